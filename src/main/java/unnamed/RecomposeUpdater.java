/*
 * Restart lambda for a composable. Invoked with a composer and an integer it ignores, it runs
 * ContentKt.ValueContent again with the stored value and index and recomputed changed flags, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final int selector;
    public final int index;
    public final int changedFlags;
    public final long value;

    public RecomposeUpdater(int i, int i2, int i3, long j) {
        // The constructor's argument order differs from the field order: (index, changedFlags,
        // selector, value).
        this.selector = i3;
        this.index = i;
        this.value = j;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                ComposeScope composer = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags recomputes them.
                int dirty = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
                ContentKt.ValueContent(this.value, this.index, composer, dirty);
                return Unit.INSTANCE;
            // This branch does the same work as selector 0.
            default:
                ComposeScope composer2 = (ComposeScope) obj;
                ((Integer) obj2).intValue();
                int dirty2 = ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1);
                ContentKt.ValueContent(this.value, this.index, composer2, dirty2);
                return Unit.INSTANCE;
        }
    }
}
