/*
 * Text field whose font and fixed preferred width follow a scale factor.
 */
package ui;

import java.awt.Dimension;

import javax.swing.JTextField;

import util.Theme;

public
class ScaledTextField extends JTextField {
    private float scale = 1.0f;
    private int fixedWidth;

    public
    void scale(float scale) {
        this.scale = scale;
        Theme.scaleFont(this, scale);
    }

    /**
     * Makes the preferred width that many pixels, times the scale.
     */
    public
    void setFixedWidth(int width) {
        // Uses the scale in force now, so call scale first; width 60 at scale 1.5 gives 90.
        fixedWidth = Math.round(width * scale);
    }

    public
    Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        // Zero keeps the width Swing computes.
        if (fixedWidth > 0)
            size.width = fixedWidth;
        return size;
    }
}
