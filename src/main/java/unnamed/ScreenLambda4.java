/*
 * Restart lambda for a screen composable: invoke takes a composer and an int and calls one of five
 * screen restart functions selected by kind, passing the stored action, callback, changed and
 * defaults unchanged. Kind 0 is the About screen, 1 archive edit, 2 device management and 3 health
 * device selection. Kind 4, or any other value, is the report manager screen.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.screen.AboutScreenKt;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda4 implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Function1 callback;
    /**
     * Forwarded unchanged as the third argument of the chosen restart function.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the fourth argument of the chosen restart function.
     */
    public final int defaults;

    /**
     * The last argument is kind, though it is listed after changed and defaults.
     */
    public ScreenLambda4(Function0 function0, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.action = function0;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                d91 composer = (d91) obj;
                int intValue = ((Integer) obj2).intValue();
                return AboutScreenKt.restartAboutScreen(this.action, this.callback, this.changed, this.defaults, composer, intValue);
            case 1:
                d91 composer2 = (d91) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.restartArchiveEditScreen(this.action, this.callback, this.changed, this.defaults, composer2, intValue2);
            case 2:
                d91 composer3 = (d91) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return DeviceManageScreenKt.restartDeviceManageScreen(this.action, this.callback, this.changed, this.defaults, composer3, intValue3);
            case 3:
                d91 composer4 = (d91) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return HealthDeviceSelectScreenKt.restartHealthDeviceSelectScreen(this.action, this.callback, this.changed, this.defaults, composer4, intValue4);
            // Catches kind 4 and every unlisted value, including negatives.
            default:
                d91 composer5 = (d91) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return ReportManagerScreenKt.restartReportManagerScreen(this.action, this.callback, this.changed, this.defaults, composer5, intValue5);
        }
    }
}
