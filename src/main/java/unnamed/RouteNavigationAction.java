/*
 * One-argument function that applies a Route to the captured back stack list. Switch value 0 uses
 * the general route logic, and any other value uses the family-home logic.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.api_contract.Route;

import kotlin.jvm.functions.Function1;

public final class RouteNavigationAction implements Function1 {
    public final SnapshotStateList backStack;
    public final int switching;

    public RouteNavigationAction(SnapshotStateList snapshotStateList, int i) {
        this.switching = i;
        this.backStack = snapshotStateList;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching) {
            case 0:
                // The argument is cast to Route, so passing another type fails with
                // ClassCastException.
                return AppKt.applyRouteToBackStack(this.backStack, (Route) p0);
            default:
                return AppKt.applyFamilyHomeBackStack(this.backStack, (Route) p0);
        }
    }
}
