/*
 * Hands out the generated CustomEventData serializer singleton as a ValueSerializer.
 */
package unnamed;

import sh.measure.android.events.CustomEventData$$serializer;

public final class CustomEventDataSerializers {
   public final ValueSerializer serializer() {
       return CustomEventData$$serializer.INSTANCE;
   }
}
