/*
 * Holds one mouse wheel scroll delta: a packed offset, a timestamp and an apply-immediately flag.
 * combine merges two deltas, and equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta combine(MouseWheelScrollDelta other) {
        // Offsets are summed through PackedOffsets.plus and the later timestamp is kept, so times
        // 100 and 120 give 120; the flag comes from this delta, and other's flag is ignored.
        return new MouseWheelScrollDelta(PackedOffsets.plus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta other = (MouseWheelScrollDelta) obj;
        // The offsets are compared through PackedOffsets.isEqual instead of raw long equality.
        return PackedOffsets.isEqual(this.value, other.value) && this.timeMillis == other.timeMillis && this.shouldApplyImmediately == other.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        // The value hash times 31 is mixed with timeMillis, and the flag's hash is added last.
        int hash = MessageFormatter.mixHash(Long.hashCode(this.value) * 31, 31, this.timeMillis);
        return Boolean.hashCode(this.shouldApplyImmediately) + hash;
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + PackedOffsets.describe(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
