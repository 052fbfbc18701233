import java.util.NoSuchElementException;

/**
 * Holds the bundled text, one entry a line as key=text, and finds entries by key.
 */
public final class TextStore {
    public String text;

    /**
     * Returns the rest of the line that begins with key=, without its line end. A key that the
     * text lacks throws NoSuchElementException.
     */
    public String lookup(String key) {
        for (String line : this.text.split("\r?\n")) {
            if (line.startsWith(key + "=")) {
                return line.substring(key.length() + 1);
            }
        }
        throw new NoSuchElementException("No entry for key " + key);
    }
}
