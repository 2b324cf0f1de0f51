package app.ui.toolpanels;

import javax.swing.JPanel;

/**
 * Base class of the tool panels.
 */
public
class ToolPanel extends JPanel {
}
