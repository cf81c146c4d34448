/*
 * Stores every argument of a ColorTokens.renderCheckableRow call so the call can be run later as a
 * two-argument function. invoke casts its first argument to Composer and ignores the second. It
 * forwards the stored fields unchanged, except that the changed flags go through
 * ComposeSupport.interleaveBits with bit 0 forced on. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBinder implements Function2 {
    public final Pipeline config;
    public final String label;
    public final ModifierChain modifier;
    public final LongCombiner colors;
    public final ColorSpec textStyle;
    public final float elevation;
    public final boolean enabled;
    public final boolean checked;
    public final int changed;

    public ComposableBinder(final Pipeline pipeline, final String s, final ModifierChain modifierChain, final LongCombiner longCombiner, final ColorSpec colorSpec, final float n, final boolean b, final boolean b2, final int n2) {
        this.config = pipeline;
        this.label = s;
        this.modifier = modifierChain;
        this.colors = longCombiner;
        this.textStyle = colorSpec;
        this.elevation = n;
        this.enabled = b;
        this.checked = b2;
        this.changed = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The | 0x1 sets the lowest bit before interleaving, so a stored changed value of 4 is
        // passed in as 5.
        ColorTokens.renderCheckableRow(this.config, this.label, this.modifier, this.colors, this.textStyle, this.elevation, this.enabled, this.checked, composer, ComposeSupport.interleaveBits(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
