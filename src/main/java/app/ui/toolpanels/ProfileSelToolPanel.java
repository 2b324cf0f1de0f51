/*
 * Builds a Swing tool panel where the user picks one criterion (symbol, label, colour or name),
 * enters or chooses a value for it, and sends that value and include, exclude, all or none
 * commands to the Workspace. Four radio buttons share a ButtonGroup and switch a CardLayout to the
 * matching editor card. Each switch or edit posts a named event through workspace.post, and the
 * buttons call workspace.command. The chosen radio is written to the workspace prefs under
 * "ProfileSel" by saveSettings and read back by loadSettings. setColors must run before any colour
 * is picked or setValues is called, because selectedColor and indexOfColor index the colors array;
 * small static listener classes forward each Swing event to one handler on the panel.
 */
package app.ui.toolpanels;

import com.borland.jbcl.layout.VerticalFlowLayout;

import ui.Workspace;
import ui.PreviewPanel;
import ui.ScaledTextField;
import ui.ScaledRadioButton;
import ui.ScaledLabel;
import ui.ScaledButton;
import ui.ScaledCheckBox;
import ui.ColorComboBox;
import util.Theme;
import util.Messages;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public
class ProfileSelToolPanel extends ToolPanel {
    /**
     * Receives every post and command from this panel and supplies the prefs that hold the radio
     * choice.
     */
    private Workspace workspace;
    /**
     * Palette set by setColors; the combo holds indices, so combo index i stands for colors[i]. It
     * stays null until setColors runs, and selectedColor or indexOfColor would throw before then.
     */
    Color[] colors;
    /**
     * Built from the workspace in the constructor and placed in westPanel at the bottom left.
     */
    private PreviewPanel preview;

    /**
     * Keeps at most one of the four criterion radios selected, so only one card and one post type
     * are active at a time.
     */
    private final ButtonGroup buttonGroup = new ButtonGroup();

    /**
     * Card names passed to show must match the names used when the cards are added in buildLayout,
     * or show finds no card and leaves the current one visible.
     */
    private final CardLayout cardLayout = new CardLayout();
    private final VerticalFlowLayout leftLayout = new VerticalFlowLayout();
    private final VerticalFlowLayout rightLayout = new VerticalFlowLayout();
    private final VerticalFlowLayout labelLayout = new VerticalFlowLayout();
    private final VerticalFlowLayout nameLayout = new VerticalFlowLayout();
    private final VerticalFlowLayout colorLayout = new VerticalFlowLayout();
    private final VerticalFlowLayout symbolLayout = new VerticalFlowLayout();

    /**
     * Lowered bevel drawn around the radio column only.
     */
    private final Border panelBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED,
            Color.white, Color.white,
            new Color(117, 117, 117), new Color(168, 168, 168));

    private final ScaledLabel helpText = new ScaledLabel();
    private final ScaledLabel colorTitle = new ScaledLabel();
    private final ScaledLabel labelTitle = new ScaledLabel();
    private final ScaledLabel nameTitle = new ScaledLabel();
    private final ScaledLabel symbolTitle = new ScaledLabel();
    private final ScaledLabel symbolNote = new ScaledLabel();

    private final ScaledTextField labelField = new ScaledTextField();

    private final ScaledRadioButton symbolRadio = new ScaledRadioButton();
    private final ScaledRadioButton labelRadio = new ScaledRadioButton();
    private final ScaledRadioButton colorRadio = new ScaledRadioButton();
    private final ScaledRadioButton nameRadio = new ScaledRadioButton();
    private final ScaledTextField nameField = new ScaledTextField();
    private final ScaledTextField symbolField = new ScaledTextField();
    private final ColorComboBox colorCombo = new ColorComboBox();

    private final ScaledButton includeButton = new ScaledButton();
    private final ScaledButton excludeButton = new ScaledButton();
    private final ScaledButton allButton = new ScaledButton();
    private final ScaledButton noneButton = new ScaledButton();
    private final ScaledCheckBox sketchOnlyCheck = new ScaledCheckBox();

    private final JPanel labelPanel = new JPanel();
    private final JPanel namePanel = new JPanel();
    private final JPanel symbolPanel = new JPanel();
    private final JPanel colorPanel = new JPanel();
    private final JPanel colorCardPanel = new JPanel();
    private final JPanel colorSwatch = new JPanel();
    private final JPanel leftPanel = new JPanel();
    private final JPanel cardPanel = new JPanel();
    private final JPanel bottomPanel = new JPanel();
    private final JPanel rightPanel = new JPanel();
    private final JPanel westPanel = new JPanel();

    /**
     * Multiplier from Theme for the pixel sizes in buildLayout; 1.0 applies only until the
     * constructor reads Theme.getScale.
     */
    private float scale = 1.0f;

    public
    ProfileSelToolPanel(Workspace workspace) {
        super();
        // Order matters: workspace is stored before PreviewPanel is built from it, and buildLayout
        // adds the cards before show is called. Any exception is printed and swallowed, which can
        // leave the panel partly built.
        try {
            this.workspace = workspace;

            scale = Theme.getScale();
            preview = new PreviewPanel(this.workspace);
            buildLayout();

            colorCombo.setRenderer(new ColorComboRenderer(this));
            // Symbol card first, matching the default of true for "Symbol" in loadSettings.
            cardLayout.show(cardPanel, "cardSymbol");
            // Set default checkbox values
            sketchOnlyCheck.setSelected(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private
    void buildLayout() {
        // Pixel sizes scale with the theme; with scale 1.5, 386 becomes 579 and 135 * 1.5 = 202.5
        // rounds to 203.
        int cardPanelWidth = Math.round(386f * scale);
        int cardPanelHeight = Math.round(135f * scale);

        setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        setOpaque(true);
        setSize(new Dimension(cardPanelWidth, cardPanelHeight));
        setLayout(new BorderLayout());

        helpText.scale(scale);
        helpText.setText(Messages.get("toolPanels.ProfileSelToolPanel.2"));

        colorTitle.scale(scale);
        colorTitle.setText(Messages.get("toolPanels.ProfileSelToolPanel.17"));

        labelTitle.scale(scale);
        labelTitle.setText(Messages.get("toolPanels.ProfileSelToolPanel.18"));

        nameTitle.scale(scale);
        nameTitle.setText(Messages.get("toolPanels.ProfileSelToolPanel.19"));

        symbolTitle.scale(scale);
        symbolTitle.setText(Messages.get("toolPanels.ProfileSelToolPanel.20"));

        symbolNote.scale(scale);
        symbolNote.setText(Messages.get("toolPanels.ProfileSelToolPanel.22"));

        labelField.scale(scale);
        labelField.setFixedWidth(120);
        // Key listeners react on key release, so each keystroke republishes the whole field text.
        labelField.addKeyListener(new LabelFieldKeyListener(this));

        sketchOnlyCheck.scale(scale);
        sketchOnlyCheck.setOpaque(true);
        sketchOnlyCheck.setText(Messages.get("toolPanels.ProfileSelToolPanel.21"));
        sketchOnlyCheck.addActionListener(new SketchOnlyListener(this));

        symbolRadio.scale(scale);
        symbolRadio.setOpaque(true);
        symbolRadio.setText(Messages.get("toolPanels.ProfileSelToolPanel.3"));
        symbolRadio.addActionListener(new SymbolRadioListener(this));

        nameRadio.scale(scale);
        nameRadio.setOpaque(true);
        nameRadio.setText(Messages.get("toolPanels.ProfileSelToolPanel.4"));
        nameRadio.addActionListener(new NameRadioListener(this));

        labelRadio.scale(scale);
        labelRadio.setOpaque(true);
        labelRadio.setText(Messages.get("toolPanels.ProfileSelToolPanel.5"));
        labelRadio.addActionListener(new LabelRadioListener(this));

        nameField.scale(scale);
        nameField.setFixedWidth(120);
        nameField.setText("");
        nameField.addKeyListener(new NameFieldKeyListener(this));

        symbolField.scale(scale);
        symbolField.setFixedWidth(120);
        symbolField.setText("");
        symbolField.addKeyListener(new SymbolFieldKeyListener(this));

        colorRadio.scale(scale);
        colorRadio.setOpaque(true);
        colorRadio.setText(Messages.get("toolPanels.ProfileSelToolPanel.8"));
        colorRadio.addActionListener(new ColorRadioListener(this));

        includeButton.scale(scale);
        includeButton.setToolTipText(Messages.get("toolPanels.ProfileSelToolPanel.9"));
        includeButton.setFixedWidth(120);
        includeButton.setText(Messages.get("toolPanels.ProfileSelToolPanel.10"));
        includeButton.addActionListener(new IncludeListener(this));

        excludeButton.scale(scale);
        excludeButton.setToolTipText(Messages.get("toolPanels.ProfileSelToolPanel.11"));
        excludeButton.setFixedWidth(120);
        excludeButton.setText(Messages.get("toolPanels.ProfileSelToolPanel.12"));
        excludeButton.addActionListener(new ExcludeListener(this));

        allButton.scale(scale);
        allButton.setToolTipText(Messages.get("toolPanels.ProfileSelToolPanel.13"));
        allButton.setFixedWidth(120);
        allButton.setText(Messages.get("toolPanels.ProfileSelToolPanel.14"));
        allButton.addActionListener(new AllListener(this));

        noneButton.scale(scale);
        noneButton.setToolTipText(Messages.get("toolPanels.ProfileSelToolPanel.15"));
        noneButton.setFixedWidth(120);
        noneButton.setText(Messages.get("toolPanels.ProfileSelToolPanel.16"));
        noneButton.addActionListener(new NoneListener(this));

        colorCombo.scale(scale);
        colorCombo.addItemListener(new ColorComboItemListener(this));

        // Centres the radio column and removes the gaps between radios so the four fit the scaled
        // height.
        leftLayout.setAlignment(VerticalFlowLayout.CENTER);
        leftLayout.setHgap(0);
        leftLayout.setVgap(0);
        rightLayout.setHgap(0);
        rightLayout.setVgap(0);
        labelLayout.setAlignment(VerticalFlowLayout.CENTER);
        nameLayout.setAlignment(VerticalFlowLayout.CENTER);
        colorLayout.setAlignment(VerticalFlowLayout.CENTER);
        symbolLayout.setAlignment(VerticalFlowLayout.CENTER);

        westPanel.setLayout(new BorderLayout());
        labelPanel.setLayout(labelLayout);
        namePanel.setLayout(nameLayout);
        colorCardPanel.setLayout(colorLayout);
        symbolPanel.setLayout(symbolLayout);
        cardPanel.setLayout(cardLayout);
        leftPanel.setLayout(leftLayout);
        rightPanel.setLayout(rightLayout);
        bottomPanel.setLayout(new BorderLayout());

        westPanel.setOpaque(true);
        labelPanel.setOpaque(true);
        colorCardPanel.setOpaque(true);
        colorPanel.setOpaque(true);
        symbolPanel.setOpaque(true);
        namePanel.setOpaque(true);
        cardPanel.setOpaque(true);
        rightPanel.setOpaque(true);
        bottomPanel.setOpaque(true);
        colorSwatch.setBorder(BorderFactory.createEtchedBorder());

        // Swatch stays square at any scale; at 1.25 it is 25 by 25 pixels.
        colorSwatch.setPreferredSize(new Dimension(Math.round(20f * scale), Math.round(20f * scale)));

        leftPanel.setBackground(Theme.getPanelBackground());
        leftPanel.setBorder(panelBorder);
        rightPanel.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
        // Fixes the button column's width so the card area in the centre takes the leftover space;
        // at scale 1.0 this is 110 by 84.
        rightPanel.setPreferredSize(new Dimension(Math.round(110f * scale), Math.round(84f * scale)));
        bottomPanel.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

        buttonGroup.add(symbolRadio);
        buttonGroup.add(labelRadio);
        buttonGroup.add(colorRadio);
        buttonGroup.add(nameRadio);

        // Final arrangement: radios west, editor cards centre, action buttons and the sketch-only
        // check east, preview and help text along the bottom.
        westPanel.add(preview, BorderLayout.CENTER);
        leftPanel.add(symbolRadio);
        leftPanel.add(labelRadio);
        leftPanel.add(colorRadio);
        leftPanel.add(nameRadio);
        cardPanel.add(labelPanel, "cardLabel");
        cardPanel.add(colorCardPanel, "cardColor");
        cardPanel.add(symbolPanel, "cardSymbol");
        cardPanel.add(namePanel, "cardName");
        // Title, swatch and combo are grouped in colorPanel, which then sits inside the vertically
        // flowing colour card.
        colorPanel.add(colorTitle);
        colorPanel.add(colorSwatch);
        colorPanel.add(colorCombo);
        labelPanel.add(labelTitle);
        labelPanel.add(labelField);
        namePanel.add(nameTitle);
        namePanel.add(nameField);
        symbolPanel.add(symbolTitle);
        symbolPanel.add(symbolField);
        symbolPanel.add(symbolNote);
        colorCardPanel.add(colorPanel);
        rightPanel.add(includeButton);
        rightPanel.add(excludeButton);
        rightPanel.add(allButton);
        rightPanel.add(noneButton);
        rightPanel.add(sketchOnlyCheck);
        bottomPanel.add(westPanel, BorderLayout.WEST);
        bottomPanel.add(helpText, BorderLayout.CENTER);
        add(leftPanel, BorderLayout.WEST);
        add(cardPanel, BorderLayout.CENTER);
        add(rightPanel, BorderLayout.EAST);
        add(bottomPanel, BorderLayout.SOUTH);
    }

    /**
     * Restores the criterion radio from prefs, defaulting to symbol. Selecting a grouped button
     * deselects the others, so if several stored flags are true the one set last wins, in the
     * order symbol, label, name, colour. setSelected fires no ActionEvent, so no post is made
     * here. If all four flags are false, no radio becomes selected, the card shown earlier stays
     * and updateFocus does nothing.
     */
    public
    void loadSettings() {
        symbolRadio.setSelected(
                workspace.getSettings().getPrefs().getBoolean("ProfileSel", "Symbol", true));
        labelRadio.setSelected(
                workspace.getSettings().getPrefs().getBoolean("ProfileSel", "Label", false));
        nameRadio.setSelected(
                workspace.getSettings().getPrefs().getBoolean("ProfileSel", "Name", false));
        colorRadio.setSelected(
                workspace.getSettings().getPrefs().getBoolean("ProfileSel", "Color", false));
        // With the group, at most one of these tests is true, so the visible card ends up matching
        // the selected radio.
        if (symbolRadio.isSelected())
            cardLayout.show(cardPanel, "cardSymbol");
        if (labelRadio.isSelected())
            cardLayout.show(cardPanel, "cardLabel");
        if (colorRadio.isSelected())
            cardLayout.show(cardPanel, "cardColor");
        if (nameRadio.isSelected())
            cardLayout.show(cardPanel, "cardName");

        updateFocus();
    }

    // Does slightly different things depending on what radiobutton
    // is selected
    private void updateFocus() {
        // Colour has no text field, so nothing is focused for it. The selection runs from 0 to 16,
        // highlighting the start of the current value so the next keystroke in the focused field
        // replaces it.
        if (symbolRadio.isSelected()) {
            symbolField.requestFocus();
            symbolField.setSelectionStart(0);
            symbolField.setSelectionEnd(16);
        }
        if (labelRadio.isSelected()) {
            labelField.requestFocus();
            labelField.setSelectionStart(0);
            labelField.setSelectionEnd(16);
        }
        if (nameRadio.isSelected()) {
            nameField.requestFocus();
            nameField.setSelectionStart(0);
            nameField.setSelectionEnd(16);
        }
    }

    private
    Color selectedColor() {
        // Index -1 means nothing is picked, which is the state setColors leaves, so callers get
        // null until the user or setValues picks an entry.
        return (colorCombo.getSelectedIndex() == -1) ? null : colors[colorCombo.getSelectedIndex()];
    }

    /**
     * Returns 0 when color is not in colors, so an unknown color falls back to the first entry. A
     * null color throws NullPointerException.
     */
    private
    int indexOfColor(Color color) {
        // Color.equals compares the colour value, not identity. Example: with colors {red, green}
        // and color blue, the loop finds no match and returns 0, so the combo shows red while
        // setValues paints the swatch blue.
        for (int i = 0; i < colors.length; i++)
            if (color.equals(colors[i]))
                return i;
        return 0;
    }

    private
    void onNameTyped(KeyEvent e) {
        // The event is never read, which lets setValues call this with null to republish text it
        // set itself.
        workspace.post("NameTyped", nameField.getText());
    }

    private
    void onLabelTyped(KeyEvent e) {
        workspace.post("LabelTyped", labelField.getText());
    }

    private
    void onSymbolTyped(KeyEvent e) {
        workspace.post("SymbolTyped", symbolField.getText());
    }

    /**
     * Posts only while the colour criterion is active and an entry is chosen; the null check
     * covers selection being cleared to -1 by setColors. When colour is not active the swatch is
     * not repainted here, and onColorSelected repaints it once colour is chosen.
     */
    private
    void onColorPicked(ItemEvent event) {
        Color color = selectedColor();
        if (colorRadio.isSelected() && color != null) {
            workspace.post("ColorPicked", color);
            colorSwatch.setBackground(color);
        }
    }

    /**
     * Writes all four flags on every switch, so the stored flags always describe the current radio
     * and loadSettings can restore it.
     */
    private
    void saveSettings() {
        workspace.getSettings().getPrefs().putBoolean("ProfileSel", "Symbol", symbolRadio.isSelected());
        workspace.getSettings().getPrefs().putBoolean("ProfileSel", "Label", labelRadio.isSelected());
        workspace.getSettings().getPrefs().putBoolean("ProfileSel", "Name", nameRadio.isSelected());
        workspace.getSettings().getPrefs().putBoolean("ProfileSel", "Color", colorRadio.isSelected());
    }

    /**
     * Republishes the label text at once, so switching criterion applies the existing value
     * without waiting for a keystroke.
     */
    private
    void onLabelSelected(ActionEvent event) {
        cardLayout.show(cardPanel, "cardLabel");
        workspace.post("LabelTyped", labelField.getText());
        labelField.requestFocus();
        saveSettings();
    }

    /**
     * Like onLabelSelected, but republishes the symbol text and focuses the symbol field.
     */
    private
    void onSymbolSelected(ActionEvent event) {
        cardLayout.show(cardPanel, "cardSymbol");
        workspace.post("SymbolTyped", symbolField.getText());
        symbolField.requestFocus();
        saveSettings();
    }

    /**
     * No radio check is needed here because this runs from the colour radio itself. When no entry
     * is chosen yet, nothing is posted and the swatch keeps its previous colour.
     */
    private
    void onColorSelected(ActionEvent event) {
        cardLayout.show(cardPanel, "cardColor");
        Color color = selectedColor();
        if (color != null) {
            workspace.post("ColorPicked", color);
            colorSwatch.setBackground(color);
        }
        saveSettings();
    }

    /**
     * Same steps as the label case, applied to the name card and field.
     */
    final
    void onNameSelected(ActionEvent event) {
        cardLayout.show(cardPanel, "cardName");
        workspace.post("NameTyped", nameField.getText());
        nameField.requestFocus();
        saveSettings();
    }

    /**
     * After the command, updateFocus returns focus to the active field and highlights its text, so
     * the user can type the next value at once.
     */
    final
    void onIncludeClicked(ActionEvent event) {
        workspace.command("Include");

        updateFocus();
    }

    /**
     * Same pattern as onIncludeClicked with the "Exclude" command.
     */
    final
    void onExcludeClicked(ActionEvent event) {
        workspace.command("Exclude");

        updateFocus();
    }

    /**
     * Same pattern with the "All" command.
     */
    final
    void onAllClicked(ActionEvent event) {
        workspace.command("All");

        updateFocus();
    }

    /**
     * Same pattern with the "None" command.
     */
    final
    void onNoneClicked(ActionEvent event) {
        workspace.command("None");

        updateFocus();
    }

    /**
     * The boolean is autoboxed for post, and focus goes back to the active criterion field.
     */
    final
    void onSketchOnlyClicked(ActionEvent event) {
        // Post the event, passing the checkbox in a boolean
        workspace.post("SketchOnly", sketchOnlyCheck.isSelected());

        updateFocus();
    }

    ///////////////////////////////////////////////////////////////////
    //                          Public Methods
    //////////////////////////////////////////////////////////////////

    public
    void setColors(Color[] cols) {
        // The combo receives the Integer indices 0 to colors.length - 1, not the colours. A null
        // array throws on colors.length. Clearing the selection afterwards means no colour counts
        // as picked until one is chosen.
        colors = cols;
        for (int i = 0; i < colors.length; i++)
            colorCombo.addItem(i);
        colorCombo.setSelectedIndex(-1);
    }

    public
    void setValues(char symbol, String name, String label, Color color) {
        // The char is turned into a one-character string by concatenation; for example 'x' becomes
        // "x".
        symbolField.setText(symbol + "");
        nameField.setText(name);
        labelField.setText(label);
        // setText fires no key events, so the active field's new text is posted explicitly. Only
        // the active criterion is posted, keeping the workspace in step with the visible card.
        if (labelRadio.isSelected())
            onLabelTyped(null);
        if (nameRadio.isSelected())
            onNameTyped(null);
        if (symbolRadio.isSelected())
            onSymbolTyped(null);
        // Changing the combo index can trigger onColorPicked, which posts the colour only while
        // the colour radio is selected. A null color throws in indexOfColor before the swatch is
        // touched.
        colorCombo.setSelectedIndex(indexOfColor(color));
        // The swatch is set directly, so it shows the given colour even when the colour radio is
        // not active or the colour is missing from the palette.
        colorSwatch.setBackground(color);
    }


    ///////////////////////////////////////////////////////////////////
    //                          Listeners
    //////////////////////////////////////////////////////////////////

    private static
    class SymbolRadioListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        SymbolRadioListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Runs only on a user click or doClick, not on the setSelected calls in loadSettings.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onSymbolSelected(event);
        }
    }

    private static
    class LabelRadioListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        LabelRadioListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards a label-radio click to onLabelSelected.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onLabelSelected(event);
        }
    }

    private static
    class ColorRadioListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        ColorRadioListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards a colour-radio click to onColorSelected.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onColorSelected(event);
        }
    }

    private static
    class NameRadioListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        NameRadioListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards a name-radio click to onNameSelected.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onNameSelected(event);
        }
    }

    private static
    class IncludeListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        IncludeListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards an include-button click to onIncludeClicked.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onIncludeClicked(event);
        }
    }

    private static
    class ExcludeListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        ExcludeListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards an exclude-button click to onExcludeClicked.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onExcludeClicked(event);
        }
    }

    private static
    class AllListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        AllListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards an all-button click to onAllClicked.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onAllClicked(event);
        }
    }

    private static
    class NoneListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        NoneListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards a none-button click to onNoneClicked.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onNoneClicked(event);
        }
    }

    private static
    class SketchOnlyListener implements ActionListener {
        private final ProfileSelToolPanel panel;

        SketchOnlyListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards each toggle of the sketch-only check to onSketchOnlyClicked, which posts the
         * new state.
         */
        public
        void actionPerformed(ActionEvent event) {
            panel.onSketchOnlyClicked(event);
        }
    }

    private static
    class ColorComboItemListener implements ItemListener {
        private final ProfileSelToolPanel panel;

        ColorComboItemListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Forwards selection and deselection item events alike, so onColorPicked can run more than
         * once for one change and relies on its own guards.
         */
        public
        void itemStateChanged(ItemEvent event) {
            panel.onColorPicked(event);
        }
    }

    /**
     * Hands on key released, when the field already holds the key.
     */
    private static
    class SymbolFieldKeyListener extends KeyAdapter {
        private final ProfileSelToolPanel panel;

        SymbolFieldKeyListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Fires for every released key, including arrows and modifiers, which repost the unchanged
         * text.
         */
        public
        void keyReleased(KeyEvent event) {
            panel.onSymbolTyped(event);
        }
    }

    /**
     * Hands on key released, when the field already holds the key.
     */
    private static
    class LabelFieldKeyListener extends KeyAdapter {
        private final ProfileSelToolPanel panel;

        LabelFieldKeyListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Fires for every released key in the label field and posts the full label text.
         */
        public
        void keyReleased(KeyEvent event) {
            panel.onLabelTyped(event);
        }
    }

    /**
     * Hands on key released, when the field already holds the key.
     */
    private static
    class NameFieldKeyListener extends KeyAdapter {
        private final ProfileSelToolPanel panel;

        NameFieldKeyListener(ProfileSelToolPanel panel) {
            this.panel = panel;
        }

        /**
         * Fires for every released key in the name field and posts the full name text.
         */
        public
        void keyReleased(KeyEvent event) {
            panel.onNameTyped(event);
        }
    }
}
