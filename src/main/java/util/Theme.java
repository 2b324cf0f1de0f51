package util;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.UIManager;

public final
class Theme {
    private Theme() {
    }

    /**
     * The screen's dots per inch over 96, and 1 where there is no screen.
     */
    public static
    float getScale() {
        return GraphicsEnvironment.isHeadless() ? 1f : Toolkit.getDefaultToolkit().getScreenResolution() / 96f;
    }

    public static
    Color getPanelBackground() {
        return UIManager.getColor("Panel.background").darker();
    }

    /**
     * Multiplies the component's font size by scale.
     */
    public static
    void scaleFont(JComponent component, float scale) {
        component.setFont(component.getFont().deriveFont(component.getFont().getSize2D() * scale));
    }
}
