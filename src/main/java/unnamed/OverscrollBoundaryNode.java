/*
 * A scroll node that performs an effect once when a fling reaches an edge. onPostFling checks the
 * remaining and consumed vertical velocity and records which boundary was hit, and onPreScroll
 * clears that record once scrolling moves the other way. The effect performer comes from the
 * effect composition local, and the node never consumes scroll or velocity.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OverscrollBoundaryNode extends ScrollNodeBase implements NestedScrollHandler, ScopedLocalNode {
    /**
     * Passed unchanged to the performer each time the effect fires.
     */
    public int effectType;
    public BoundaryState boundaryState;

    @Override
    public final void onAttach() {
        LocalKey local = ScrollLocals.key;
        launchEffect(new AttachEffect(this, null));
    }

    @Override
    public final void onDetach() {
        // Resetting on detach lets the effect fire again after reattach.
        this.boundaryState = BoundaryState.Idle;
    }

    // Performs the effect once per boundary when a strong fling still carries vertical velocity.
    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        if (!this.isAttached()) {
            return new PackedFloatPair(0L);
        }
        // Remaining Y above 1 with at least 25 consumed counts as the top boundary; e.g. consumed
        // 10 never fires.
        if (PackedFloatPair.getY(available) > 1.0F && !(Math.abs(PackedFloatPair.getY(consumed)) < 25.0F)) {
            BoundaryState state = this.boundaryState;
            BoundaryState target = BoundaryState.TopBoundaryHit;
            if (state != target) {
                ToolCardFlow flow = (ToolCardFlow) ModifierExtensions2.currentValueOf(this, CompositionLocalProviders.effectLocal);
                int type = this.effectType;
                ((EffectPerformer) flow).perform(type);
                this.boundaryState = target;
            }
        } else if (PackedFloatPair.getY(available) < -1.0F && !(Math.abs(PackedFloatPair.getY(consumed)) < 25.0F)) {
            BoundaryState state = this.boundaryState;
            BoundaryState target = BoundaryState.BottomBoundaryHit;
            if (state != target) {
                ToolCardFlow flow = (ToolCardFlow) ModifierExtensions2.currentValueOf(this, CompositionLocalProviders.effectLocal);
                int type = this.effectType;
                ((EffectPerformer) flow).perform(type);
                this.boundaryState = target;
            }
        }
        return new PackedFloatPair(0L);
    }

    @Override
    public final long onPreScroll_OzD1aCk(long currentY, int available) {
        if (!this.isAttached()) {
            return 0L;
        }
        // Only the low 32 bits of currentY are read, as the vertical float.
        float currentYF = Float.intBitsToFloat((int) (currentY & 4294967295L));
        if (this.boundaryState == BoundaryState.TopBoundaryHit && currentYF < -1.0f) {
            this.boundaryState = BoundaryState.Idle;
        } else if (this.boundaryState == BoundaryState.BottomBoundaryHit && currentYF > 1.0f) {
            this.boundaryState = BoundaryState.Idle;
        }
        return 0L;
    }
}
