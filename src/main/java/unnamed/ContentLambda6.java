/*
 * Composable content lambda taking a scope, a composer and an int flags value. kind is fixed by
 * the constructor used: the List constructor gives 0 and renders
 * MetricOverviewCardKt.metricOverviewContent; the Function2 constructor gives 1 and renders
 * ReportDailyDataPreviewKt.dailyDataPreviewContent. value, label and record are forwarded
 * unchanged in either case.
 */
package unnamed;

import com.sollavik.ancode.screen.component.MetricOverviewCardKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda6 implements Function3 {
    public final int kind;
    public final long value;
    public final HealthRecord2 record;
    /**
     * Holds a List when kind is 0 and a Function2 when kind is 1; invoke casts it according to
     * kind.
     */
    public final Object content;
    public final String label;

    public ContentLambda6(List list, long value, String label, HealthRecord2 record) {
        this.kind = 0;
        this.content = list;
        this.value = value;
        this.label = label;
        this.record = record;
    }

    /**
     * The parameter order differs from the List constructor: record comes before value and label
     * here.
     */
    public ContentLambda6(Function2 contentProvider, HealthRecord2 record, long value, String label) {
        this.kind = 1;
        this.content = contentProvider;
        this.record = record;
        this.value = value;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                i31 scope = (i31) obj;
                d91 composer = (d91) obj2;
                int intValue = ((Integer) obj3).intValue();
                return MetricOverviewCardKt.metricOverviewContent((List) this.content, this.value, this.label, this.record, scope, composer, intValue);
            }
            // Covers kind 1 and any other value; the content cast to Function2 fails if a List was
            // stored.
            default: {
                i31 scope = (i31) obj;
                d91 composer = (d91) obj2;
                int intValue = ((Integer) obj3).intValue();
                return ReportDailyDataPreviewKt.dailyDataPreviewContent((Function2) this.content, this.record, this.value, this.label, scope, composer, intValue);
            }
        }
    }
}
