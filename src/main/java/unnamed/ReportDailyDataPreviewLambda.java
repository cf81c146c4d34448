/*
 * One-argument callback that routes its argument, together with the stored view model, to one of
 * four ReportDailyDataPreviewKt apply functions. The selector decides both the function and the
 * type the argument is cast to.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.model.PickerDate;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.vm.ReportDailyDataPreviewViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ReportDailyDataPreviewLambda implements Function1 {
    public final int selector;
    public final ReportDailyDataPreviewViewModel viewModel;

    public ReportDailyDataPreviewLambda(ReportDailyDataPreviewViewModel reportDailyDataPreviewViewModel, int i) {
        this.selector = i;
        this.viewModel = reportDailyDataPreviewViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 1 and 2 unbox Boolean and Integer, so a null argument there throws
        // NullPointerException. Any selector above 2 treats the argument as a PickerDate.
        switch (this.selector) {
            case 0:
                return ReportDailyDataPreviewKt.applyValueMap(this.viewModel, (Map) obj);
            case 1:
                return ReportDailyDataPreviewKt.applyToggle(this.viewModel, ((Boolean) obj).booleanValue());
            case 2:
                return ReportDailyDataPreviewKt.applySelectedIndex(this.viewModel, ((Integer) obj).intValue());
            default:
                return ReportDailyDataPreviewKt.applyPickedDate(this.viewModel, (PickerDate) obj);
        }
    }
}
