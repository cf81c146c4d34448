/*
 * Immutable pair of a primary and a secondary text string.
 */
package unnamed;

public final class TextPair {
   public final String primaryText;
   public final String secondaryText;

   public TextPair(String primaryText, String secondaryText) {
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }
}
