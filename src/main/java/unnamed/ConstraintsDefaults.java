/*
 * Builds ButtonColors from four colors and caches the result in the composer's remembered slot, so
 * a new object is made only when a color changes or nothing is remembered yet. resolveConstraints
 * takes caller colors, each with a fallback to the current ColorPalette. createConstraints always
 * reads four palette colors. Both must run inside composition, because they read the palette
 * through consume.
 */
package unnamed;

public abstract class ConstraintsDefaults {
    public static final ContentPadding DEFAULT_PADDING = new ContentPadding(16.0F, 13.0F, 16.0F, 13.0F);

    // Each set bit of i2 makes the matching color fall back to the current color scheme.
    public static ButtonColors resolveConstraints(long j, long j2, long j3, long j4, Composer composer, int i, int i2) {
        long colorSlot18;
        long colorSlot9;
        long colorSlot20;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((i2 & 1) != 0) {
            colorSlot18 = ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).getColorSlot18();
        } else {
            colorSlot18 = j;
        }
        if ((i2 & 2) != 0) {
            colorSlot9 = ((ColorValue) ((ObservableState) ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).colorSlot9State).getValue()).value;
        } else {
            colorSlot9 = j2;
        }
        if ((i2 & 4) != 0) {
            colorSlot20 = ((ColorValue) ((ObservableState) ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).colorSlot20State).getValue()).value;
        } else {
            colorSlot20 = j3;
        }
        if ((i2 & 8) != 0) {
            j4 = ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).getColorSlot23();
        }
        // For the first color, bits 1–2 of i are a change hint. A hint of 4 means changed without
        // asking the composer, 2 or 6 means unchanged, and 0 (or bit 3 set) calls
        // composerImpl.changed. Example: i & 14 == 4 gives 4 ^ 6 = 2, which is not above 4, so the
        // query is skipped and (i & 6) == 4 yields true.
        boolean changed = (((i & 14) ^ 6) > 4 && composerImpl.changed(colorSlot18)) || (i & 6) == 4;
        // The next colors repeat the test on groups shifted three bits each (masks 112, 896,
        // 7168). Using | rather than || keeps each later check running after an earlier one
        // reports a change.
        boolean changed2 = changed | ((((i & 112) ^ 48) > 32 && composerImpl.changed(colorSlot9)) || (i & 48) == 32);
        boolean changed3 = changed2 | ((((i & 896) ^ 384) > 256 && composerImpl.changed(colorSlot20)) || (i & 384) == 256);
        boolean changed4 = changed3 | ((((i & 7168) ^ 3072) > 2048 && composerImpl.changed(j4)) || (i & 3072) == 2048);
        Object rememberedValue = composerImpl.rememberedValue();
        // EMPTY in the slot means nothing has been remembered at this position yet.
        if (changed4 || rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = new ButtonColors(colorSlot18, colorSlot9, colorSlot20, j4);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (ButtonColors) rememberedValue;
    }

    public static ButtonColors createConstraints(ComposerImpl composerImpl) {
        long colorSlot1 = ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).getColorSlot1();
        long colorSlot9Alt = ((ColorValue) ((ObservableState) ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).colorSlot9AltState).getValue()).value;
        long colorSlot2 = ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).getColorSlot2();
        long colorSlot20Alt = ((ColorValue) ((ObservableState) ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).colorSlot20AltState).getValue()).value;
        // Non-short-circuit |, so each of the four colors is passed to composerImpl.changed on
        // every call.
        boolean changed = composerImpl.changed(colorSlot1) | composerImpl.changed(colorSlot9Alt) | composerImpl.changed(colorSlot2) | composerImpl.changed(colorSlot20Alt);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = new ButtonColors(colorSlot1, colorSlot9Alt, colorSlot2, colorSlot20Alt);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (ButtonColors) rememberedValue;
    }
}
