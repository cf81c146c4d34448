/*
 * Base policy whose four intrinsic size queries all throw IllegalStateException with errorMessage
 * and ignore their arguments; subclasses supply only the message.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicMeasurePolicy implements IntrinsicMeasurePolicy {
   public final String errorMessage;

   /**
    * The message is turned into a string through toString on each throw, so a null errorMessage
    * makes each query throw NullPointerException instead.
    */
   public UnsupportedIntrinsicMeasurePolicy(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   @Override
   public final int maxIntrinsicHeight(LayoutDirectionAware var1, List var2, int var3) {
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int maxIntrinsicWidth(LayoutDirectionAware var1, List var2, int var3) {
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int minIntrinsicHeight(LayoutDirectionAware var1, List var2, int var3) {
      throw new IllegalStateException(this.errorMessage.toString());
   }

   @Override
   public final int minIntrinsicWidth(LayoutDirectionAware var1, List var2, int var3) {
      throw new IllegalStateException(this.errorMessage.toString());
   }
}
