/*
 * Check box whose font size is multiplied by the given scale.
 */
package ui;

import javax.swing.JCheckBox;

import util.Theme;

public
class ScaledCheckBox extends JCheckBox {

    public
    void scale(float scale) {
        Theme.scaleFont(this, scale);
    }
}
