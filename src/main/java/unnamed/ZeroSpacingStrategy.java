/*
 * spacing ignores all four arguments and returns 0.0f every time.
 */
package unnamed;

public final class ZeroSpacingStrategy {
    public final float spacing(SensorReading sensorReading, Paint3 paint3, FloatRect floatRect, float value) {
        return 0.0f;
    }
}
