package app.ui.toolpanels;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import util.Theme;

/**
 * Draws each combo item, a position into the panel's colors, as that colour. The colour is painted
 * inside the background, which the combo sets itself for the item it shows.
 */
public
class ColorComboRenderer extends JLabel implements ListCellRenderer<Integer> {
    private final ProfileSelToolPanel panel;
    private Color color;

    public
    ColorComboRenderer(ProfileSelToolPanel panel) {
        this.panel = panel;
        setOpaque(true);
        setPreferredSize(new Dimension(Math.round(60f * Theme.getScale()), Math.round(18f * Theme.getScale())));
    }

    public
    Component getListCellRendererComponent(JList<? extends Integer> list, Integer value, int index,
                                           boolean isSelected, boolean cellHasFocus) {
        color = (value == null) ? null : panel.colors[value];
        setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        return this;
    }

    protected
    void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (color != null) {
            g.setColor(color);
            g.fillRect(3, 3, getWidth() - 6, getHeight() - 6);
        }
    }
}
