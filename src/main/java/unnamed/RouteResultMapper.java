/*
 * A Function1 that turns a fixed Route and a ClickListener argument into AppViewModel navigation
 * state. Kind 0 uses navigateState, and any other kind uses navigateDeepLinkState.
 */
package unnamed;

import com.sollavik.ancode.AppViewModel;
import com.sollavik.ancode.api_contract.Route;

import kotlin.jvm.functions.Function1;

public final class RouteResultMapper implements Function1 {
    public final int kind;
    public final Route route;

    public RouteResultMapper(Route route, int kind) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public final Object invoke(Object p1) {
        int k = this.kind;
        Route r = this.route;
        // The cast happens before the switch, so an argument of the wrong type fails for every
        // kind.
        ClickListener ec = (ClickListener) p1;
        switch (k) {
            case 0:
                return AppViewModel.navigateState(r, ec);
            default:
                return AppViewModel.navigateDeepLinkState(r, ec);
        }
    }
}
