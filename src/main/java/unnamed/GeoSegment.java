/*
 * Derives one segment from three consecutive samples. It stores the time gap and scale differences
 * (via OffsetMath.minus), the turn angle between current and next in degrees, and the ratio of
 * next to current distance.
 */
package unnamed;

public final class GeoSegment {
    public final double bearing;
    public final long timeDelta;
    public final long sequenceDelta;
    public final long sequenceDeltaFromStart;
    public final double speedRatio;
    public final PairSample previousPoint;
    public final PairSample currentPoint;
    public final PairSample nextPoint;

    public GeoSegment(PairSample previous, PairSample current, PairSample next) {
        this.previousPoint = previous;
        this.currentPoint = current;
        this.nextPoint = next;
        this.timeDelta = next.time - current.time;
        this.sequenceDelta = OffsetMath.minus(next.scale, current.scale);
        this.sequenceDeltaFromStart = OffsetMath.minus(next.scale, previous.scale);
        double angleDiff = next.angleRadians - current.angleRadians;
        // atan2(sin, cos) wraps the difference into (-π, π]. Example: current 3.0 rad and next
        // -3.0 rad give -6.0, which wraps to about 0.283 rad, or 16.2°, instead of -344°.
        this.bearing = (Math.atan2(Math.sin(angleDiff), Math.cos(angleDiff)) * 180.0d) / 3.141592653589793d;
        double angleRatio = next.angleRadians - previous.angleRadians;
        Math.atan2(Math.sin(angleRatio), Math.cos(angleRatio));
        // A current distance of 0 yields Infinity or NaN, since this is double division.
        this.speedRatio = next.distance / current.distance;
    }
}
