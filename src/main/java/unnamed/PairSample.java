/*
 * Combines two pointer samples into one pair record: both packed positions, the later of their two
 * times, their summed pressure, and geometry derived from the positions. Each position is a long
 * that packs x as float bits in the upper 32 bits and y as float bits in the lower 32. Equality,
 * hashing and toString use only the positions, the time and the pressure, because the other fields
 * are computed from these in the constructor.
 */
package unnamed;

public final class PairSample {
    public final long time;
    public final float pressure;
    public final double angleDegrees;
    public final double angleRadians;
    public final double distance;
    public final long firstPos;
    public final long scale;
    public final long secondPos;

    public PairSample(Flow2 a, Flow2 b) {
        a.getClass();
        b.getClass();
        long p1 = a.position;
        long p2 = b.position;
        // The pair is stamped with the later of the two sample times.
        long t = Math.max(a.uptimeMillis, b.uptimeMillis);
        // Pressures are added, not averaged, so two touches at 0.5 give 1.0.
        float pr = a.pressure + b.pressure;
        this.firstPos = p1;
        this.secondPos = p2;
        this.time = t;
        this.pressure = pr;
        this.scale = TimestampHolder.divide(2.0F, TimestampHolder.plus(p1, p2));
        // Euclidean distance between the two points, with x read from the high 32 bits and y from
        // the low 32 bits; points (0,0) and (3,4) give 5.0.
        this.distance = Math.hypot(Float.intBitsToFloat((int) (p2 >> 32)) - Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p2 & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (p1 & 0xFFFFFFFFL)));
        // atan2 takes dy first and dx second, which gives the direction from the first point to
        // the second in radians between -π and π.
        this.angleRadians = Math.atan2(Float.intBitsToFloat((int) (p2 & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (p1 & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (p2 >> 32)) - Float.intBitsToFloat((int) (p1 >> 32)));
        double deg = Math.abs((this.angleRadians * 180) / 3.141592653589793);
        // Folds the absolute angle into 0 to 90 degrees so direction does not matter, so 135°
        // becomes 45° and 30° stays 30°.
        this.angleDegrees = 180 - deg < deg ? 180 - deg : deg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairSample)) {
            return false;
        }
        PairSample that = (PairSample) obj;
        return TimestampHolder.equalOffsets(firstPos, that.firstPos) &&
                TimestampHolder.equalOffsets(secondPos, that.secondPos) &&
                time == that.time &&
                Float.compare(pressure, that.pressure) == 0;
    }

    @Override
    public final int hashCode() {
        int h = Long.hashCode(firstPos) * 31;
        h = MessageFormatter.mixLong(h, 31, secondPos);
        h = MessageFormatter.mixLong(h, 31, time);
        return Float.hashCode(pressure) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PairSample(first=");
        sb.append(TimestampHolder.describe(firstPos));
        sb.append(", second=");
        sb.append(TimestampHolder.describe(secondPos));
        sb.append(", time=");
        sb.append(time);
        sb.append(", pressure=");
        sb.append(pressure);
        sb.append(")");
        return sb.toString();
    }
}
