/*
 * Adapts a one-argument callback into a two-argument function. The kind is fixed at construction,
 * and it picks which navigation or rendering helper receives the callback together with both
 * arguments. invoke casts the two arguments to the types that branch expects, so the wrong pair
 * for a kind fails with ClassCastException.
 */
package unnamed;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.screen.family.FamilyMemberLocationScreenKt;
import com.sollavik.ancode.vm.StepRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
    public final int kind;
    public final Function1 function;

    public ActionInvoker2(Function1 action, int kind) {
        this.kind = kind;
        this.function = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Function1 function1 = this.function;
        // Kinds 0-3, 6, 7, 9 and 10 take a StepRange and a LocalDate2. Kinds 4 and 8 take a Long
        // and a String. Kind 5 takes two Strings and passes the callback last. Any value above 11,
        // or negative, falls to the default branch with a Composer and an Integer.
        switch (this.kind) {
            case 0:
                return AppKt.navigateToStepCalendar(function1, (StepRange) arg1, (LocalDate2) arg2);
            case 1:
                return AppKt.navigateToCalorieCalendar(function1, (StepRange) arg1, (LocalDate2) arg2);
            case 2:
                return AppKt.navigateToSpo2Calendar(function1, (StepRange) arg1, (LocalDate2) arg2);
            case 3:
                return AppKt.navigateToHeartRateCalendar(function1, (StepRange) arg1, (LocalDate2) arg2);
            case 4:
                return AppKt.navigateToNoticeRoute(function1, (Long) arg1, (String) arg2);
            case 5:
                return AppKt.navigateToHealthReportDailyDataPreview((String) arg1, (String) arg2, function1);
            case 6:
                return AppKt.navigateToSleepCalendar(function1, (StepRange) arg1, (LocalDate2) arg2);
            case 7:
                return AppKt.navigateToGlucoseCalendar(function1, (StepRange) arg1, (LocalDate2) arg2);
            case 8:
                return AppKt.navigateToPlanPayWithOrder(function1, (Long) arg1, (String) arg2);
            case 9:
                return AppKt.navigateToBloodPressureCalendar(function1, (StepRange) arg1, (LocalDate2) arg2);
            case 10:
                return AppKt.navigateToTemperatureCalendar(function1, (StepRange) arg1, (LocalDate2) arg2);
            case 11:
                // Kind 11 ignores the boolean, but the cast and unboxing still throw if arg2 is
                // not a non-null Boolean. getClass on the selection makes a null selection fail
                // before the callback runs.
                Selection2 selection = (Selection2) arg1;
                ((Boolean) arg2).booleanValue();
                selection.getClass();
                function1.invoke(selection);
                // Returns Unit so the result fits the Kotlin function contract, since the
                // callback's own result is discarded.
                return Unit.INSTANCE;
            default:
                return FamilyMemberLocationScreenKt.renderWithCallback(function1, (Composer) arg1, (Integer) arg2);
        }
    }
}
