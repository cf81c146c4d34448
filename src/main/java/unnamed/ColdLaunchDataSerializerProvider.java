/*
 * Returns the single ColdLaunchData$$serializer INSTANCE; no serializer is created per call.
 */
package unnamed;

import sh.measure.android.applaunch.ColdLaunchData$$serializer;

public final class ColdLaunchDataSerializerProvider {
    public final xv3 serializer() {
        return ColdLaunchData$$serializer.INSTANCE;
    }
}
