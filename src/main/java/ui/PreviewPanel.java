/*
 * Draws a strip of squares, one per workspace profile in list order, and redraws on every
 * workspace change. The preferred width grows with the profile count, and a selected profile gets
 * a two-pixel black frame round its square.
 */
package ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

import util.Theme;

/**
 * Paints each profile as a square of its colour with its symbol on it, and a frame round each
 * selected one.
 */
public
class PreviewPanel extends JPanel {
    private final Workspace workspace;
    /**
     * Square side: 24 pixels, scaled by the screen's dots per inch.
     */
    private final int cell = Math.round(24f * Theme.getScale());

    public
    PreviewPanel(Workspace workspace) {
        this.workspace = workspace;
        workspace.addChangeListener(event -> repaint());
    }

    public
    Dimension getPreferredSize() {
        return new Dimension(cell * workspace.getProfiles().size(), cell);
    }

    protected
    void paintComponent(Graphics g) {
        super.paintComponent(g);
        int x = 0;
        for (Profile profile : workspace.getProfiles()) {
            Color color = profile.color;
            g.setColor(color);
            g.fillRect(x + 3, 3, cell - 6, cell - 6);
            // A weighted brightness picks the symbol's colour; for #4060c0, 64*3 + 96*6 + 192 =
            // 960, which is under 1280, so the symbol is drawn white.
            boolean dark = color.getRed() * 3 + color.getGreen() * 6 + color.getBlue() < 1280;
            g.setColor(dark ? Color.white : Color.black);
            g.drawString(profile.symbol + "", x + cell / 3, cell * 2 / 3);
            if (profile.selected) {
                g.setColor(Color.black);
                g.drawRect(x, 0, cell - 1, cell - 1);
                g.drawRect(x + 1, 1, cell - 3, cell - 3);
            }
            x += cell;
        }
    }
}
