/*
 * Defers a detail-screen composable. Invoking it with a Composer and an int flags value renders
 * either the calorie screen's exercise top bar or the step screen's title content, each given the
 * same back, state and retry arguments.
 */
package unnamed;

import com.sollavik.ancode.screen.CalorieDetailScreenKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.vm.StepDetailState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailScreenLambda implements Function2 {
    public final int kind;
    public final Function0 onBack;
    public final StepDetailState state;
    public final Function0 onRetry;

    public DetailScreenLambda(Function0 onBack, StepDetailState state, Function0 onRetry, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.state = state;
        this.onRetry = onRetry;
    }

    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // Only kind 0 selects the calorie top bar; every other kind falls through to the step
            // title.
            case 0:
                return CalorieDetailScreenKt.renderExerciseCaloriesTopBar(this.onBack, this.state, this.onRetry, (Composer) p0, ((Integer) p1).intValue());
            default:
                return StepDetailScreenKt.stepDetailTitleContent(this.onBack, this.state, this.onRetry, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
