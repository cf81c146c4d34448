/*
 * Deferred actions for a MapController style change; the constructor used to build the action
 * decides its kind. Kind 0 removes the session's interaction when there is no style request, and
 * otherwise enqueues a kind 1 action on that session. Kind 1 applies the request only if the
 * controller still has a map session and the given session is still its current interaction. It
 * then records a WeightedTimestamp transition and dispatches a camera delta that carries the style
 * config.
 */
package unnamed;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final int kind;
    public final MapController owner;
    public final ActiveSession token;
    public final MapStyleRequest request;

    public DeferredAction3(MapStyleRequest request, MapController owner, ActiveSession token) {
        this.kind = 0;
        this.request = request;
        this.owner = owner;
        this.token = token;
    }

    public DeferredAction3(MapController owner, ActiveSession token, MapStyleRequest request) {
        this.kind = 1;
        this.owner = owner;
        this.token = token;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MapStyleRequest styleRequest = this.request;
                MapController mapController = this.owner;
                ActiveSession activeSession = this.token;
                if (styleRequest == null) {
                    mapController.removeInteraction(activeSession, false);
                } else {
                    activeSession.enqueue(new DeferredAction3(mapController, activeSession, styleRequest), false);
                }

                return Unit.INSTANCE;
            }
            default: {
                MapController mapController = this.owner;
                ActiveSession activeSession = this.token;
                MapStyleRequest newValue = this.request;
                MapHandle session = mapController.session;
                Unit result;
                // A stale session, or a controller with no map session, is cancelled instead of
                // applied, so only the current interaction can change the style.
                if (session != null && mapController.interaction == activeSession) {
                    mapController.interaction = null;
                    SequenceCounter throttle = mapController.throttle;
                    // Each applied request takes the next sequence number, e.g. 4 becomes 5. The
                    // same value goes into the transition token and the SymbolOptions.
                    long sequence = throttle.current = ULong.constructor_impl(throttle.current + 1L);

                    Double lastValue = mapController.lastValue;
                    // The zoom comes from lastValue when one was set, and otherwise from the
                    // current camera zoom. lastValue is cleared next, so it is used only once.
                    WeightedTimestamp token = new WeightedTimestamp(activeSession, sequence, lastValue != null ? lastValue.doubleValue() : mapController.cameraController.state.camera.zoom);

                    mapController.lastValue = null;
                    mapController.transition = token;
                    try {
                        CameraDelta delta = new CameraDelta(null, null, null, null, null, MapUtils2.toStyleConfig(newValue),
                                new SymbolOptions(null, null, null, null, ULong.box_impl(sequence), new ProjectionState(new TaggedDispatcher(6, mapController, token)), 15),
                                ChatActionHandler.defaultAction, 31);

                        ChatEventBus.dispatch(session, session.handle, session.lifecycle, new MapCommandFunction(3, delta));
                    } catch (Throwable th) {
                        mapController.finishTransition(token, null);
                        throw th;
                    }
                    result = Unit.INSTANCE;
                } else {
                    activeSession.cancel();
                    result = Unit.INSTANCE;
                }

                return result;
            }
        }
    }
}
