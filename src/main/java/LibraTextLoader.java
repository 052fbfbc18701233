/*
 * Reads one bundled text resource into a TextStore, then looks up a fixed set of keys in it and
 * stores each result in a static field of LibraData, where other code reads it. The steps must run
 * in order: read the whole resource, set the store's text, run every lookup, then drop the store.
 * Any failure on the way, checked or not, leaves loadTexts as the same throwable without a throws
 * clause, and fields assigned before the failure keep their new values.
 */
import java.io.InputStreamReader;

public final class LibraTextLoader {
    public static int sectionCount = 6;
    /**
     * Each key is passed to lookup exactly as written, so a key must match its entry in the
     * resource character for character; renaming a key here without changing the resource changes
     * what lookup gets.
     */
    private String aboutKey = "about";
    private String disclaimerKey = "disclaimer";
    private String moneyJanuaryKey = "moneyLibraJanuary";
    private String moneyFebruaryKey = "moneyLibraFebruary";
    private String moneyMarchKey = "moneyLibraMarch";
    private String moneyAprilKey = "moneyLibraApril";
    private String moneyMayKey = "moneyLibraMay";
    private String moneyJuneKey = "moneyLibraJune";
    private String moneyJulyKey = "moneyLibraJuly";
    private String moneyAugustKey = "moneyLibraAugust";
    private String moneySeptemberKey = "moneyLibraSeptmber";
    private String moneyOctoberKey = "moneyLibraOctomber";
    private String moneyNovemberKey = "moneyLibraNovember";
    private String moneyDecemberKey = "moneyLibraDecember";
    private String loveJanuaryKey = "loveLibraJanuary";
    private String loveFebruaryKey = "loveLibraFebruary";
    private String loveMarchKey = "loveLibraMarch";
    private String loveAprilKey = "loveLibraApril";
    private String loveMayKey = "loveLibraMay";
    private String loveJuneKey = "loveLibraJune";
    private String loveJulyKey = "loveLibraJuly";
    private String loveAugustKey = "loveLibraAugust";
    private String loveSeptemberKey = "loveLibraSeptmber";
    private String loveOctoberKey = "loveLibraOctomber";
    private String loveNovemberKey = "loveLibraNovember";
    private String loveDecemberKey = "loveLibraDecember";
    private String healthJanuaryKey = "healthLibraJanuary";
    private String healthFebruaryKey = "healthLibraFebruary";
    private String healthMarchKey = "healthLibraMarch";
    private String healthAprilKey = "healthLibraApril";
    private String healthMayKey = "healthLibraMay";
    private String healthJuneKey = "healthLibraJune";
    private String healthJulyKey = "healthLibraJuly";
    private String healthAugustKey = "healthLibraAugust";
    private String healthSeptemberKey = "healthLibraSeptmber";
    private String healthOctoberKey = "healthLibraOctomber";
    private String healthNovemberKey = "healthLibraNovember";
    private String healthDecemberKey = "healthLibraDecember";
    private String signKey = "Libra_sign";
    private String elementKey = "Libra_element";
    private String natureKey = "Libra_nature";
    private String compatibilityKey = "Libra_compatibility";
    private String libra1Key = "Libra_1";
    private String libra2Key = "Libra_2";
    private String libra3Key = "Libra_3";
    /**
     * Created with the instance and set to null at the end of loadTexts, so the store lives only
     * until the first load finishes.
     */
    private TextStore textStore = new TextStore();

    /**
     * Call this only once per instance. The store is cleared at the end, so a second call fails
     * with NullPointerException. Every lookup runs after textStore.text is set, because the lookups
     * read from that text.
     */
    public final void loadTexts() {
        try {
            // The leading slash makes Class.getResourceAsStream resolve the name from the
            // classpath root, not from the package of TextStore. If the resource is absent it
            // returns null, and the InputStreamReader constructor then throws
            // NullPointerException, which the catch below rethrows.
            String path = "/textData.txt";

            // Read the whole bundled text resource into the store
            InputStreamReader reader = new InputStreamReader(this.textStore.getClass().getResourceAsStream(path));
            // The capacity of 1024 is only a starting size; the buffer grows as chunks are
            // appended. The reader decodes bytes with the platform default charset because none is
            // given.
            StringBuffer buffer = new StringBuffer(1024);
            char[] chars = new char[1024];
            int read;
            // read returns -1 only at end of stream. Appending just the count read handles a short
            // last chunk: 2500 chars arrive as 1024, 1024 and 452.
            // The reader, and the resource stream under it, is closed when the loop ends or fails.
            try (reader) {
                while ((read = reader.read(chars, 0, chars.length)) != -1) {
                    buffer.append(chars, 0, read);
                }
            }
            // The lookups below read this text, so it must be set before the first of them runs.
            this.textStore.text = buffer.toString();

            // About Text
            LibraData.aboutText = this.textStore.lookup(this.aboutKey);

            // Disclaimer Text
            LibraData.disclaimerText = this.textStore.lookup(this.disclaimerKey);

            // Characteristics Text
            LibraData.signText = this.textStore.lookup(this.signKey);
            // LibraData fields are static, so these values are shared by every caller, and a later
            // load from any instance overwrites them.
            LibraData.elementText = this.textStore.lookup(this.elementKey);
            LibraData.natureText = this.textStore.lookup(this.natureKey);
            LibraData.compatibilityText = this.textStore.lookup(this.compatibilityKey);
            LibraData.libra1Text = this.textStore.lookup(this.libra1Key);
            LibraData.libra2Text = this.textStore.lookup(this.libra2Key);
            LibraData.libra3Text = this.textStore.lookup(this.libra3Key);

            // Money Text
            LibraData.moneyJanuaryText = this.textStore.lookup(this.moneyJanuaryKey);
            // Each topic has twelve keys, one per month, and each month's key feeds the LibraData
            // field of the same month and topic; adding a month or topic means adding both a key
            // field and an assignment.
            LibraData.moneyFebruaryText = this.textStore.lookup(this.moneyFebruaryKey);
            LibraData.moneyMarchText = this.textStore.lookup(this.moneyMarchKey);
            LibraData.moneyAprilText = this.textStore.lookup(this.moneyAprilKey);
            LibraData.moneyMayText = this.textStore.lookup(this.moneyMayKey);
            LibraData.moneyJuneText = this.textStore.lookup(this.moneyJuneKey);
            LibraData.moneyJulyText = this.textStore.lookup(this.moneyJulyKey);
            LibraData.moneyAugustText = this.textStore.lookup(this.moneyAugustKey);
            LibraData.moneySeptemberText = this.textStore.lookup(this.moneySeptemberKey);
            LibraData.moneyOctoberText = this.textStore.lookup(this.moneyOctoberKey);
            LibraData.moneyNovemberText = this.textStore.lookup(this.moneyNovemberKey);
            LibraData.moneyDecemberText = this.textStore.lookup(this.moneyDecemberKey);

            // Love Text
            LibraData.loveJanuaryText = this.textStore.lookup(this.loveJanuaryKey);
            // Same pattern as the money block: one lookup per month, each result stored in the
            // matching love field.
            LibraData.loveFebruaryText = this.textStore.lookup(this.loveFebruaryKey);
            LibraData.loveMarchText = this.textStore.lookup(this.loveMarchKey);
            LibraData.loveAprilText = this.textStore.lookup(this.loveAprilKey);
            LibraData.loveMayText = this.textStore.lookup(this.loveMayKey);
            LibraData.loveJuneText = this.textStore.lookup(this.loveJuneKey);
            LibraData.loveJulyText = this.textStore.lookup(this.loveJulyKey);
            LibraData.loveAugustText = this.textStore.lookup(this.loveAugustKey);
            LibraData.loveSeptemberText = this.textStore.lookup(this.loveSeptemberKey);
            LibraData.loveOctoberText = this.textStore.lookup(this.loveOctoberKey);
            LibraData.loveNovemberText = this.textStore.lookup(this.loveNovemberKey);
            LibraData.loveDecemberText = this.textStore.lookup(this.loveDecemberKey);

            // Health Text
            LibraData.healthJanuaryText = this.textStore.lookup(this.healthJanuaryKey);
            // Same pattern again for health; the last assignment here is the final lookup before
            // the store is dropped.
            LibraData.healthFebruaryText = this.textStore.lookup(this.healthFebruaryKey);
            LibraData.healthMarchText = this.textStore.lookup(this.healthMarchKey);
            LibraData.healthAprilText = this.textStore.lookup(this.healthAprilKey);
            LibraData.healthMayText = this.textStore.lookup(this.healthMayKey);
            LibraData.healthJuneText = this.textStore.lookup(this.healthJuneKey);
            LibraData.healthJulyText = this.textStore.lookup(this.healthJulyKey);
            LibraData.healthAugustText = this.textStore.lookup(this.healthAugustKey);
            LibraData.healthSeptemberText = this.textStore.lookup(this.healthSeptemberKey);
            LibraData.healthOctoberText = this.textStore.lookup(this.healthOctoberKey);
            LibraData.healthNovemberText = this.textStore.lookup(this.healthNovemberKey);
            LibraData.healthDecemberText = this.textStore.lookup(this.healthDecemberKey);

            // Clearing the reference lets the store and its full text be collected once loading
            // ends; System.gc only requests a collection and may do nothing.
            this.textStore = null;
            System.gc();
        } catch (Throwable throwable) {
            // Throwable covers IOException from reading, NullPointerException from a missing
            // resource and Errors. rethrow throws the original object itself, unwrapped; its
            // RuntimeException return type only lets this throw statement compile.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, so the method needs no throws clause
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. At the call site
        // the compiler infers T as RuntimeException, which lets a checked exception pass without
        // being declared.
        throw (T) thrown;
    }
}
