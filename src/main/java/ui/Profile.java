/*
 * Holds one profile read from a text file: its symbol, name, label, colour and whether it belongs
 * to the sketch, plus a selection flag that the workspace flips. Its fields are package-visible,
 * so the workspace and the preview read them directly.
 */
package ui;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public
class Profile {
    final char symbol;
    final String name;
    final String label;
    final Color color;
    final boolean sketch;
    boolean selected;

    Profile(char symbol, String name, String label, Color color, boolean sketch) {
        this.symbol = symbol;
        this.name = name;
        this.label = label;
        this.color = color;
        this.sketch = sketch;
    }

    /**
     * Reads one profile a line, symbol;name;label;#rrggbb, with ;sketch after it for a profile of
     * the sketch. Blank lines are skipped.
     */
    public static
    List<Profile> read(Path file) throws IOException {
        List<Profile> profiles = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            if (line.isBlank())
                continue;
            // A line with fewer than four parts, an empty symbol, or a colour that Color.decode
            // rejects throws and stops the whole read; only the symbol's first character is kept.
            String[] parts = line.split(";");
            profiles.add(new Profile(parts[0].charAt(0), parts[1], parts[2], Color.decode(parts[3]),
                    parts.length > 4 && parts[4].equals("sketch")));
        }
        return profiles;
    }

    public
    char getSymbol() {
        return symbol;
    }

    public
    String getName() {
        return name;
    }

    public
    String getLabel() {
        return label;
    }

    public
    Color getColor() {
        return color;
    }

    public
    boolean isSelected() {
        return selected;
    }
}
