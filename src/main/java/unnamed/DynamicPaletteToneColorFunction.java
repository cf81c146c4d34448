/*
 * Resolves a tone number to a Color2 from one of the device's dynamic system palettes.
 * paletteIndex, fixed at construction, chooses among accent 1, accent 2, accent 3, neutral 1 and
 * neutral 2, and the argument passed to invoke chooses the tone within that palette. Every branch
 * follows the same path: a switch turns the tone into an android.R.color resource id,
 * ViewModelEffects.getColor resolves it through the stored context, and the result is wrapped in a
 * new Color2. These system palette resources exist only from Android API level 31.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class DynamicPaletteToneColorFunction implements Function1 {
    /**
     * Values 0, 1, 2 and 3 each pick their own palette; every other value, negative or larger,
     * falls through to neutral 2.
     */
    public final int paletteIndex;
    /**
     * Used on every invoke to resolve the resource; nothing is cached here, so each call resolves
     * the color afresh.
     */
    public final Context context;

    /**
     * The argument order is context then palette index, the reverse of the field order.
     */
    public DynamicPaletteToneColorFunction(Context context, int i) {
        this.paletteIndex = i;
        this.context = context;
    }

    /**
     * Maps a tone to the matching system palette color of the selected palette.
     * Unknown tones fall back to tone 500.
     */
    @Override
    public final Object invoke(Object obj) {
        // Definitely assigned before use, because each of the five switches ends in a default
        // case.
        int resourceId;
        int i = this.paletteIndex;
        // The argument must be a Number, otherwise a ClassCastException is thrown; intValue
        // truncates, so 250.9 becomes 250, which matches no case and yields tone 500.
        int shade = ((Number) obj).intValue();

        // --- Palette 0: system accent 1 ---
        if (i == 0) {
            // Matched tones are 0, 10, 50, 100 to 400 and 600 to 1000 in steps of 100; tone 500
            // has no case of its own and is reached through default.
            switch (shade) {
                case 0: resourceId = android.R.color.system_accent1_0; break;
                case 10: resourceId = android.R.color.system_accent1_10; break;
                case 100: resourceId = android.R.color.system_accent1_100; break;
                case 200: resourceId = android.R.color.system_accent1_200; break;
                case 300: resourceId = android.R.color.system_accent1_300; break;
                case 400: resourceId = android.R.color.system_accent1_400; break;
                case 600: resourceId = android.R.color.system_accent1_600; break;
                case 700: resourceId = android.R.color.system_accent1_700; break;
                case 800: resourceId = android.R.color.system_accent1_800; break;
                case 900: resourceId = android.R.color.system_accent1_900; break;
                case 1000: resourceId = android.R.color.system_accent1_1000; break;
                // Case order inside the switch has no effect on matching, so tone 50, listed last,
                // behaves like the others.
                case 50: resourceId = android.R.color.system_accent1_50; break;
                default: resourceId = android.R.color.system_accent1_500; break;
            }
            // A new Color2 is allocated on every call; nothing is memoised between calls.
            return new Color2(ViewModelEffects.getColor(this.context, resourceId));

        }
        // --- Palette 1: system accent 2 ---
        else if (i == 1) {
            // Same tone table against accent 2; for example, paletteIndex 1 with tone 700 yields
            // system_accent2_700, and tone 55 yields system_accent2_500.
            switch (shade) {
                case 0: resourceId = android.R.color.system_accent2_0; break;
                case 10: resourceId = android.R.color.system_accent2_10; break;
                case 100: resourceId = android.R.color.system_accent2_100; break;
                case 200: resourceId = android.R.color.system_accent2_200; break;
                case 300: resourceId = android.R.color.system_accent2_300; break;
                case 400: resourceId = android.R.color.system_accent2_400; break;
                case 600: resourceId = android.R.color.system_accent2_600; break;
                case 700: resourceId = android.R.color.system_accent2_700; break;
                case 800: resourceId = android.R.color.system_accent2_800; break;
                case 900: resourceId = android.R.color.system_accent2_900; break;
                case 1000: resourceId = android.R.color.system_accent2_1000; break;
                case 50: resourceId = android.R.color.system_accent2_50; break;
                default: resourceId = android.R.color.system_accent2_500; break;
            }
            return new Color2(ViewModelEffects.getColor(this.context, resourceId));

        }
        // --- Palette 2: system accent 3 ---
        else if (i == 2) {
            // Same tone table against accent 3.
            switch (shade) {
                case 0: resourceId = android.R.color.system_accent3_0; break;
                case 10: resourceId = android.R.color.system_accent3_10; break;
                case 100: resourceId = android.R.color.system_accent3_100; break;
                case 200: resourceId = android.R.color.system_accent3_200; break;
                case 300: resourceId = android.R.color.system_accent3_300; break;
                case 400: resourceId = android.R.color.system_accent3_400; break;
                case 600: resourceId = android.R.color.system_accent3_600; break;
                case 700: resourceId = android.R.color.system_accent3_700; break;
                case 800: resourceId = android.R.color.system_accent3_800; break;
                case 900: resourceId = android.R.color.system_accent3_900; break;
                case 1000: resourceId = android.R.color.system_accent3_1000; break;
                case 50: resourceId = android.R.color.system_accent3_50; break;
                default: resourceId = android.R.color.system_accent3_500; break;
            }
            return new Color2(ViewModelEffects.getColor(this.context, resourceId));

        }
        // --- Palette 3: system neutral 1 ---
        else if (i == 3) {
            // Same tone table against neutral 1; tone 0 gives system_neutral1_0.
            switch (shade) {
                case 0: resourceId = android.R.color.system_neutral1_0; break;
                case 10: resourceId = android.R.color.system_neutral1_10; break;
                case 100: resourceId = android.R.color.system_neutral1_100; break;
                case 200: resourceId = android.R.color.system_neutral1_200; break;
                case 300: resourceId = android.R.color.system_neutral1_300; break;
                case 400: resourceId = android.R.color.system_neutral1_400; break;
                case 600: resourceId = android.R.color.system_neutral1_600; break;
                case 700: resourceId = android.R.color.system_neutral1_700; break;
                case 800: resourceId = android.R.color.system_neutral1_800; break;
                case 900: resourceId = android.R.color.system_neutral1_900; break;
                case 1000: resourceId = android.R.color.system_neutral1_1000; break;
                case 50: resourceId = android.R.color.system_neutral1_50; break;
                default: resourceId = android.R.color.system_neutral1_500; break;
            }
            return new Color2(ViewModelEffects.getColor(this.context, resourceId));

        }
        // --- Palette 4 (default): system neutral 2 ---
        else {
            switch (shade) {
                case 0: resourceId = android.R.color.system_neutral2_0; break;
                case 10: resourceId = android.R.color.system_neutral2_10; break;
                case 100: resourceId = android.R.color.system_neutral2_100; break;
                case 200: resourceId = android.R.color.system_neutral2_200; break;
                case 300: resourceId = android.R.color.system_neutral2_300; break;
                case 400: resourceId = android.R.color.system_neutral2_400; break;
                case 600: resourceId = android.R.color.system_neutral2_600; break;
                case 700: resourceId = android.R.color.system_neutral2_700; break;
                case 800: resourceId = android.R.color.system_neutral2_800; break;
                case 900: resourceId = android.R.color.system_neutral2_900; break;
                case 1000: resourceId = android.R.color.system_neutral2_1000; break;
                case 50: resourceId = android.R.color.system_neutral2_50; break;
                default: resourceId = android.R.color.system_neutral2_500; break;
            }
            // Each branch returns directly; adding a palette means another else-if with its own
            // switch and return.
            return new Color2(ViewModelEffects.getColor(this.context, resourceId));
        }
    }
}
