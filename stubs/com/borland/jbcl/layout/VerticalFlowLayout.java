// Stand-in for JBuilder's com.borland.jbcl.layout.VerticalFlowLayout, which no registry serves.
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Lays the visible components out in one column, top to bottom, each at its preferred size and
 * vgap apart. Alignment 0, 1 and 2 put the column at the top, middle and bottom.
 */
public
class VerticalFlowLayout extends FlowLayout {

    public
    Dimension preferredLayoutSize(Container target) {
        Insets insets = target.getInsets();
        int width = 0;
        int height = getVgap();
        for (Component component : target.getComponents())
            if (component.isVisible()) {
                Dimension size = component.getPreferredSize();
                width = Math.max(width, size.width);
                height += size.height + getVgap();
            }
        return new Dimension(width + 2 * getHgap() + insets.left + insets.right,
                height + insets.top + insets.bottom);
    }

    public
    Dimension minimumLayoutSize(Container target) {
        return preferredLayoutSize(target);
    }

    public
    void layoutContainer(Container target) {
        Insets insets = target.getInsets();
        int free = Math.max(0, target.getHeight() - preferredLayoutSize(target).height);
        int y = insets.top + getVgap() + free * getAlignment() / 2;
        for (Component component : target.getComponents())
            if (component.isVisible()) {
                Dimension size = component.getPreferredSize();
                component.setBounds(insets.left + getHgap(), y, size.width, size.height);
                y += size.height + getVgap();
            }
    }
}
