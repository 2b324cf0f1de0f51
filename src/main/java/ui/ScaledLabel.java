/*
 * Label whose font size is multiplied by the given scale.
 */
package ui;

import javax.swing.JLabel;

import util.Theme;

public
class ScaledLabel extends JLabel {

    public
    void scale(float scale) {
        Theme.scaleFont(this, scale);
    }
}
