/*
 * Packs the arguments of one of two composables so that a single Function2 can render it later:
 * variant 0 draws a compact horizontal stepper, and variant 1 draws a daily report header entry.
 * Each constructor fixes the variant and fills the shared generic fields. invoke casts the fields
 * back to their types and adds the composer and the unboxed change flags.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.stepper.CompactHorizontalStepperKt;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperActionIcons;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperConfig;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StepperOrReportLambda implements Function2 {
    /**
     * Set only by the constructors and never taken from a parameter, so each variant's field types
     * stay consistent with its branch.
     */
    public final int variant;
    /**
     * The five Object fields hold different types per variant: the steps list, modifier chain,
     * config, icons and callback for variant 0, and five strings for variant 1.
     */
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int count;
    public final int size;

    public StepperOrReportLambda(List steps, int index, ModifierChain modifierChain, StepperConfig stepperConfig, StepperActionIcons stepperActionIcons, Function1 onStepSelected, int count, int size) {
        this.variant = 0;
        this.first = steps;
        this.index = index;
        this.second = modifierChain;
        this.third = stepperConfig;
        this.fourth = stepperActionIcons;
        this.fifth = onStepSelected;
        this.count = count;
        this.size = size;
    }

    /**
     * Argument order here differs from the call's order. invoke passes first, second, index,
     * third, fourth, fifth, count and size.
     */
    public StepperOrReportLambda(int index, int count, String first, String second, String third, String fourth, int size, String fifth) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.count = count;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object ReportHeaderEntry;
        // changed must be a non-null Integer, because unboxing null throws NullPointerException.
        int intValue = ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                ReportHeaderEntry = CompactHorizontalStepperKt.CompactHorizontalStepper((List) this.first, this.index, (ModifierChain) this.second, (StepperConfig) this.third, (StepperActionIcons) this.fourth, (Function1) this.fifth, this.count, this.size, (Composer) composer, intValue);
                break;
            // Any variant other than 0 takes this branch.
            default:
                ReportHeaderEntry = ReportDailyDetailScreenKt.ReportHeaderEntry((String) this.first, (String) this.second, this.index, (String) this.third, (String) this.fourth, (String) this.fifth, this.count, this.size, (Composer) composer, intValue);
                break;
        }
        return ReportHeaderEntry;
    }
}
