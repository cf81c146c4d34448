/*
 * Immutable location request with value equality over priority, interval and maximumAge.
 */
package unnamed;

public final class LocationRequest2 {
    public final LocationProviderRequest priority;
    public final long interval;
    public final long maximumAge;

    public LocationRequest2(LocationProviderRequest priority, long j, long j2, int i) {
        // A null priority throws NullPointerException here.
        priority.getClass();
        // Bit 2 of i selects an interval of 5000 and bit 4 selects a maximumAge of 0. For example,
        // i = 6 ignores both j and j2.
        long j3 = (i & 2) != 0 ? 5000L : j;
        long j4 = (i & 4) != 0 ? 0L : j2;
        this.priority = priority;
        this.interval = j3;
        this.maximumAge = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        LocationRequest2 other = obj instanceof LocationRequest2 ? (LocationRequest2) obj : null;
        // Priority is compared by reference, and both longs must match exactly.
        if (other == null || this.priority != other.priority || this.interval != other.interval || this.maximumAge != other.maximumAge) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = MessageFormatter.combineLong(MessageFormatter.combineLong(this.priority.hashCode() * 31, 31, this.interval), 31, this.maximumAge);
        // Adds Boolean.hashCode(false), the fixed 1237, in line with the constant
        // ignoreAvailableCheck=false that toString prints.
        return Boolean.hashCode(false) + combined;
    }

    @Override
    public final String toString() {
        return "LocationRequest(priority=" + this.priority + ", interval=" + this.interval + ", maximumAge=" + this.maximumAge + ", ignoreAvailableCheck=false)";
    }
}
