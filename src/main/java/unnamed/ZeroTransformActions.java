/*
 * Format-builder mixin whose three static helpers each append one node holding a zero-magnitude
 * item: a gap, a spacing or an inset.
 */
package unnamed;

public interface ZeroTransformActions extends FormatBuilder {
    /**
     * Each helper casts its argument to BaseFormatBuilder, so any other implementation throws
     * ClassCastException.
     */
    static void resetGap(ZeroTransformActions zeroTransformActions) {
        Magnitude zero = Magnitude.ZERO;
        ((BaseFormatBuilder) zeroTransformActions).append(new FormatNode(new GapItem(zero)));
    }

    static void resetSpacing(ZeroTransformActions zeroTransformActions) {
        Magnitude zero = Magnitude.ZERO;
        ((BaseFormatBuilder) zeroTransformActions).append(new FormatNode(new SpacingItem(zero)));
    }

    static void resetInset(ZeroTransformActions zeroTransformActions) {
        Magnitude zero = Magnitude.ZERO;
        ((BaseFormatBuilder) zeroTransformActions).append(new FormatNode(new InsetItem(zero)));
    }
}
