/*
 * Serializable set of optional overrides: twelve animated numbers and two animated colors, any of
 * which may be null. The full constructor stores each value as given; the mask constructor keeps a
 * value only when its bit in the mask is set and stores null otherwise, so a field absent from the
 * mask reads as null.
 */
package unnamed;

@SerializedWith
public final class ThemeOverrides {
    /**
     * Companion instance shared by all instances.
     */
    public static final ThemeOverridesCompanion Companion = new ThemeOverridesCompanion();
    public final AnimatedNumber eighth;
    public final AnimatedNumber eleventh;
    public final AnimatedNumber fifth;
    public final AnimatedColor firstColor;
    public final AnimatedNumber first;
    public final AnimatedNumber fourth;
    public final AnimatedNumber ninth;
    public final AnimatedNumber second;
    public final AnimatedColor secondColor;
    public final AnimatedNumber seventh;
    public final AnimatedNumber sixth;
    public final AnimatedNumber tenth;
    public final AnimatedNumber third;
    public final AnimatedNumber twelfth;

    /**
     * Parameter order interleaves the colors: firstColor comes second and secondColor seventh, the
     * same order the mask constructor uses.
     */
    public ThemeOverrides(AnimatedNumber first, AnimatedColor firstColor, AnimatedNumber second, AnimatedNumber third, AnimatedNumber fourth, AnimatedNumber fifth, AnimatedColor secondColor, AnimatedNumber sixth, AnimatedNumber seventh, AnimatedNumber eighth, AnimatedNumber ninth, AnimatedNumber tenth, AnimatedNumber eleventh, AnimatedNumber twelfth) {
        this.first = first;
        this.firstColor = firstColor;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.secondColor = secondColor;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    // Each bit of i tells whether the matching value was present.
    public ThemeOverrides(int i, AnimatedNumber first, AnimatedColor firstColor, AnimatedNumber second, AnimatedNumber third, AnimatedNumber fourth, AnimatedNumber fifth, AnimatedColor secondColor, AnimatedNumber sixth, AnimatedNumber seventh, AnimatedNumber eighth, AnimatedNumber ninth, AnimatedNumber tenth, AnimatedNumber eleventh, AnimatedNumber twelfth) {
        // Bits follow parameter order from bit 0 for first up to bit 13 (0x2000) for twelfth; for
        // example i = 5 sets bits 0 and 2, keeping first and second and leaving the other twelve
        // null.
        if ((i & 1) == 0) {
            this.first = null;
        } else {
            this.first = first;
        }

        if ((i & 2) == 0) {
            this.firstColor = null;
        } else {
            this.firstColor = firstColor;
        }

        if ((i & 4) == 0) {
            this.second = null;
        } else {
            this.second = second;
        }

        if ((i & 8) == 0) {
            this.third = null;
        } else {
            this.third = third;
        }

        if ((i & 0x10) == 0) {
            this.fourth = null;
        } else {
            this.fourth = fourth;
        }

        if ((i & 0x20) == 0) {
            this.fifth = null;
        } else {
            this.fifth = fifth;
        }

        // Bit 6 (0x40) belongs to secondColor, not to a number, since the colors sit in parameter
        // positions 2 and 7.
        if ((i & 0x40) == 0) {
            this.secondColor = null;
        } else {
            this.secondColor = secondColor;
        }

        if ((i & 0x80) == 0) {
            this.sixth = null;
        } else {
            this.sixth = sixth;
        }

        if ((i & 0x100) == 0) {
            this.seventh = null;
        } else {
            this.seventh = seventh;
        }

        if ((i & 0x200) == 0) {
            this.eighth = null;
        } else {
            this.eighth = eighth;
        }

        if ((i & 0x400) == 0) {
            this.ninth = null;
        } else {
            this.ninth = ninth;
        }

        if ((i & 0x800) == 0) {
            this.tenth = null;
        } else {
            this.tenth = tenth;
        }

        if ((i & 0x1000) == 0) {
            this.eleventh = null;
        } else {
            this.eleventh = eleventh;
        }

        if ((i & 0x2000) == 0) {
            this.twelfth = null;
        } else {
            this.twelfth = twelfth;
        }

    }
}
