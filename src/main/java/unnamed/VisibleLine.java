/*
 * Immutable value pairing a line index with an offset; two instances are equal when both fields
 * match.
 */
package unnamed;

public final class VisibleLine {
   public final int index;
   public final int offset;

   public VisibleLine(int index, int offset) {
      this.index = index;
      this.offset = offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VisibleLine)) {
         return false;
      } else {
         VisibleLine line = (VisibleLine)other;
         // index is compared first, and offset only when the indices match.
         return this.index != line.index ? false : this.offset == line.offset;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier mix; e.g. index 2 and offset 5 give 2*31+5 = 67.
      return Integer.hashCode(this.offset) + Integer.hashCode(this.index) * 31;
   }

   @Override
   public final String toString() {
      return StringJoins.formatPair(this.index, this.offset, "VisibleLine(index=", ", offset=", ")");
   }
}
