/*
 * Checks that a key missing from the messages bundle comes back as !key!.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public
class MessagesTest {

    @Test
    public
    void aMissingKeyComesBackMarked() {
        assertEquals("!no.such.key!", Messages.get("no.such.key"));
    }
}
