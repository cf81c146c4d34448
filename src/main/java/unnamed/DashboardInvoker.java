/*
 * Binds one DashboardData to a two-argument render function. The kind selects the sleep-stat,
 * recent-steps or heart-rate renderer, and invoke forwards the data with the arguments cast to a
 * Composer and an Integer.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.DashboardData;
import com.sollavik.ancode.screen.device.DeviceDetailKt;

import kotlin.jvm.functions.Function2;

public final class DashboardInvoker implements Function2 {
    public final int kind;
    public final DashboardData data;

    public DashboardInvoker(DashboardData data, int i) {
        this.kind = i;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 uses renderSleepStat and kind 1 uses renderRecentSteps. Every other value,
        // including negatives, uses renderHeartRateStat.
        switch (this.kind) {
            case 0:
                return DeviceDetailKt.renderSleepStat(this.data, (Composer) arg1, (Integer) arg2);
            case 1:
                return DeviceDetailKt.renderRecentSteps(this.data, (Composer) arg1, (Integer) arg2);
            default:
                return DeviceDetailKt.renderHeartRateStat(this.data, (Composer) arg1, (Integer) arg2);
        }
    }
}
