/*
 * Immutable record of one scroll gesture: start and end coordinates, a direction, touch-down and
 * touch-up times, and a timestamp. It has value-based equality, hashing consistent with that
 * equality, and a readable string form.
 */
package unnamed;

public final class ScrollEvent extends UiHelpers2 {
    public final float x;
    public final float y;
    public final float endX;
    public final float endY;
    public final ScrollDirection direction;
    public final long touchDownTime;
    public final long touchUpTime;
    public final long timestamp;

    public ScrollEvent(float x, float y, float endX, float endY, ScrollDirection direction, long touchDownTime, long touchUpTime, long timestamp) {
        this.x = x;
        this.y = y;
        this.endX = endX;
        this.endY = endY;
        this.direction = direction;
        this.touchDownTime = touchDownTime;
        this.touchUpTime = touchUpTime;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollEvent)) {
            return false;
        }
        ScrollEvent scrollEvent = (ScrollEvent) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct, which matches
        // Float.hashCode. Direction is compared by reference.
        return Float.compare(this.x, scrollEvent.x) == 0 && Float.compare(this.y, scrollEvent.y) == 0 && Float.compare(this.endX, scrollEvent.endX) == 0 && Float.compare(this.endY, scrollEvent.endY) == 0 && this.direction == scrollEvent.direction && this.touchDownTime == scrollEvent.touchDownTime && this.touchUpTime == scrollEvent.touchUpTime && this.timestamp == scrollEvent.timestamp;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so equal events always hash
        // equally.
        int hash = AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(Float.hashCode(this.x) * 31, this.y, 31), this.endX, 31), this.endY, 31);
        return Long.hashCode(this.timestamp) + MessageFormatter.hashMixLong(MessageFormatter.hashMixLong((this.direction.hashCode() + hash) * 31, 31, this.touchDownTime), 31, this.touchUpTime);
    }

    public final String toString() {
        // The string starts with Scroll( rather than the class name.
        StringBuilder builder = ResourceUtils.newStringBuilderWithFloats("Scroll(x=", this.x, ", y=", this.y, ", endX=");
        ResourceUtils.appendFloatPair(builder, this.endX, ", endY=", this.endY, ", direction=");
        builder.append(this.direction);
        builder.append(", touchDownTime=");
        builder.append(this.touchDownTime);
        ResourceUtils.appendParts(builder, ", touchUpTime=", this.touchUpTime, ", timestamp=");
        return MathUtils.appendLongString(builder, this.timestamp, ")");
    }
}
