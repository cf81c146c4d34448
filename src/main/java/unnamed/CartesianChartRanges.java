/*
 * Keeps a fixed snapshot of the x bounds, the x step and the per-key y ranges, taken from a
 * MutableCartesianChartRanges. A y-range lookup by key falls back to the entry stored under the
 * null key.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class CartesianChartRanges implements DoubleRange {
    public final double minX;
    public final double maxX;
    public final double xStep;
    public final LinkedHashMap yRanges;

    public CartesianChartRanges(MutableCartesianChartRanges mutableCartesianChartRanges) {
        // Shares the source's map object rather than copying it, so entries put into that map
        // afterwards are visible here too.
        this.yRanges = mutableCartesianChartRanges.yRanges;
        minX = NumberUtils.doubleValue(mutableCartesianChartRanges.minX);
        maxX = NumberUtils.doubleValue(mutableCartesianChartRanges.maxX);
        xStep = mutableCartesianChartRanges.xStep;
    }

    @Override
    public final double getMaxX() {
        return maxX;
    }

    @Override
    public final double getMinX() {
        return minX;
    }

    @Override
    public final double getXStep() {
        return xStep;
    }

    @Override
    public final ScaleRange getYRange(ConvertInput convertInput) {
        LinkedHashMap map = yRanges;
        ScaleRange scaleRange = (ScaleRange) map.get(convertInput);
        // A key that is mapped to a null value also lands here. If the null key is absent as well,
        // MapsKt.getValue throws NoSuchElementException.
        if (scaleRange == null) {
            // Fall back to the range stored under the null key.
            scaleRange = (ScaleRange) MapsKt.getValue(map, null);
        }
        return scaleRange;
    }

    @Override
    public final String toString() {
        // The helpers receive the labels and values in field order, and the map's own string form
        // closes the text.
        StringBuilder borderStroke = ArgHelpers.buildDoubleString("CartesianChartRanges(minX=", minX, ", maxX=");
        borderStroke.append(maxX);
        ArgHelpers.appendWithDouble(borderStroke, ", xStep=", xStep, ", yRanges=");
        return borderStroke.append(yRanges).append(")").toString();
    }
}
