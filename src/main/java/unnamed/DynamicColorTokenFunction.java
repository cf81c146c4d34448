/*
 * Computes one property of a dynamic color token from a scheme input; an int selector fixed at
 * construction decides which: a tonal palette, a tone, a multiplier, a contrast requirement or a
 * dimension set. Each branch reads some mix of the scheme's dark flag, palette style, device type
 * and palette hue traits, and returns a boxed value typed only as Object, so the caller must know
 * what its selector yields. Every branch casts and null-checks the input, so a null input throws
 * NullPointerException and any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DynamicColorTokenFunction implements Function1 {
    public final int selector;

    public DynamicColorTokenFunction(int selector) {
        this.selector = selector;
    }

    @Override public final Object invoke(Object input) {
        int selector = this.selector;
        // Defaults read only by selectors 11, 15, 19 and 22: 88 is the upper tone bound kept when
        // a hue is soft, 97 is what 11 and 22 return when no branch overwrites it, and 90 is what
        // 19 returns for non-phone NEUTRAL.
        int tone = 88;
        double result = 97.0;
        double otherResult = 90.0;
        switch (selector) {
            case 0:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Dark always gives 4; in light mode a strong neutral hue gives 90, otherwise
                    // VIBRANT gives 85 and every other style 87.
                    return scheme.isDark ? 4.0 : scheme.neutralPalette.hue.isStrongHue() ? 90.0 : scheme.style == PaletteStyle.VIBRANT ? 85.0 : 87.0;
                }
            case 1:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Light mode only: each listed style has its own factor, and EXPRESSIVE splits
                    // on neutral hue strength (2.7 strong, 1.75 not); dark mode, or a style not
                    // listed, falls through to 1.0.
                    if (!scheme.isDark) {
                        PaletteStyle style = scheme.style;
                        if (style == PaletteStyle.NEUTRAL) {
                            return 2.5;
                        }
                        if (style == PaletteStyle.TONAL_SPOT) {
                            return 1.7;
                        }
                        if (style == PaletteStyle.EXPRESSIVE) {
                            return scheme.neutralPalette.hue.isStrongHue() ? Double.valueOf(2.7) : Double.valueOf(1.75);
                        }
                        if (style == PaletteStyle.VIBRANT) {
                            return 1.36;
                        }
                    }
                    return 1.0;
                }
            case 2:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Selectors 2, 9, 18 and 27 all return the primary palette itself.
                    return scheme.primaryPalette;
                }
            case 3:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    PaletteStyle style = scheme.style;
                    double value;
                    // NEUTRAL fixes the tone at 85; TONAL_SPOT calls clampedTone on the primary
                    // palette with bounds 0 and 90, and every other style takes its base tone.
                    if (style == PaletteStyle.NEUTRAL) {
                        value = 85.0;
                    } else {
                        PaletteStyle tonalSpot = PaletteStyle.TONAL_SPOT;
                        TonalPalette palette = scheme.primaryPalette;
                        value = style == tonalSpot ? HctMath.clampedTone(palette, 0.0, 90.0) : HctMath.baseTone(palette);
                    }
                    return value;
                }
            case 4:
                {
                    ((SchemeInput) input).getClass();
                    // A constant contrast of 4.5 whatever the scheme, the same as selector 8.
                    return HctMath.contrastOf(4.5);
                }
            case 5:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.secondaryPalette;
                }
            case 6:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.neutralVariantPalette;
                }
            case 7:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return HctMath.boundedTone(scheme.neutralVariantPalette, 0.0, 100.0);
                }
            case 8:
                {
                    ((SchemeInput) input).getClass();
                    return HctMath.contrastOf(4.5);
                }
            case 9:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.primaryPalette;
                }
            case 10:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.neutralPalette;
                }
            case 11:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Starting from 97: dark gives 18, a strong neutral hue 99, and any
                    // non-VIBRANT style 98, so 97 survives only in light VIBRANT with a neutral
                    // hue that is not strong.
                    if (scheme.isDark) {
                        result = 18.0;
                    } else if (scheme.neutralPalette.hue.isStrongHue()) {
                        result = 99.0;
                    } else if (scheme.style != PaletteStyle.VIBRANT) {
                        result = 98.0;
                    }
                    return result;
                }
            case 12:
                {
                    DimensionSet dims = AndroidHelper.DEFAULT_PARAMS;
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Phones get the phone variant of the shared default dimension set; any other
                    // device type gets the other variant.
                    return scheme.deviceType == DeviceType2.PHONE ? dims.forPhone() : dims.forOtherDevices();
                }
            case 13:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Same factor table as selector 1 but applied only in dark mode, so light mode
                    // always yields 1.0 here.
                    if (scheme.isDark) {
                        PaletteStyle style = scheme.style;
                        if (style == PaletteStyle.NEUTRAL) {
                            return 2.5;
                        }
                        if (style == PaletteStyle.TONAL_SPOT) {
                            return 1.7;
                        }
                        if (style == PaletteStyle.EXPRESSIVE) {
                            return scheme.neutralPalette.hue.isStrongHue() ? Double.valueOf(2.7) : Double.valueOf(1.75);
                        }
                        if (style == PaletteStyle.VIBRANT) {
                            return 1.36;
                        }
                    }
                    return 1.0;
                }
            case 14:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.tertiaryPalette;
                }
            case 15:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    TonalPalette palette = scheme.tertiaryPalette;
                    DeviceType2 deviceType = scheme.deviceType;
                    boolean isDark = scheme.isDark;
                    DeviceType2 watchType = DeviceType2.WATCH;
                    PaletteStyle style = scheme.style;
                    double value;
                    // Watch: TONAL_SPOT bounds the tertiary tone to 0..90, and other styles use
                    // its base tone.
                    if (deviceType == watchType) {
                        value = style == PaletteStyle.TONAL_SPOT ? HctMath.clampedTone(palette, 0.0, 90.0) : HctMath.baseTone(palette);
                    } else if (style != PaletteStyle.EXPRESSIVE && style != PaletteStyle.VIBRANT) {
                        value = isDark ? HctMath.clampedTone(palette, 0.0, 98.0) : HctMath.baseTone(palette);
                    } else {
                        // EXPRESSIVE or VIBRANT: a soft hue keeps the upper bound at 88; otherwise
                        // dark uses 98 and light 100, so light EXPRESSIVE with a non-soft hue
                        // calls clampedTone(palette, 0, 100).
                        if (!palette.hue.isSoftHue()) {
                            if (isDark) tone = 98;
                            else tone = 100;
                        }
                        value = HctMath.clampedTone(palette, 0.0, tone);
                    }
                    return value;
                }
            case 16:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Phones need 4.5 and all other devices 7.0; selectors 20 and 26 follow the
                    // same rule.
                    return scheme.deviceType == DeviceType2.PHONE ? HctMath.contrastOf(4.5) : HctMath.contrastOf(7.0);
                }
            case 17:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Phones need 6.0 and all other devices 7.0.
                    return scheme.deviceType == DeviceType2.PHONE ? HctMath.contrastOf(6.0) : HctMath.contrastOf(7.0);
                }
            case 18:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.primaryPalette;
                }
            case 19:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    PaletteStyle style = scheme.style;
                    TonalPalette palette = scheme.primaryPalette;
                    boolean isDark = scheme.isDark;
                    DeviceType2 deviceType = scheme.deviceType;
                    // NEUTRAL: phones use 40 in light and 80 in dark mode; other devices keep the
                    // default 90.
                    if (style == PaletteStyle.NEUTRAL) {
                        if (deviceType == DeviceType2.PHONE) {
                            if (!isDark) otherResult = 40.0;
                            else otherResult = 80.0;
                        }
                    } else if (style != PaletteStyle.TONAL_SPOT) {
                        if (style == PaletteStyle.EXPRESSIVE) {
                            // EXPRESSIVE on a phone: the upper bound is 25 for a strong hue, 98
                            // for a hue neither strong nor soft, and 88 otherwise, so a soft hue
                            // that is not strong gives clampedTone(palette, 0, 88).
                            if (deviceType == DeviceType2.PHONE) {
                                if (palette.hue.isStrongHue()) tone = 25;
                                else if (!palette.hue.isSoftHue()) tone = 98;
                                otherResult = HctMath.clampedTone(palette, 0.0, tone);
                            } else {
                                otherResult = HctMath.baseTone(palette);
                            }
                        } else {
                            // Remaining styles other than TONAL_SPOT: phones bound to 98 unless
                            // the hue is soft, which keeps 88; other devices use the base tone.
                            otherResult = deviceType == DeviceType2.PHONE
                                    ? HctMath.clampedTone(palette, 0.0, !palette.hue.isSoftHue() ? 98 : tone)
                                    : HctMath.baseTone(palette);
                        }
                    } else if (deviceType != DeviceType2.PHONE) {
                        otherResult = HctMath.clampedTone(palette, 0.0, 90.0);
                    } else if (!isDark) {
                        otherResult = HctMath.baseTone(palette);
                    } else {
                        otherResult = 80.0;
                    }
                    return otherResult;
                }
            case 20:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.deviceType == DeviceType2.PHONE ? HctMath.contrastOf(4.5) : HctMath.contrastOf(7.0);
                }
            case 21:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.neutralPalette;
                }
            case 22:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    // Non-phone devices always get 0; on phones the ladder matches selector 11,
                    // except that dark gives 4 instead of 18.
                    if (scheme.deviceType == DeviceType2.PHONE) {
                        if (scheme.isDark) {
                            result = 4.0;
                        } else if (scheme.neutralPalette.hue.isStrongHue()) {
                            result = 99.0;
                        } else if (scheme.style != PaletteStyle.VIBRANT) {
                            result = 98.0;
                        }
                    } else {
                        result = 0.0;
                    }
                    return result;
                }
            case 23:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    DeviceType2 deviceType = scheme.deviceType;
                    DeviceType2 watchType = DeviceType2.WATCH;
                    double value = 30.0;
                    // Watches get a fixed 30; other devices bound the neutral-variant tone to
                    // 30..93 in dark mode and call clampedTone with 0 and 90 in light mode.
                    if (deviceType != watchType) {
                        boolean isDark = scheme.isDark;
                        TonalPalette palette = scheme.neutralVariantPalette;
                        value = isDark ? HctMath.boundedTone(palette, 30.0, 93.0) : HctMath.clampedTone(palette, 0.0, 90.0);
                    }
                    return value;
                }
            case 24:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.neutralVariantPalette;
                }
            case 25:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    TonalPalette palette = scheme.neutralVariantPalette;
                    // Phones: dark bounds to 0..98 and light uses the base tone; other devices
                    // bound to 0..100 whatever the mode.
                    return scheme.deviceType == DeviceType2.PHONE
                            ? (scheme.isDark ? HctMath.boundedTone(palette, 0.0, 98.0) : HctMath.baseTone(palette))
                            : HctMath.boundedTone(palette, 0.0, 100.0);
                }
            case 26:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.deviceType == DeviceType2.PHONE ? HctMath.contrastOf(4.5) : HctMath.contrastOf(7.0);
                }
            case 27:
                {
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.primaryPalette;
                }
            case 28:
                {
                    ((SchemeInput) input).getClass();
                    DeviceType2 phone = DeviceType2.PHONE;
                    // Gives no value for this selector, after the same input check as the others.
                    return null;
                }
            default:
                {
                    // Any selector not matched above, including negative ones, returns the neutral
                    // palette, as 10 and 21 do.
                    SchemeInput scheme = (SchemeInput) input;
                    scheme.getClass();
                    return scheme.neutralPalette;
                }
        }
    }
}
