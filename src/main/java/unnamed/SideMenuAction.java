/*
 * Zero-argument action bound to a recent app and a selection callback. Kind 0 calls the primary
 * recent-app action and any other kind calls the secondary one, both with the same callback and
 * app.
 */
package unnamed;

import com.sollavik.ancode.screen.home.RecentApp;
import com.sollavik.ancode.screen.home.SideMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SideMenuAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final RecentApp app;

    /**
     * Arguments run callback, app, then kind.
     */
    public SideMenuAction(Function1 onSelect, RecentApp app, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RecentApp app = this.app;
        Function1 onSelect = this.onSelect;
        switch (kind) {
            case 0:
                return SideMenuKt.recentAppPrimaryAction(onSelect, app);
            default:
                return SideMenuKt.recentAppSecondaryAction(onSelect, app);
        }
    }
}
