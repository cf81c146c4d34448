/*
 * Wraps one NavigationHost as a one-argument callback whose variant selects one of four screen
 * lambdas, each given the host and the argument.
 */
package unnamed;

import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.notice.NoticeCenterScreenKt;

import kotlin.jvm.functions.Function1;

public final class ScreenActionAdapter implements Function1 {
    public final int variant;
    public final NavigationHost navigationHost;

    public ScreenActionAdapter(NavigationHost navigationHost, int i) {
        this.variant = i;
        this.navigationHost = navigationHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.variant;
        NavigationHost navigationHost = this.navigationHost;
        // Variant 1 casts the argument to ListContentScope, and every other value casts it to
        // LayoutCoordinatesLike, so a wrong argument type throws ClassCastException.
        switch (i) {
            case 0:
                return FamilyComponentsKt.shimmerScope$lambda$37(navigationHost, (LayoutCoordinatesLike) p0);
            case 1:
                return MapTrackRecordsScreenKt.buildSkeletonList$lambda$18(navigationHost, (ListContentScope) p0);
            case 2:
                return MapTrackRecordsScreenKt.updateSkeletonState$lambda$18(navigationHost, (LayoutCoordinatesLike) p0);
            // Any variant other than 0, 1 and 2 lands here, including negative values.
            default:
                return NoticeCenterScreenKt.updateSkeletonShimmer$lambda$18$18(navigationHost, (LayoutCoordinatesLike) p0);
        }
    }
}
