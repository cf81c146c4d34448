/*
 * Orders keys by major, then minor, through integer subtraction; name and tag must be non-null but
 * play no part in the comparison.
 */
package unnamed;

public final class SortKey implements Comparable {
   public final int major;
   public final int minor;
   public final String name;
   public final String tag;

   public SortKey(String name, int major, int minor, String tag) {
      name.getClass();
      tag.getClass();
      this.major = major;
      this.minor = minor;
      this.name = name;
      this.tag = tag;
   }

   @Override
   public final int compareTo(Object other) {
      SortKey key = (SortKey)other;
      key.getClass();
      // For example, keys (1, 5) and (1, 3) have a major difference of 0, so the minor difference,
      // 2, is returned.
      int diff = this.major - key.major;
      return diff != 0 ? diff : this.minor - key.minor;
   }
}
