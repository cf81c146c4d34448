/*
 * Holds a StepDetailState and an index. When invoked, it passes them with the two call arguments
 * to one of eight screen functions chosen by variant. Variants 0 to 3 go to CalorieDetailScreenKt,
 * 4 to 6 go to StepDetailScreenKt, and any other value goes to stepChartSectionSlot.
 */
package unnamed;

import com.sollavik.ancode.screen.CalorieDetailScreenKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.vm.StepDetailState;

import kotlin.jvm.functions.Function2;

public final class DetailScreenContent implements Function2 {
    public final int variant;
    public final StepDetailState state;
    public final int index;

    /**
     * The variant is the third parameter, after the state and the index.
     */
    public DetailScreenContent(StepDetailState stepDetailState, int i, int i2) {
        this.variant = i2;
        this.state = stepDetailState;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return CalorieDetailScreenKt.renderTotalKcalBlock(this.state, this.index, (d91) obj, ((Integer) obj2).intValue());
            case 1:
                return CalorieDetailScreenKt.renderCalorieChartSectionCopy(this.state, this.index, (d91) obj, ((Integer) obj2).intValue());
            case 2:
                return CalorieDetailScreenKt.renderCalorieChartSection(this.state, this.index, (d91) obj, ((Integer) obj2).intValue());
            case 3:
                return CalorieDetailScreenKt.renderCalorieSummaryCard(this.state, this.index, (d91) obj, ((Integer) obj2).intValue());
            case 4:
                return StepDetailScreenKt.stepChartSectionContent(this.state, this.index, (d91) obj, ((Integer) obj2).intValue());
            case 5:
                return StepDetailScreenKt.totalStepBlockContent(this.state, this.index, (d91) obj, ((Integer) obj2).intValue());
            case 6:
                return StepDetailScreenKt.stepSummaryCardContent(this.state, this.index, (d91) obj, ((Integer) obj2).intValue());
            default:
                return StepDetailScreenKt.stepChartSectionSlot(this.state, this.index, (d91) obj, ((Integer) obj2).intValue());
        }
    }
}
