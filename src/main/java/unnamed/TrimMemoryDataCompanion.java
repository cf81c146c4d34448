/*
 * Hands out the generated TrimMemoryData serializer singleton whenever a serializer is requested.
 */
package unnamed;

import sh.measure.android.performance.TrimMemoryData$$serializer;

public final class TrimMemoryDataCompanion {
    public final KSerializer serializer() {
        return TrimMemoryData$$serializer.INSTANCE;
    }
}
