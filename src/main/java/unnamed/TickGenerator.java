/*
 * Computes lists of axis tick values and memoizes each list in the reading's cache store under a
 * cache key shared by all instances. generateSymmetricTicks splits the current range by sign,
 * calls generateTicks once or twice, then appends the boundary value the ticks start from.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TickGenerator {
    public static final CacheKey2 cache = new CacheKey2(10);
    public final Function1 step;

    public TickGenerator(Function1 function1) {
        this.step = function1;
    }

    public final List generateTicks(SensorReading reading, double px0, double px1, float tickDeltaDp, float strokeWidthDp, int scaleExponent) {
        NullableTarget target = reading.getSource().target;
        // A null step passes the check and goes to the calculator; zero, negative or NaN steps
        // throw, since NaN is not greater than zero.
        Double d = (Double) this.step.invoke(target);
        if (d != null && !(d.doubleValue() > 0.0d)) {
            ThrowUtils.throwIllegalArgumentForMessage("`step` must return a positive value.");
            return null;
        }
        CacheStore cacheStore = reading.getCacheStore();
        // Every input that shapes the result is in the key, so a change to any of them computes a
        // fresh list instead of reusing a stale one.
        Object[] objArr = {d, px1, px0, tickDeltaDp, strokeWidthDp, Integer.valueOf(scaleExponent)};
        TickValuesCalculator tickValuesCalculator = new TickValuesCalculator(d, px1, strokeWidthDp, px0, tickDeltaDp, scaleExponent);
        return (List) cacheStore.getOrPut(cache, objArr, tickValuesCalculator);
    }

    public final List generateSymmetricTicks(SensorReading reading, float tickDeltaDp, float strokeWidthDp) {
        ScaleRange scaleRangeConvertFrom = reading.getUnit().convertFrom(RangeAxis.instance);
        double currentStart = scaleRangeConvertFrom.currentStart;
        double currentEnd = scaleRangeConvertFrom.currentEnd;
        // Range lies entirely on one side of zero.
        if (currentStart * currentEnd >= 0.0d) {
            ScaleRange scaleRangeConvertFrom2 = reading.getUnit().convertFrom(RangeAxis.instance);
            double currentEnd2 = scaleRangeConvertFrom2.currentEnd;
            // For start 2 and end 10, ticks cover 2 to 10 with exponent 1 and start 2 is appended;
            // for start -10 and end -2, the absolute bounds 2 and 10 are used with exponent -1 and
            // end -2 is appended.
            if (currentEnd2 > 0.0d) {
                return CollectionsKt.plus(generateTicks(reading, scaleRangeConvertFrom2.currentStart, currentEnd2, tickDeltaDp, strokeWidthDp, 1), Double.valueOf(scaleRangeConvertFrom2.currentStart));
            }
            return CollectionsKt.plus(generateTicks(reading, Math.abs(currentEnd2), Math.abs(scaleRangeConvertFrom2.currentStart), tickDeltaDp, strokeWidthDp, -1), Double.valueOf(scaleRangeConvertFrom2.currentEnd));
        }
        // Range crosses zero: generate both halves outward from zero, sharing the tick delta proportionally.
        ScaleRange scaleRangeConvertFrom3 = reading.getUnit().convertFrom(RangeAxis.instance);
        double currentEnd3 = scaleRangeConvertFrom3.currentEnd;
        // With start -5, end 15 and a length of 20, the positive half gets 15/20 of tickDeltaDp
        // and the negative half 5/20.
        List positiveTicks = generateTicks(reading, 0.0d, currentEnd3, tickDeltaDp * ((float) (currentEnd3 / scaleRangeConvertFrom3.length())), strokeWidthDp, 1);
        List negativeTicks = generateTicks(reading, 0.0d, Math.abs(scaleRangeConvertFrom3.currentStart), tickDeltaDp * ((float) ((-scaleRangeConvertFrom3.currentStart) / scaleRangeConvertFrom3.length())), strokeWidthDp, -1);
        // Zero, the shared boundary of both halves, is appended once after them.
        return CollectionsKt.plus(CollectionsKt.plus(positiveTicks, negativeTicks), Double.valueOf(0.0d));
    }
}
