/*
 * Maps a SchemeContext to a TonePair taken from a ColorRoles source, with the pair chosen by kind.
 * Kinds 0 and 6 use fixed and fixedDim with LIGHTER and true. Kinds 1 and 4 use the emphasis pair,
 * 2 and 3 accent, and 5 and 7 highlight. Kind 8 and all other values use alert. Every non-fixed
 * branch passes NEARER and false, and each branch passes 10.0, null and 32.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SeriesConfigMapper implements Function1 {
    public final ColorRoles source;
    public final int kind;

    public SeriesConfigMapper(ColorRoles source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        ColorRoles source = this.source;
        // The cast makes a non-SchemeContext argument throw ClassCastException.
        SchemeContext it = (SchemeContext) arg;
        switch (kind) {
            case 0:
                // getClass makes a null context throw NullPointerException, even though the result
                // depends only on source and kind.
                it.getClass();
                return new TonePair(source.fixed(), source.fixedDim(), 10.0d, ToneDirection.LIGHTER, true, null, 32);
            case 1:
                it.getClass();
                return new TonePair(source.emphasisContainer(), source.emphasis(), 10.0d, ToneDirection.NEARER, false, null, 32);
            case 2:
                it.getClass();
                return new TonePair(source.accentContainer(), source.accent(), 10.0d, ToneDirection.NEARER, false, null, 32);
            case 3:
                it.getClass();
                return new TonePair(source.accentContainer(), source.accent(), 10.0d, ToneDirection.NEARER, false, null, 32);
            case 4:
                it.getClass();
                return new TonePair(source.emphasisContainer(), source.emphasis(), 10.0d, ToneDirection.NEARER, false, null, 32);
            case 5:
                it.getClass();
                return new TonePair(source.highlightContainer(), source.highlight(), 10.0d, ToneDirection.NEARER, false, null, 32);
            case 6:
                it.getClass();
                return new TonePair(source.fixed(), source.fixedDim(), 10.0d, ToneDirection.LIGHTER, true, null, 32);
            case 7:
                it.getClass();
                return new TonePair(source.highlightContainer(), source.highlight(), 10.0d, ToneDirection.NEARER, false, null, 32);
            case 8:
                it.getClass();
                return new TonePair(source.alertContainer(), source.alert(), 10.0d, ToneDirection.NEARER, false, null, 32);
            default:
                it.getClass();
                return new TonePair(source.alertContainer(), source.alert(), 10.0d, ToneDirection.NEARER, false, null, 32);
        }
    }
}
