/*
 * One three-argument function class serves two metric card renderers. The constructor used fixes
 * mode, and invoke forwards the captured fields plus the call arguments to the dashboard metric
 * card for mode 0 or the bar trend card for mode 1. payload and extra are typed Object so both
 * layouts can share them: Strings in mode 0, a List and an Integer in mode 1.
 */
package unnamed;

import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.component.MetricBarTrendCardKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class MetricCardContentLambda implements Function3 {
    public final int mode;
    public final String label;
    public final String unit;
    public final long primaryValue;
    public final HealthRecord2 trend;
    public final long secondaryValue;
    public final String detail;
    public final String footnote;
    public final Object payload;
    public final Object extra;

    /**
     * Mode 1 constructor; its parameter order differs from the mode 0 constructor, and the
     * overload is told apart by the List and Integer parameter types.
     */
    public MetricCardContentLambda(String label, HealthRecord2 trend, long primaryValue, List payload, long secondaryValue, Integer extra, String unit, String detail, String footnote) {
        this.mode = 1;
        this.label = label;
        this.trend = trend;
        this.primaryValue = primaryValue;
        this.payload = payload;
        this.secondaryValue = secondaryValue;
        this.extra = extra;
        this.unit = unit;
        this.detail = detail;
        this.footnote = footnote;
    }


    public MetricCardContentLambda(String label, String unit, long primaryValue, HealthRecord2 trend, long secondaryValue, String detail, String footnote, String payload, String extra) {
        this.mode = 0;
        this.label = label;
        this.unit = unit;
        this.primaryValue = primaryValue;
        this.trend = trend;
        this.secondaryValue = secondaryValue;
        this.detail = detail;
        this.footnote = footnote;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // The String casts of payload and extra hold because the mode 0 constructor
                // accepts only Strings for them; call arguments are cast to i31, d91 and Integer.
                return HealthDashboardScreenKt.metricCardContent(this.label, this.unit, this.primaryValue, this.trend, this.secondaryValue, this.detail, this.footnote, (String) this.payload, (String) this.extra, (i31) obj, (d91) obj2, ((Integer) obj3).intValue());
            // Any mode other than 0 lands here, and only 1 is ever set.
            default:
                return MetricBarTrendCardKt.metricBarTrendCardContent(this.label, this.trend, this.primaryValue, (List) this.payload, this.secondaryValue, (Integer) this.extra, this.unit, this.detail, this.footnote, (i31) obj, (d91) obj2, ((Integer) obj3).intValue());
        }
    }
}
