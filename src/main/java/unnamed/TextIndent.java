/*
 * Immutable pair of packed text-unit values for first-line and following-line indentation, with
 * value-based equality, hashing and string form.
 */
package unnamed;

public final class TextIndent {
    /**
     * Default packs 0 for both lines through UiUtils2.packInt.
     */
    public static final TextIndent Default = new TextIndent(UiUtils2.packInt(0), UiUtils2.packInt(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Both fields are compared with TextUnitAccessor.equalsPacked rather than raw ==.
        if (TextUnitAccessor.equalsPacked(this.firstLine, textIndent.firstLine) && TextUnitAccessor.equalsPacked(this.restLine, textIndent.restLine)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields as 31 times the first-line hash plus the rest-line hash.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        // Each packed value is rendered through TextUnitAccessor.describe between the field
        // labels.
        return HashUtils.concat("TextIndent(firstLine=", TextUnitAccessor.describe(this.firstLine), ", restLine=", TextUnitAccessor.describe(this.restLine), ")");
    }
}
