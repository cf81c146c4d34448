/*
 * Scale equals the rect width minus start and end padding, divided by the measured unit, or 1 when
 * the unit is 0. For example, left 10, right 110, padding 5 + 5 and unit 45 give 90 / 45 = 2.0.
 */
package unnamed;

public final class ProportionalScaleStrategy implements ScaleStrategy {
    @Override
    public final float computeScale(SensorReading sensorReading, Paint3 paint3, FloatRect floatRect) {
        float measureUnit = paint3.measureUnit(sensorReading);
        if (measureUnit == 0.0f) {
            return 1.0f;
        }
        float width = floatRect.right - floatRect.left;
        // The cast requires paint3 to be an InsetPaint; a zero unit returns before reaching it.
        InsetPaint insetPaint = (InsetPaint) paint3;
        return (width - (insetPaint.startPadding + insetPaint.endPadding)) / measureUnit;
    }
}
