/*
 * Adapts a captured action and index to a two-argument composable callback, and kind chooses one
 * of eleven content builders for device, family, home, map, message and payment screens. Every
 * branch passes the action, the index, the ComposeContext from the first argument and the int
 * unboxed from the second, in that order. It returns whatever the builder returns.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.family.FamilyInviteExpiredContentKt;
import com.sollavik.ancode.screen.family.FamilyScaffoldKt;
import com.sollavik.ancode.screen.plan.PayScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatcher2 implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int index;


    /**
     * Parameter order is index, kind, action. So new ScreenDispatcher2(3, 4, a) renders
     * HomeScreenKt.actionContent for index 3, not a family scaffold.
     */
    public ScreenDispatcher2(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.action = function0;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        // Kinds 0 through 9 each map to one builder; any other value, such as 10 or -1, falls
        // through to PayScreenKt.callbackContent.
        switch (this.kind) {
            case 0:
                // A null or non-Integer second argument fails here, before the builder runs.
                flags = ((Integer) obj2).intValue();
                return DeviceManageScreenKt.actionContent(this.action, this.index, (ComposeContext) obj, flags);
            case 1:
                flags = ((Integer) obj2).intValue();
                return DeviceManageScreenKt.callbackContent(this.action, this.index, (ComposeContext) obj, flags);
            case 2:
                flags = ((Integer) obj2).intValue();
                return FamilyInviteExpiredContentKt.expiredContent(this.action, this.index, (ComposeContext) obj, flags);
            case 3:
                flags = ((Integer) obj2).intValue();
                return FamilyScaffoldKt.scaffoldContent(this.action, this.index, (ComposeContext) obj, flags);
            case 4:
                flags = ((Integer) obj2).intValue();
                return HomeScreenKt.actionContent(this.action, this.index, (ComposeContext) obj, flags);
            case 5:
                flags = ((Integer) obj2).intValue();
                return HomeScreenKt.callbackContent(this.action, this.index, (ComposeContext) obj, flags);
            case 6:
                flags = ((Integer) obj2).intValue();
                return MapTrackRecordsScreenKt.recordsContent(this.action, this.index, (ComposeContext) obj, flags);
            case 7:
                flags = ((Integer) obj2).intValue();
                return MapTrackScreenKt.trackContent(this.action, this.index, (ComposeContext) obj, flags);
            case 8:
                flags = ((Integer) obj2).intValue();
                return MessageRowKt.actionContent(this.action, this.index, (ComposeContext) obj, flags);
            case 9:
                // Kind 9 unboxes inline, which behaves the same as the other branches.
                return PayScreenKt.actionContent(this.action, this.index, (ComposeContext) obj, ((Integer) obj2).intValue());
            default:
                flags = ((Integer) obj2).intValue();
                return PayScreenKt.callbackContent(this.action, this.index, (ComposeContext) obj, flags);
        }
    }
}
