/*
 * Radio button whose font size is multiplied by the given scale.
 */
package ui;

import javax.swing.JRadioButton;

import util.Theme;

public
class ScaledRadioButton extends JRadioButton {

    public
    void scale(float scale) {
        Theme.scaleFont(this, scale);
    }
}
