/*
 * Stateless marker value with a fixed string form: any two AppliedState instances compare equal
 * and share one constant hash code, so equality never depends on identity.
 */
package unnamed;

public final class AppliedState extends ComposeSupport {
   public static final AppliedState INSTANCE = new AppliedState();

   public AppliedState() {
      super(0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppliedState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1012637379;
   }

   @Override
   public final String toString() {
      return "Applied";
   }
}
