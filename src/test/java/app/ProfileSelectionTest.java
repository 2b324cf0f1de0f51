/*
 * Drives the profile selection panel end to end. Each test builds the panel from a four-profile
 * file through Main.open on a scratch preferences node, presses its buttons, and reads its private
 * fields by reflection. It then checks which profiles the workspace selected and which mode was
 * saved. The node is removed after each test, so saved modes do not carry over.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.toolpanels.ProfileSelToolPanel;

import ui.ColorComboBox;
import ui.Profile;
import ui.Workspace;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public
class ProfileSelectionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Child of the user root; node() creates it again for each test after the previous test
     * removed it.
     */
    private final Preferences node = Preferences.userRoot().node("profilesel-test");
    private ProfileSelToolPanel panel;

    @Before
    public
    void start() throws Exception {
        panel = open();
    }

    @After
    public
    void removePrefs() throws Exception {
        node.removeNode();
    }

    private
    ProfileSelToolPanel open() throws Exception {
        Path file = folder.newFile().toPath();
        // Anchor and Column are the sketch, the blank line tests skipping, and #c04040 appears
        // twice, so the combo gets three colours.
        Files.writeString(file, "a;Anchor;Steel;#4060c0;sketch\nb;Beam;steel;#c04040\n\n"
                + "c;Column;Concrete;#808080;sketch\na;Arch;Stone;#c04040\n");
        return Main.open(Profile.read(file), node);
    }

    @SuppressWarnings("unchecked")
    private
    <T> T get(String field) throws Exception {
        // Reads the named private field of whichever panel is current, so it follows a panel
        // rebuilt by open.
        java.lang.reflect.Field declared = ProfileSelToolPanel.class.getDeclaredField(field);
        declared.setAccessible(true);
        return (T) declared.get(panel);
    }

    private
    void click(String button) throws Exception {
        this.<AbstractButton>get(button).doClick();
    }

    private
    void type(String field, String text) throws Exception {
        JTextField textField = get(field);
        textField.setText(text);
        // setText raises no key events, so the release is handed to each key listener by hand.
        KeyEvent released = new KeyEvent(textField, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A,
                KeyEvent.CHAR_UNDEFINED);
        for (KeyListener listener : textField.getKeyListeners())
            listener.keyReleased(released);
    }

    private
    String selected() throws Exception {
        List<Profile> profiles = this.<Workspace>get("workspace").getProfiles();
        // Names of the selected profiles in file order, separated by spaces; empty when none are
        // selected.
        return profiles.stream().filter(Profile::isSelected).map(Profile::getName)
                .collect(Collectors.joining(" "));
    }

    private
    boolean saved(String mode) {
        // Reads the mode flag from the ProfileSel section, false when it was never stored.
        return node.node("ProfileSel").getBoolean(mode, false);
    }

    @Test
    public
    void startBuildsThePanelOnTheFilesProfiles() throws Exception {
        List<Profile> profiles = this.<Workspace>get("workspace").getProfiles();
        assertEquals("Anchor Beam Column Arch",
                profiles.stream().map(Profile::getName).collect(Collectors.joining(" ")));
        assertTrue(this.<AbstractButton>get("symbolRadio").isSelected());
    }

    @Test
    public
    void aModeShowsItsCardPostsItsValueAndIsSaved() throws Exception {
        click("labelRadio");
        assertTrue(this.<JComponent>get("labelPanel").isVisible());
        assertTrue(saved("Label"));
        assertFalse(saved("Symbol"));
        click("includeButton");
        // The label field holds Steel from the first profile, and labels match ignoring case, so
        // Steel and steel both match.
        assertEquals("Anchor Beam", selected());
    }

    @Test
    public
    void typedSymbolAndNameArePosted() throws Exception {
        type("symbolField", "b");
        click("includeButton");
        assertEquals("Beam", selected());
        click("nameRadio");
        // Names match ignoring case; Beam stays selected because Include only adds.
        type("nameField", "ARCH");
        click("includeButton");
        assertEquals("Beam Arch", selected());
    }

    @Test
    public
    void aPickedColourIsPostedAndShown() throws Exception {
        panel.setValues('x', "", "", Color.green);
        click("colorRadio");
        // The green passed to setValues is not among the combo's colours, and the swatch is
        // expected to show the combo's first entry, #4060c0.
        assertEquals(new Color(0x4060c0), this.<JComponent>get("colorSwatch").getBackground());
        // Index 1 is #c04040, the colour of Beam and Arch.
        this.<ColorComboBox>get("colorCombo").setSelectedIndex(1);
        click("includeButton");
        assertEquals("Beam Arch", selected());
        assertEquals(new Color(0xc04040), this.<JComponent>get("colorSwatch").getBackground());
    }

    @Test
    public
    void includeThenExclude() throws Exception {
        // Symbol a matches both Anchor and Arch.
        type("symbolField", "a");
        click("includeButton");
        assertEquals("Anchor Arch", selected());
        click("excludeButton");
        assertEquals("", selected());
    }

    @Test
    public
    void allThenNone() throws Exception {
        click("allButton");
        assertEquals("Anchor Beam Column Arch", selected());
        click("noneButton");
        assertEquals("", selected());
    }

    @Test
    public
    void sketchOnlyKeepsEveryCommandToTheSketch() throws Exception {
        click("sketchOnlyCheck");
        click("allButton");
        assertEquals("Anchor Column", selected());
        // Beam is outside the sketch, so Include changes nothing while the box is checked.
        type("symbolField", "b");
        click("includeButton");
        assertEquals("Anchor Column", selected());
        click("sketchOnlyCheck");
        click("allButton");
        click("sketchOnlyCheck");
        // After All with the box clear, None with the box checked unselects only Anchor and
        // Column.
        click("noneButton");
        assertEquals("Beam Arch", selected());
    }

    @Test
    public
    void theSavedModeComesBack() throws Exception {
        click("nameRadio");
        // Builds a second panel on the same node to read the saved mode back.
        panel = open();
        assertTrue(this.<AbstractButton>get("nameRadio").isSelected());
        assertTrue(this.<JComponent>get("namePanel").isVisible());
    }

    @Test
    public
    void loadSettingsLetsColorWinAndLeavesNoModeWhenNoneIsStored() throws Exception {
        node.node("ProfileSel").putBoolean("Label", true);
        node.node("ProfileSel").putBoolean("Color", true);
        // With both Label and Color stored true, Color ends up chosen.
        panel = open();
        assertTrue(this.<AbstractButton>get("colorRadio").isSelected());
        assertTrue(this.<JComponent>get("colorCardPanel").isVisible());
        for (String mode : new String[] {"Symbol", "Label", "Name", "Color"})
            node.node("ProfileSel").putBoolean(mode, false);
        // With every mode stored false, no radio button is selected.
        panel = open();
        for (String radio : new String[] {"symbolRadio", "labelRadio", "nameRadio", "colorRadio"})
            assertFalse(this.<AbstractButton>get(radio).isSelected());
    }

    @Test
    public
    void theStartFillsTheComboAndFieldsWithTheFirstProfile() throws Exception {
        // Three distinct colours, the first one selected, and fields filled from Anchor.
        assertEquals(3, this.<ColorComboBox>get("colorCombo").getItemCount());
        assertEquals(0, this.<ColorComboBox>get("colorCombo").getSelectedIndex());
        assertEquals("a", this.<JTextField>get("symbolField").getText());
        assertEquals("Anchor", this.<JTextField>get("nameField").getText());
        assertEquals("Steel", this.<JTextField>get("labelField").getText());
        assertEquals(new Color(0x4060c0), this.<JComponent>get("colorSwatch").getBackground());
    }
}
