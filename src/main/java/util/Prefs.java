package util;

import java.util.prefs.Preferences;

/**
 * Saved values, a section a child node of the settings' preferences node.
 */
public
class Prefs {
    private final Preferences node;

    Prefs(Preferences node) {
        this.node = node;
    }

    public
    boolean getBoolean(String section, String key, boolean defaultValue) {
        return node.node(section).getBoolean(key, defaultValue);
    }

    public
    void putBoolean(String section, String key, boolean value) {
        node.node(section).putBoolean(key, value);
    }
}
