/*
 * UI state carrying a progress float, with equality, hashing and text form all based on that
 * single value.
 */
package unnamed;

public final class Loading extends UiState {
   public final float progress;

   public Loading(float progress) {
      this.progress = progress;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof Loading)) {
         return false;
      }

      Loading loading = (Loading) other;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
      // Float.hashCode, so equal objects share a hash.
      return Float.compare(this.progress, loading.progress) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.progress);
   }

   @Override
   public final String toString() {
      return StringHelpers.concat("Loading(progress=", ")", this.progress);
   }
}
