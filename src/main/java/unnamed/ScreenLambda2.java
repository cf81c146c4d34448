/*
 * Serves six composable calls with one class. kind picks the target, and subject and handler are
 * stored as Object and cast to the types that target needs. Kind 0 and the default branch set the
 * lowest change bit, run the mask through interleaveBits, ignore the Integer and return Unit.
 * Kinds 1 to 4 pass the raw change mask and the Integer through and return the callee's result. A
 * kind paired with the wrong subject or handler type fails with ClassCastException only when
 * invoked, not when constructed.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.SleepDayItem;
import com.sollavik.ancode.common.ui_components.TestScaffoldKt;
import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyConfirmRequest;
import com.sollavik.ancode.screen.family.FamilyMemberDevicesScreenKt;
import com.sollavik.ancode.vm.family.FamilyMemberDevicesState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    // selects which composable body this lambda runs
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object handler;
    public final int changed;

    public ScreenLambda2(Object subject, boolean flag, Function handler, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.handler = handler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                AnimatedVector2DefaultsKt.renderContent((ModifierChain) subject, flag, (Function1) handler, (UiComposer) composerObj, ComposeSupport.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            case 1:
                return FamilyComponentsKt.confirmRequestContent((FamilyConfirmRequest) subject, flag, (Function0) handler, changed, (UiComposer) composerObj, ((Integer) flagsObj).intValue());
            case 2:
                return FamilyMemberDevicesScreenKt.memberDevicesContent((FamilyMemberDevicesState) subject, flag, (Function1) handler, changed, (UiComposer) composerObj, ((Integer) flagsObj).intValue());
            case 3:
                return SleepDurationStackedChartKt.sleepDayBarContent((SleepDayItem) subject, flag, (Function0) handler, changed, (UiComposer) composerObj, ((Integer) flagsObj).intValue());
            case 4:
                // Unlike the other branches, flag comes before subject here, matching
                // testScaffoldContent's parameter order.
                return TestScaffoldKt.testScaffoldContent(flag, (ScaleProvider) subject, (Function0) handler, changed, (UiComposer) composerObj, ((Integer) flagsObj).intValue());
            default:
                // Any kind outside 0 to 4 lands here and needs a LabelItem subject and a Handle
                // handler.
                FileEntries.editContent(flag, (LabelItem) subject, (Handle) handler, (UiComposer) composerObj, ComposeSupport.interleaveBits(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the first constructor, but takes the boolean first and types handler
     * as Object. It can therefore also accept a handler such as the Handle used by the default
     * branch.
     */
    public ScreenLambda2(boolean flag, Object subject, Object handler, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.subject = subject;
        this.handler = handler;
        this.changed = changed;
    }
}
