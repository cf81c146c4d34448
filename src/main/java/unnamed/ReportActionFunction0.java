/*
 * Binds a health report record and an action callback into a no-argument function. When invoked,
 * it selects, views or deletes the record through the report manager screen helpers, depending on
 * the selector.
 */
package unnamed;

import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.vm.HealthReportRecord;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportActionFunction0 implements Function0 {

    public final Function1 $onAction;
    public final HealthReportRecord $record;
    /**
     * 0 selects the record and 1 views it; any other value, negatives included, deletes it.
     */
    public final int selector;

    /**
     * This constructor always produces the select action.
     */
    public ReportActionFunction0(final HealthReportRecord $record, final Function1 $onAction) {
        this.selector = 0;
        this.$record = $record;
        this.$onAction = $onAction;
    }

    /**
     * The selector is stored as given, with no range check.
     */
    public ReportActionFunction0(final Function1 $onAction, final HealthReportRecord $record, final int selector) {
        this.selector = selector;
        this.$onAction = $onAction;
        this.$record = $record;
    }

    @Override
    public final Object invoke() {
        switch(selector) {
            case 0:
                return ReportManagerScreenKt.selectRecord(this.$record, this.$onAction);
            case 1:
                return ReportManagerScreenKt.viewRecord(this.$record, this.$onAction);
            default:
                return ReportManagerScreenKt.deleteRecord(this.$record, this.$onAction);
        }
    }
}
