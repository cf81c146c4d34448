/*
 * An immutable value with generated-style equals, hashCode and toString.
 */
package unnamed;

/**
 * Holds the index count, first day of week and out-date style of a calendar.
 */
public final class CalendarInfo {
    public final int indexCount;
    public final Callback4 firstDayOfWeek;
    public final OutDateStyle outDateStyle;

    public CalendarInfo(int indexCount,
                        Callback4 firstDayOfWeek,
                        OutDateStyle outDateStyle) {
        this.indexCount = indexCount;
        this.firstDayOfWeek = firstDayOfWeek;
        this.outDateStyle = outDateStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CalendarInfo)) return false;
        CalendarInfo other = (CalendarInfo) obj;
        if (this.indexCount != other.indexCount) return false;
        // firstDayOfWeek is compared by reference, so two different Callback4 objects never match,
        // even if they are equal by their own equals.
        if (this.firstDayOfWeek != other.firstDayOfWeek) return false;
        // outDateStyle is compared by identity, which makes null equal to null.
        return this.outDateStyle == other.outDateStyle;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.indexCount);
        // A null field contributes 0, so hashing never throws on the nullable fields.
        result = 31 * result + (this.firstDayOfWeek == null ? 0 : this.firstDayOfWeek.hashCode());
        result = 31 * result + (this.outDateStyle == null ? 0 : this.outDateStyle.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CalendarInfo(indexCount=" + this.indexCount + ", firstDayOfWeek=" + this.firstDayOfWeek + ", outDateStyle=" + this.outDateStyle + ")";
    }

    // Bit 2 of the mask drops firstDayOfWeek; outDateStyle is always left empty
    public CalendarInfo(int indexCount, Callback4 firstDayOfWeek, int mask) {
        // For example, mask 3 passes firstDayOfWeek as null, while mask 1 keeps it. Either way,
        // outDateStyle is null.
        this(indexCount, (mask & 2) != 0 ? null : firstDayOfWeek, null);
    }
}
