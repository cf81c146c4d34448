/*
 * A composable content lambda taking a composer and change flags. It forwards two stored Function0
 * callbacks and a stored int to either the family route scaffold or the daily report tips dialog,
 * picked by variant.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyRouteScaffoldKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteScaffoldContent implements Function2 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;
    public final int flags;

    public RouteScaffoldContent(Function0 first, Function0 second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d91 composer = (d91) composerArg;
        // The change flags arrive boxed and are unboxed here, so a null second argument throws
        // NullPointerException.
        int changed = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                return FamilyRouteScaffoldKt.invokeResumeRouteLoad$lambda$8(this.first, this.second, this.flags, composer, changed);
            // Any variant other than 0 goes to the tips dialog entry.
            default:
                return ReportDailyDetailScreenKt.TipsDialogEntry$lambda$12(this.first, this.second, this.flags, composer, changed);
        }
    }
}
