/*
 * Value type for a minimum and maximum line count, validated on construction and compared, hashed
 * and printed by both fields.
 */
package unnamed;

public final class MultiLineHeight implements DefaultsHolder3 {

    public final int maxHeightInLines;

    public final int minHeightInLines;

    public MultiLineHeight(int minHeightInLines, int maxHeightInLines) {
        super();
        this.minHeightInLines = minHeightInLines;
        this.maxHeightInLines = maxHeightInLines;
        int range = 1;
        // Rejects a minimum below 1 or above the maximum. For example, (1,1) and (2,5) pass, while
        // (0,3) and (4,2) reach Requirements.fail with both values in the message.
        if (range > minHeightInLines || minHeightInLines > maxHeightInLines) {
            StringBuilder message = new StringBuilder();
            message.append("Expected 1 ≤ minHeightInLines ≤ maxHeightInLines, were ");
            message.append(minHeightInLines);
            message.append(", ");
            message.append(maxHeightInLines);
            Requirements.fail(message.toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        // Both fields must match; (2,5) equals another (2,5) but not (2,6).
        MultiLineHeight comparison = (MultiLineHeight) other;
        return this.minHeightInLines == comparison.minHeightInLines &&
               this.maxHeightInLines == comparison.maxHeightInLines;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (2,5) hashes to 2*31+5 = 67, and (5,2)
        // gives 157, keeping swapped pairs apart.
        int result = Integer.hashCode(this.minHeightInLines) * 31
                   + Integer.hashCode(this.maxHeightInLines);
        return result;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat(this.minHeightInLines, this.maxHeightInLines, "MultiLine(minHeightInLines=",
                ", maxHeightInLines=", ")");
    }
}
