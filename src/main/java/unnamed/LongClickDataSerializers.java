/*
 * Hands out the generated LongClickData serializer singleton as a ValueSerializer.
 */
package unnamed;

import sh.measure.android.gestures.LongClickData$$serializer;

public final class LongClickDataSerializers {
   public final ValueSerializer serializer() {
       return LongClickData$$serializer.INSTANCE;
   }
}
