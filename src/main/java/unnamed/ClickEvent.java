/*
 * Immutable record of one click: its position, touch-down and touch-up times and a timestamp, with
 * equals, hashCode and toString based on those values. equals compares positions with
 * Float.compare, so two NaN coordinates match while 0.0 and -0.0 do not.
 */
package unnamed;

public final class ClickEvent extends UiHelpers2 {
    public final float positionX;
    public final float positionY;
    public final long timestamp;
    public final long touchDownTime;
    public final long touchUpTime;

    public ClickEvent(float positionX, float positionY, long touchDownTime, long touchUpTime, long timestamp) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.touchDownTime = touchDownTime;
        this.touchUpTime = touchUpTime;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ClickEvent)) {
            return false;
        }
        if(Float.compare(this.positionX, ((ClickEvent)o).positionX) != 0) {
            return false;
        }
        if(Float.compare(this.positionY, ((ClickEvent)o).positionY) != 0) {
            return false;
        }
        if(this.touchDownTime != ((ClickEvent)o).touchDownTime) {
            return false;
        }
        if(this.touchUpTime != ((ClickEvent)o).touchUpTime) {
            return false;
        }
        return this.timestamp == ((ClickEvent)o).timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds position, touch-down time and touch-up time through helper calls using multiplier
        // 0x1F, then adds the timestamp's hash last.
        return Long.hashCode(this.timestamp) + MessageFormatter.hashLong(MessageFormatter.hashLong(AppHelpers.hashFloat(Float.hashCode(this.positionX) * 0x1F, this.positionY, 0x1F), 0x1F, this.touchDownTime), 0x1F, this.touchUpTime);
    }

    @Override
    public final String toString() {
        // Builds the text in field order as Click(x=…, y=…, touchDownTime=…, touchUpTime=…,
        // timestamp=…).
        StringBuilder builder = ResourceUtils.newStringBuilderWithFloats("Click(x=", this.positionX, ", y=", this.positionY, ", touchDownTime=");
        builder.append(this.touchDownTime);
        ResourceUtils.appendLongField(builder, ", touchUpTime=", this.touchUpTime, ", timestamp=");
        return ArgHelpers.finishWithLong(builder, this.timestamp, ")");
    }
}
