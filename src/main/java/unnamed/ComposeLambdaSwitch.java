/*
 * Adapts one stored content lambda to a three-argument call, and index chooses which composable
 * body receives it. Each branch unboxes the third argument as the int flags and casts the first
 * two to the types that body expects. A caller passing other types gets a ClassCastException.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.AboutPageKt;
import com.sollavik.ancode.common.ui_components.cards.CardKt;
import com.sollavik.ancode.common.ui_components.picker.components.PickerContainerKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.family.FamilyScaffoldKt;
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaSwitch implements Function3 {
    /**
     * Fixed at construction. Values 0 to 5 have their own branch, and 6 or any other value,
     * negative ones included, falls to renderPickerBody.
     */
    public final int index;
    public final Function2 content;

    public ComposeLambdaSwitch(int i, Function2 function) {
        this.index = i;
        this.content = function;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Function2 function = this.content;
        switch (i) {
            case 0:
                return AboutPageKt.renderActionButton(function, (i31) obj, (d91) obj2, ((Integer) obj3).intValue());
            case 1:
                return CardKt.actionButtonContent(function, (y17) obj, (d91) obj2, ((Integer) obj3).intValue());
            case 2:
                return DeviceDetailKt.renderHealthDataCardContent(function, (y17) obj, (d91) obj2, ((Integer) obj3).intValue());
            case 3:
                return FamilyScaffoldKt.invokeScaffoldContent(function, (kw5) obj, (d91) obj2, ((Integer) obj3).intValue());
            case 4:
                return HealthDashboardKt.renderReportCard(function, (i31) obj, (d91) obj2, ((Integer) obj3).intValue());
            case 5: {
                re8 uv = (re8) obj;
                d91 composer = (d91) obj2;
                int changed = ((Integer) obj3).intValue();
                // Only bits 0 and 4 of changed count here: 16 or 18 give false, while 17, 1 or 0
                // give true.
                boolean notSkippable = (changed & 17) != 16;
                int lowBit = changed & 1;
                ow2 composerImpl = (ow2) composer;
                // Runs the content unless the composer reports it can be skipped
                if (composerImpl.Y(lowBit, notSkippable)) {
                    function.invoke(composerImpl, 0);
                } else {
                    // On this path the content lambda is never called, yet the branch still
                    // returns Unit like the run path.
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            default:
                return PickerContainerKt.renderPickerBody(function, (i31) obj, (d91) obj2, ((Integer) obj3).intValue());
        }
    }
}
