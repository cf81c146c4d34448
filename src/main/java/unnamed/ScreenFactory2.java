/*
 * Composable two-argument lambda that renders one of three item composables from a captured id and
 * label. It passes the Compose composer and integer argument through unchanged.
 */
package unnamed;

import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.screen.notice.NoticeCenterScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenFactory2 implements Function2 {
    public final int variant;
    public final long id;
    public final String label;

    /**
     * This constructor always selects variant 2, the report manager item.
     */
    public ScreenFactory2(long j, String str) {
        this.variant = 2;
        this.id = j;
        this.label = str;
    }

    /**
     * Arguments here come as id, variant, label, so the variant sits between the other two.
     */
    public ScreenFactory2(long j, int i, String str) {
        this.variant = i;
        this.label = str;
        this.id = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        long j = this.id;
        d91 composer = (d91) obj;
        int intValue = ((Integer) obj2).intValue();
        String str = this.label;
        // Variant 0 renders a notice type tag and 1 a daily detail item. Any other value renders a
        // report manager item.
        switch (i) {
            case 0:
                return NoticeCenterScreenKt.invokeNoticeTypeTag(j, str, composer, intValue);
            case 1:
                return ReportDailyDetailScreenKt.invokeDailyDetailItem(j, str, composer, intValue);
            default:
                return ReportManagerScreenKt.invokeReportManagerItem(j, str, composer, intValue);
        }
    }
}
