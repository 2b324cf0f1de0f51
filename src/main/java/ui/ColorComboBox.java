package ui;

import javax.swing.JComboBox;

import util.Theme;

/**
 * Its items are positions into a colour array, drawn by the renderer set on it.
 */
public
class ColorComboBox extends JComboBox<Integer> {

    public
    void scale(float scale) {
        Theme.scaleFont(this, scale);
    }
}
