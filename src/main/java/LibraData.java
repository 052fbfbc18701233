/**
 * The texts that LibraTextLoader copies from the bundled resource, one field a key.
 */
public final class LibraData {
    /**
     * Each field stays null until LibraTextLoader.loadTexts runs. LibraTextLoaderTest expects
     * exactly 45 public fields, so a new field needs a matching textData.txt entry and that count
     * raised. The about and disclaimer texts come from keys equal to the field name without Text.
     */
    public static String aboutText;
    public static String disclaimerText;
    /**
     * The sign, element, nature, compatibility and libra texts read keys of Libra_ plus the name
     * with libra removed, so libra2Text reads Libra_2.
     */
    public static String signText;
    public static String elementText;
    public static String natureText;
    public static String compatibilityText;
    public static String libra1Text;
    public static String libra2Text;
    public static String libra3Text;
    /**
     * Month texts read keys with Libra after the topic, as moneyLibraJanuary; September and
     * October keys are spelled Septmber and Octomber.
     */
    public static String moneyJanuaryText;
    public static String moneyFebruaryText;
    public static String moneyMarchText;
    public static String moneyAprilText;
    public static String moneyMayText;
    public static String moneyJuneText;
    public static String moneyJulyText;
    public static String moneyAugustText;
    public static String moneySeptemberText;
    public static String moneyOctoberText;
    public static String moneyNovemberText;
    public static String moneyDecemberText;
    public static String loveJanuaryText;
    public static String loveFebruaryText;
    public static String loveMarchText;
    public static String loveAprilText;
    public static String loveMayText;
    public static String loveJuneText;
    public static String loveJulyText;
    public static String loveAugustText;
    public static String loveSeptemberText;
    public static String loveOctoberText;
    public static String loveNovemberText;
    public static String loveDecemberText;
    public static String healthJanuaryText;
    public static String healthFebruaryText;
    public static String healthMarchText;
    public static String healthAprilText;
    public static String healthMayText;
    public static String healthJuneText;
    public static String healthJulyText;
    public static String healthAugustText;
    public static String healthSeptemberText;
    public static String healthOctoberText;
    public static String healthNovemberText;
    public static String healthDecemberText;
}
