/*
 * Checks LibraTextLoader against the bundled textData.txt. One test parses the file itself and
 * compares every LibraData field with the entry its key names. Another shows that a second
 * loadTexts on the same loader throws NullPointerException. A third reloads the classes under a
 * watching class loader to see the resource stream closed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.jupiter.api.Test;

class LibraTextLoaderTest {
    @Test
    void loadTextsFillsEveryFieldWithItsOwnEntry() throws Exception {
        Map<String, String> entries = new HashMap<>();
        for (String line : Files.readAllLines(Path.of("src/main/resources/textData.txt"))) {
            // Splits at the first '=', so a text may hold more '=' signs; a line with none makes
            // indexOf return -1 and substring throw, and a repeated key keeps its last text.
            entries.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        }
        // Forty-five distinct texts let the loop below catch a field filled from the wrong key,
        // since no two fields may then hold equal values.
        assertEquals(45, new HashSet<>(entries.values()).size());

        new LibraTextLoader().loadTexts();

        Field[] fields = LibraData.class.getFields();
        assertEquals(45, fields.length);
        for (Field field : fields) {
            String expected = entries.get(keyOf(field.getName()));
            assertNotNull(expected, field.getName());
            assertEquals(expected, field.get(null), field.getName());
        }
    }

    // The key each field is loaded from, as LibraTextLoader spells it
    private static String keyOf(String fieldName) {
        // Drops the trailing Text, so healthOctoberText becomes healthOctober and then
        // healthLibraOctomber below.
        String name = fieldName.substring(0, fieldName.length() - "Text".length());
        if (name.matches("about|disclaimer")) {
            return name;
        }
        if (name.matches("(money|love|health).*")) {
            return name.replaceFirst("^(money|love|health)", "$1Libra")
                    .replace("September", "Septmber").replace("October", "Octomber");
        }
        // Covers sign, element, nature, compatibility and libra1 to libra3, so libra3Text maps to
        // Libra_3 and signText to Libra_sign.
        return "Libra_" + name.replace("libra", "");
    }

    @Test
    void secondLoadOnTheSameInstanceThrowsNullPointerException() {
        LibraTextLoader loader = new LibraTextLoader();
        loader.loadTexts();
        // Each load needs a fresh LibraTextLoader.
        assertThrows(NullPointerException.class, loader::loadTexts);
    }

    @Test
    void loadTextsClosesTheResourceStream() throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
        URL classes = LibraTextLoader.class.getProtectionDomain().getCodeSource().getLocation();
        // Loads the classes anew, so the resource stream TextStore asks for can be watched
        ClassLoader watching = new URLClassLoader(new URL[] {classes}, null) {
            @Override
            public InputStream getResourceAsStream(String name) {
                // Records the close on the wrapper and then closes the stream the normal lookup
                // returned.
                return new FilterInputStream(super.getResourceAsStream(name)) {
                    @Override
                    public void close() throws IOException {
                        closed.set(true);
                        super.close();
                    }
                };
            }
        };
        Class<?> loaderClass = Class.forName("LibraTextLoader", true, watching);
        // Reflection is needed because this LibraTextLoader is a different class from the one the
        // test code was compiled against.
        loaderClass.getMethod("loadTexts").invoke(loaderClass.getConstructor().newInstance());
        assertTrue(closed.get());
    }
}
