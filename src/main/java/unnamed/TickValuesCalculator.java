package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds the tick values between min and max. The first tick is min plus one step, so min itself
 * is never a tick.
 */
public final class TickValuesCalculator implements Function0 {
    public final float axisLength;
    public final int extra;
    public final Double stepOverride;
    public final double max;
    public final float minTickSpacing;
    public final double min;

    public TickValuesCalculator(Double stepOverride, double max, float minTickSpacing, double min, float axisLength, int extra) {
        this.stepOverride = stepOverride;
        this.max = max;
        this.minTickSpacing = minTickSpacing;
        this.min = min;
        this.axisLength = axisLength;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        // The base step is one power of ten below max's magnitude. For example, max 250 gives 10,
        // and max 1000 gives 100.
        double pow = this.stepOverride != null ? this.stepOverride.doubleValue() : Math.pow(10.0d, Math.floor(Math.log10(this.max)) - 1);
        if (this.minTickSpacing != 0.0f) {
            double d4 = this.max - this.min;
            // This is the smallest step that keeps ticks at least minTickSpacing apart along
            // axisLength.
            double floor = d4 / ((float) Math.floor(this.axisLength / this.minTickSpacing));
            Double valueOf = Double.valueOf(d4 / pow);
            double doubleValue = valueOf.doubleValue();
            // A step that is a divisor is only sought when the range is a whole number of base
            // steps, so the ticks land exactly on max.
            if (doubleValue != Math.floor(doubleValue)) {
                valueOf = null;
            }
            double d5 = Math.ceil(floor / pow);
            if (valueOf != null) {
                int doubleValue2 = (int) valueOf.doubleValue();
                List createListBuilder = CollectionsKt.createListBuilder();
                createListBuilder.add(1);
                if (doubleValue2 > 1) {
                    createListBuilder.add(Integer.valueOf(doubleValue2));
                }
                // Collect the divisors of the whole number of base steps.
                for (int i = 2; i <= ((int) ((float) Math.sqrt((float) doubleValue2))); i++) {
                    if (doubleValue2 % i == 0) {
                        createListBuilder.add(Integer.valueOf(i));
                        int i2 = doubleValue2 / i;
                        if (i2 != i) {
                            createListBuilder.add(Integer.valueOf(i2));
                        }
                    }
                }
                CollectionsKt.sort(createListBuilder);
                List build = CollectionsKt.build(createListBuilder);
                if (build != null) {
                    Object found = null;
                    for (Object next : build) {
                        // The divisors are sorted ascending, so the smallest one that is wide
                        // enough wins.
                        if (((Number) next).intValue() * pow >= floor) {
                            found = next;
                            break;
                        }
                    }
                    Integer num = (Integer) found;
                    if (num != null) {
                        d5 = num.intValue();
                    }
                }
            }
            pow *= d5;
        }
        // Example: min 0, max 250, axisLength 300, spacing 50. That gives 6 slots and a minimum
        // step of 41.7. The divisors of 25 are 1, 5 and 25, so 5 is chosen and the step is 50. The
        // ticks are 50, 100, 150, 200 and 250, each times extra.
        for (int i3 = 0; i3 < ((int) ((this.max - this.min) / pow)); i3++) {
            arrayList.add(Double.valueOf((((i3 + 1) * pow) + this.min) * this.extra));
        }
        return arrayList;
    }
}
