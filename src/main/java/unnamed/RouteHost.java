/*
 * Keeps a route's current entry and its overlay presentation in two MutableState2 holders, and
 * draws that entry's content. Content reads the route holder on each run, so the entry it draws is
 * whatever that holder currently contains.
 */
package unnamed;

import com.sollavik.ancode.api_contract.Route;

import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class RouteHost {
    public final Object key;
    public final MutableState2 routeState;
    public final MutableState2 overlayState;

    /**
     * All four arguments are null-checked via getClass, so a null throws NullPointerException
     * before any state is created.
     */
    public RouteHost(Route route, Object key, Map cards, Function3 cardOverlayPredicate) {
        route.getClass();
        key.getClass();
        cards.getClass();
        cardOverlayPredicate.getClass();
        this.key = key;
        this.routeState = androidx.compose.runtime.c.i(new RouteEntry(route, cards, cardOverlayPredicate));
        // The overlay starts at NonModalOverlayCommand.Top with its flag false.
        this.overlayState = androidx.compose.runtime.c.i(new NavPresentationState(NonModalOverlayCommand.Top, false));
    }

    public final NavPresentationState getOverlayState() {
        return (NavPresentationState)((mr7)this.overlayState).getValue();
    }

    public final RouteEntry getRouteState() {
        return (RouteEntry)((mr7)this.routeState).getValue();
    }

    public final void Content(d91 composer, int changedA) {
        ow2 ow = (ow2)composer;
        ow.i0(-1124723990);
        // Adds 4 when j(this) reports a change and 2 otherwise, on top of the caller's bits; for
        // example, a caller value of 0 with no change gives 2, which lets Y skip.
        int changed = (ow.j(this) ? 4 : 2) | changedA;

        if (ow.Y(changed & 1, (changed & 3) != 2)) {
            RouteEntry routeState = this.getRouteState();
            // The entry's own content function draws its route, receiving 0 as its changed value.
            routeState.content.invoke(routeState.route, ow, 0);
        } else {
            ow.b0();
        }

        // A non-null w() result receives a RouteHostRestart holding this host and the caller's
        // original changedA, not the locally combined value.
        cq6 endRestartGroup = ow.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RouteHostRestart(this, changedA);
        }
    }
}
