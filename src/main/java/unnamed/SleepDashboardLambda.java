/*
 * Composable lambda that renders the sleep time range text for a SleepDashboardData at a given
 * index, in one of two variants chosen by kind.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.SleepDashboardData;
import com.sollavik.ancode.screen.component.SleepDashboardCardKt;

import kotlin.jvm.functions.Function2;

public final class SleepDashboardLambda implements Function2 {
    public final int kind;
    public final SleepDashboardData data;
    public final int index;

    /**
     * The argument order is data, then index, then kind; swapping the two ints would select the
     * wrong variant and index.
     */
    public SleepDashboardLambda(SleepDashboardData sleepDashboardData, int n, int n2) {
        this.kind = n2;
        this.data = sleepDashboardData;
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        int n2 = this.index;
        SleepDashboardData sleepDashboardData = this.data;
        d91 composer = (d91)object;
        int n3 = (Integer)object2;
        // Kind 0 renders sleepTimeRangeTextContent and every other kind the alternate variant,
        // both with the caller's composer and changed value.
        switch (n) {
            case 0: {
                return SleepDashboardCardKt.sleepTimeRangeTextContent(sleepDashboardData, n2, composer, n3);
            }
            default: {
                return SleepDashboardCardKt.sleepTimeRangeTextAltContent(sleepDashboardData, n2, composer, n3);
            }
        }
    }
}
