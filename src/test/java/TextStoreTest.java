/*
 * Checks that TextStore.lookup matches only a whole key at a line's start, across both line-end
 * styles, and throws for an absent key.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

class TextStoreTest {
    @Test
    void lookupReturnsTheRestOfTheLineThatBeginsWithKeyEquals() {
        TextStore store = new TextStore();
        // The key signs and the inner sign= must not match sign.
        store.text = "signs=longer key\r\nabout=says sign=inside\r\nsign=plain\nlast=no line end";

        assertEquals("plain", store.lookup("sign"));
        assertEquals("says sign=inside", store.lookup("about"));
        assertEquals("no line end", store.lookup("last"));
        assertThrows(NoSuchElementException.class, () -> store.lookup("missing"));
    }
}
