/*
 * Wraps a preferences node in the Prefs that sections are saved under.
 */
package util;

import java.util.prefs.Preferences;

public
class Settings {
    private final Prefs prefs;

    public
    Settings(Preferences node) {
        prefs = new Prefs(node);
    }

    public
    Prefs getPrefs() {
        return prefs;
    }
}
