/*
 * Returns the shared generated serializer for ApplicationLifecycleData, typed as a
 * ModelSerializer.
 */
package unnamed;

import sh.measure.android.lifecycle.ApplicationLifecycleData$$serializer;

public final class ApplicationLifecycleDataSerializerHolder {

   public final ModelSerializer serializer() {
      return ApplicationLifecycleData$$serializer.INSTANCE;
   }
}
