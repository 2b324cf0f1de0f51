package util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final
class Messages {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages");

    private Messages() {
    }

    /**
     * The text stored under key, or !key! when the bundle lacks it.
     */
    public static
    String get(String key) {
        try {
            return BUNDLE.getString(key);
        }
        catch (MissingResourceException e) {
            return "!" + key + "!";
        }
    }
}
