/*
 * Checks that Include and Exclude leave the selection alone while no match has been posted.
 */
package ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.List;

import org.junit.Test;

public
class WorkspaceTest {

    @Test
    public
    void includeAndExcludeChangeNothingBeforeAMatchIsPosted() {
        Profile profile = new Profile('a', "Anchor", "Steel", Color.red, false);
        // Settings may be null here, since the workspace only stores them.
        Workspace workspace = new Workspace(null, List.of(profile));
        workspace.command("Include");
        assertFalse(profile.isSelected());
        workspace.command("All");
        // Exclude with no match leaves the selection made by All in place.
        workspace.command("Exclude");
        assertTrue(profile.isSelected());
    }
}
