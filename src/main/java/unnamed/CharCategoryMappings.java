/*
 * Builds a lookup table from Kotlin character category ordinals to case numbers 1 through 10, so a
 * switch over a CharCategory can branch on plain int values.
 */
package unnamed;

import kotlin.text.CharCategory;

public abstract class CharCategoryMappings {
    public static final int[] $SwitchMap$kotlin$text$CharCategory;

    static {
        // Sized to hold every enum constant; categories not listed below keep 0, which no case
        // number uses.
        int[] map = new int[CharCategory.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError that is ignored, leaving that slot 0 and the other entries intact.
        try {
            map[CharCategory.UPPERCASE_LETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.LOWERCASE_LETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.TITLECASE_LETTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.MODIFIER_LETTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.OTHER_LETTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.LETTER_NUMBER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.NON_SPACING_MARK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.COMBINING_SPACING_MARK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.DECIMAL_DIGIT_NUMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[CharCategory.CONNECTOR_PUNCTUATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are written.
        $SwitchMap$kotlin$text$CharCategory = map;
    }
}
