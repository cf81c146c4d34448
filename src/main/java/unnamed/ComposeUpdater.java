/*
 * Captures the arguments of an arc-drawing call so it can be run again as a two-argument function
 * of a Composer and an Integer, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdater implements Function2 {
    public final ProgressModel model;
    public final float strokeWidth;
    public final long seed;
    public final ModifierChain modifier;
    public final int changed;

    public ComposeUpdater(ProgressModel radiusState, float f, long gradientColors, ModifierChain modifier,int i) {
        this.model = radiusState;
        this.strokeWidth = f;
        this.seed = gradientColors;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and its value is unused. Bit 0 of the stored
        // changed flags is set before they go through interleaveBits, so a stored 0 becomes
        // interleaveBits(1).
        int flags = ComposeSupport.interleaveBits(changed | 1);
        ProgressModel currentModel = model;
        float width = strokeWidth;
        long currentSeed = seed;
        ModifierChain currentModifier = modifier;
        ArcDrawer.drawArc(currentModel, width, currentSeed, currentModifier, composer, flags);
        return Unit.INSTANCE;
    }
}
