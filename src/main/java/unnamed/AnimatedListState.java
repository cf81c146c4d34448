/*
 * Holds the observable state of an animated list: an offset animation seeded from the
 * constructor's value, a snapshot list of items, and three mutable state slots that start as the
 * item defaults, null and null.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class AnimatedListState {
    public final MutableState2 current;
    public final MutableState2 dragging;
    /**
     * Not set by the constructor, so it starts at 0f.
     */
    public float targetValue;
    public final MutableState2 pending;
    public final Animatable2 offsetAnimatable;
    public final SnapshotStateList items;

    public AnimatedListState(float initialValue) {
        this.offsetAnimatable = AnimatableFactory.createAnimatable(initialValue, 0.01f);
        this.items = new SnapshotStateList();
        this.current = androidx.compose.runtime.c.i(AnimatedItemDefaults.INSTANCE);
        this.pending = androidx.compose.runtime.c.i(null);
        ComposeContentKt.twoStageCleanup(new SameObjectHolder18(15, this));
        this.dragging = androidx.compose.runtime.c.i(null);
    }
}
