/*
 * Remembered lifecycle object that attaches one MapPresentation to a map's camera controller.
 * onRemembered checks that the controller is open and free (or already used by this same
 * presenter), commits any live pending presentation, then registers a new one under a fresh global
 * id, keeps that id as its token and flips presentState to true. onForgotten commits the token's
 * id with a null payload. If onForgotten comes without a prior onRemembered, the token is null and
 * nothing happens.
 */
package unnamed;

import kotlin.concurrent.atomics.AtomicsKt;

public final class MapPresentationEffect implements RememberLifecycle {
    public PresentationToken token;
    public final MapState mapHolder;
    public final MapPresentation presenter;
    public final MutableState2 presentState;

    public MapPresentationEffect(MapState mapState, MapPresentation mapPresentation) {
        this.mapHolder = mapState;
        this.presenter = mapPresentation;
        // Starts false; only onRemembered sets it to true.
        this.presentState = androidx.compose.runtime.c.i(Boolean.FALSE);
    }

    @Override
    public void onAbandoned() {
    }

    @Override
    public void onForgotten() {
        PresentationToken presentationToken = this.token;
        if (presentationToken != null) {
            this.mapHolder.cameraController.commit(presentationToken.value, null);
        }
    }

    @Override
    public void onRemembered() {
        AdapterController controller = this.mapHolder.cameraController;
        controller.checkThread();
        // A closed controller, checked after the thread check, is reported as an illegal state
        // before the pending presentation is looked at.
        if (controller.closed.get()) {
            ThrowUtils.throwIllegalStateForMessage("The map state is closed");
            return;
        }
        PendingPresentation pending = controller.pendingState;
        MapPresentation mapPresentation = this.presenter;
        // A pending presentation that is dismissed, or that belongs to this same presenter, does
        // not block taking over.
        if (pending != null && !pending.dismissed && pending.presentation != mapPresentation) {
            ThrowUtils.throwIllegalStateForMessage("The map state already has a presentation");
            return;
        }
        // A live pending presentation from this same presenter is committed with its id and
        // payload before the new one replaces it.
        if (pending != null && !pending.dismissed) {
            controller.commit(pending.id, pending.payload);
        }
        // Ids come from one counter shared by every controller, so each call gets a larger id than
        // all earlier ones.
        long incrementAndGet = AtomicsKt.incrementAndFetch(AdapterController.nextId);
        controller.pendingState = new PendingPresentation(mapPresentation, incrementAndGet);
        this.token = new PresentationToken(incrementAndGet);
        ((MutableState) this.presentState).setValue(Boolean.TRUE);
    }
}
