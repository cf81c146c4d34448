/*
 * Watches nested scrolling. When a fling ends with enough leftover velocity, it calls the scroll
 * host's perform with pageIndex and records which boundary was hit. boundaryState blocks repeat
 * signals for the same boundary until a pre-scroll the other way, or a detach, sets it back to
 * Idle. No scroll or velocity is ever consumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollBoundaryNode extends ModifierNodeBase implements ScrollEventListener, NodeLifecycle {
    public int pageIndex;
    public BoundaryState boundaryState;

    @Override
    public void onAttach() {
        launch(new AttachTask(this, null));
    }

    @Override
    public void onDetach() {
        // Resetting on detach lets the next attachment signal either boundary again.
        this.boundaryState = BoundaryState.Idle;
    }

    @Override
    public long onPreScroll_OzD1aCk(long available, int source) {
        if (!isAttached()) {
            // A detached node neither reads nor changes its state.
            return 0L;
        }
        // The low 32 bits hold the vertical amount as float bits; a value below -1 clears a top
        // hit, and a value above 1 clears a bottom hit.
        if (this.boundaryState == BoundaryState.TopBoundaryHit && Float.intBitsToFloat((int) (available & 4294967295L)) < -1.0f) {
            this.boundaryState = BoundaryState.Idle;
        } else if (this.boundaryState == BoundaryState.BottomBoundaryHit && Float.intBitsToFloat((int) (available & 4294967295L)) > 1.0f) {
            this.boundaryState = BoundaryState.Idle;
        }
        return 0L;
    }

    // signals once per boundary when a fast fling reaches the top or the bottom
    @Override
    public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        if (!isAttached()) {
            return new VelocityValue(0L);
        }
        // Example: available 300, consumed 40 and state Idle call perform and set TopBoundaryHit;
        // a consumed magnitude of 10 does nothing; a second such fling does nothing until a reset.
        if (VelocityValue.component(available) > 1.0f && !(Math.abs(VelocityValue.component(consumed)) < 25.0f) && this.boundaryState != BoundaryState.TopBoundaryHit) {
            ((HapticHost) StateUtils.readLocal(this, LocalKeys.SCROLL_HOST)).perform(this.pageIndex);
            this.boundaryState = BoundaryState.TopBoundaryHit;
        } else if (VelocityValue.component(available) < -1.0f && !(Math.abs(VelocityValue.component(consumed)) < 25.0f) && this.boundaryState != BoundaryState.BottomBoundaryHit) {
            ((HapticHost) StateUtils.readLocal(this, LocalKeys.SCROLL_HOST)).perform(this.pageIndex);
            this.boundaryState = BoundaryState.BottomBoundaryHit;
        }
        // Returns zero velocity, so nothing is consumed.
        return new VelocityValue(0L);
    }
}
