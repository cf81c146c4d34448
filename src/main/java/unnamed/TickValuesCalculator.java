/*
 * Computes evenly spaced axis tick values between min and max when invoked, returning them as a
 * list of Doubles. The base step is stepOverride, or else a power of ten one below the magnitude
 * of max. When minTickSpacing is non-zero, the step is widened so ticks sit at least that far
 * apart along axisLength, preferring multipliers that split the range into whole steps. Every tick
 * is multiplied by extra, and since all fields are final, each call recomputes the same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TickValuesCalculator implements Function0 {
    public final float axisLength;
    public final int extra;
    /**
     * When non-null, it replaces the power-of-ten base step; the spacing adjustment can still
     * multiply it.
     */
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
        ArrayList ticks = new ArrayList();
        // Example: max 100 gives floor(log10 100) - 1 = 1, so the step is 10. max 5 gives 10^-1 =
        // 0.1.
        double step = this.stepOverride != null ? this.stepOverride.doubleValue() : Math.pow(10.0d, Math.floor(Math.log10(this.max)) - 1);
        if (this.minTickSpacing != 0.0f) {
            double range = this.max - this.min;
            // The smallest step that keeps ticks minTickSpacing apart; for example, range 100,
            // axisLength 100 and spacing 20 give 100 / 5 = 20.
            double minStep = range / ((float) Math.floor(this.axisLength / this.minTickSpacing));
            Double wholeSteps = Double.valueOf(range / step);
            double stepCount = wholeSteps.doubleValue();
            // A range that is not a whole number of base steps skips the divisor search and keeps
            // the ceiling multiplier.
            if (stepCount != Math.floor(stepCount)) {
                wholeSteps = null;
            }
            // Fallback multiplier, for example ceil(20 / 10) = 2. It stays in effect when no
            // divisor is large enough.
            double multiplier = Math.ceil(minStep / step);
            if (wholeSteps != null) {
                int wholeStepCount = (int) wholeSteps.doubleValue();
                List divisors = CollectionsKt.createListBuilder();
                divisors.add(1);
                if (wholeStepCount > 1) {
                    divisors.add(Integer.valueOf(wholeStepCount));
                }
                // Collect the divisors of the whole number of base steps.
                for (int divisor = 2; divisor <= ((int) ((float) Math.sqrt((float) wholeStepCount))); divisor++) {
                    if (wholeStepCount % divisor == 0) {
                        divisors.add(Integer.valueOf(divisor));
                        int pairedDivisor = wholeStepCount / divisor;
                        if (pairedDivisor != divisor) {
                            divisors.add(Integer.valueOf(pairedDivisor));
                        }
                    }
                }
                // Sorting lets the search below pick the smallest qualifying divisor. For example,
                // 10 whole steps give [1, 2, 5, 10], and with step 10 and minStep 20 the search
                // picks 2.
                CollectionsKt.sort(divisors);
                List sortedDivisors = CollectionsKt.build(divisors);
                if (sortedDivisors != null) {
                    Object found = null;
                    for (Object next : sortedDivisors) {
                        if (((Number) next).intValue() * step >= minStep) {
                            found = next;
                            break;
                        }
                    }
                    Integer chosen = (Integer) found;
                    if (chosen != null) {
                        multiplier = chosen.intValue();
                    }
                }
            }
            step *= multiplier;
        }
        // The tick count is the range divided by the step, truncated, and the first tick is one
        // step above min. For example, range 100 from min 0 with step 20 gives 20, 40, 60, 80 and
        // 100.
        for (int tick = 0; tick < ((int) ((this.max - this.min) / step)); tick++) {
            // Each value is scaled by extra; for example, extra 2 turns 20 into 40.
            ticks.add(Double.valueOf((((tick + 1) * step) + this.min) * this.extra));
        }
        return ticks;
    }
}
