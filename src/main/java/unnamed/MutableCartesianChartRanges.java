/*
 * Accumulates chart extents. X bounds widen across extendRanges calls, and y ranges are kept per
 * key in a LinkedHashMap whose null key holds the default range. convertFrom looks a range up by
 * key and falls back to that default.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class MutableCartesianChartRanges implements DoubleRange {
    /**
     * minX and maxX stay null until the first extendRanges call sets them.
     */
    public Double minX;
    public Double maxX;
    /**
     * The null key holds the range that extendRanges widens and that convertFrom falls back to.
     */
    public LinkedHashMap yRanges;
    public double xStep;

    @Override
    public final double max() {
        return DoubleUtils.unbox(this.maxX);
    }

    @Override
    public final double min() {
        return DoubleUtils.unbox(this.minX);
    }

    @Override
    public final double value() {
        return this.xStep;
    }

    @Override
    public final ScaleRange convertFrom(ConvertInput input) {
        ScaleRange scaleRange = (ScaleRange) this.yRanges.get(input);
        // MapsKt.getValue throws NoSuchElementException when no null-key range exists yet, for
        // example before any extendRanges call.
        return scaleRange != null ? scaleRange : (ScaleRange) MapsKt.getValue(this.yRanges, null);
    }

    public final void extendRanges(double xMin, double xMax, double yMin, double yMax) {
        Double currentMin = this.minX;
        // Bounds only ever widen. For example, minX 2 and maxX 5 extended with 1 and 4 become 1
        // and 5.
        this.minX = currentMin != null ? RangesKt.coerceAtMost(currentMin.doubleValue(), xMin) : xMin;
        Double currentMax = this.maxX;
        this.maxX = currentMax != null ? Double.valueOf(RangesKt.coerceAtLeast(currentMax.doubleValue(), xMax)) : Double.valueOf(xMax);
        // The default y range is created from the first call's yMin and yMax. Later calls only
        // widen it in place.
        ScaleRange scaleRange = (ScaleRange) this.yRanges.get(null);
        if (scaleRange != null) {
            scaleRange.min = Math.min(scaleRange.min, yMin);
            scaleRange.max = Math.max(scaleRange.max, yMax);
            return;
        }
        Map map = this.yRanges;
        ScaleRange newRange = new ScaleRange();
        newRange.min = yMin;
        newRange.max = yMax;
        map.put(null, newRange);
    }

    @Override
    public final String toString() {
        double min = DoubleUtils.unbox(this.minX);
        double max = DoubleUtils.unbox(this.maxX);
        double step = this.xStep;
        LinkedHashMap ranges = this.yRanges;
        StringBuilder builder = ArgHelpers.buildDoubleString("MutableCartesianChartRanges(minX=", min, ", maxX=");
        builder.append(max);
        ArgHelpers.appendWithDouble(builder, ", xStep=", step, ", yRanges=");
        builder.append(ranges);
        builder.append(")");
        return builder.toString();
    }
}
