package app;

import app.ui.toolpanels.ProfileSelToolPanel;

import ui.Profile;
import ui.Workspace;
import util.Settings;
import util.Theme;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Starts the program on the profiles file named by its argument.
 */
public
class Main {

    public static
    void main(String[] args) throws IOException {
        List<Profile> profiles = Profile.read(Paths.get(args[0]));
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Profiles");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(open(profiles, Preferences.userRoot().node("profilesel")));
            frame.pack();
            // The panel keeps its button column 84 pixels high, less than its buttons and check box
            // take, so the window is made taller to show them all.
            frame.setSize(frame.getWidth(), frame.getHeight() + Math.round(40f * Theme.getScale()));
            frame.setVisible(true);
        });
    }

    /**
     * Builds the panel on the profiles, its mode saved under node, showing the first profile.
     */
    static
    ProfileSelToolPanel open(List<Profile> profiles, Preferences node) {
        ProfileSelToolPanel panel = new ProfileSelToolPanel(new Workspace(new Settings(node), profiles));
        panel.setColors(profiles.stream().map(Profile::getColor).distinct().toArray(Color[]::new));
        panel.loadSettings();
        Profile first = profiles.get(0);
        panel.setValues(first.getSymbol(), first.getName(), first.getLabel(), first.getColor());
        return panel;
    }
}
