package ui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import util.Settings;

/**
 * Holds the profiles and their selection. Tool panels post what to match and send commands; every
 * post and command is told to the change listeners.
 */
public
class Workspace {
    private final Settings settings;
    private final List<Profile> profiles;
    private final List<ChangeListener> listeners = new ArrayList<>();
    /**
     * What Include and Exclude match; null until something to match is posted.
     */
    private Predicate<Profile> match;
    private boolean sketchOnly;

    public
    Workspace(Settings settings, List<Profile> profiles) {
        this.settings = settings;
        this.profiles = profiles;
    }

    public
    Settings getSettings() {
        return settings;
    }

    public
    List<Profile> getProfiles() {
        return profiles;
    }

    public
    void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public
    void post(String event, Object value) {
        switch (event) {
            case "SymbolTyped":
                match = profile -> value.equals(profile.symbol + "");
                break;
            case "LabelTyped":
                match = profile -> profile.label.equalsIgnoreCase((String) value);
                break;
            case "NameTyped":
                match = profile -> profile.name.equalsIgnoreCase((String) value);
                break;
            case "ColorPicked":
                match = profile -> profile.color.equals(value);
                break;
            case "SketchOnly":
                sketchOnly = (Boolean) value;
                break;
        }
        changed();
    }

    /**
     * Include and Exclude select and unselect the matching profiles, All and None every profile;
     * while SketchOnly is on, only the profiles of the sketch.
     */
    public
    void command(String name) {
        for (Profile profile : profiles) {
            if (sketchOnly && !profile.sketch)
                continue;
            switch (name) {
                case "All":
                case "None":
                    profile.selected = name.equals("All");
                    break;
                case "Include":
                case "Exclude":
                    if (match != null && match.test(profile))
                        profile.selected = name.equals("Include");
                    break;
            }
        }
        changed();
    }

    private
    void changed() {
        for (ChangeListener listener : listeners)
            listener.stateChanged(new ChangeEvent(this));
    }
}
