import java.lang.reflect.Field;

/**
 * Loads the bundled texts and prints every LibraData field, a line each, as "name: value".
 */
public class PrintTexts {
    public static void main(String[] args) throws IllegalAccessException {
        new LibraTextLoader().loadTexts();
        for (Field field : LibraData.class.getFields()) {
            System.out.println(field.getName() + ": " + field.get(null));
        }
    }
}
