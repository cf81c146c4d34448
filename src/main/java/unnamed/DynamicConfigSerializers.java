/*
 * Returns the generated DynamicConfig$$serializer singleton as a KSerializer.
 */
package unnamed;

import sh.measure.android.config.DynamicConfig$$serializer;

public final class DynamicConfigSerializers {
    public final KSerializer serializer() {
        return DynamicConfig$$serializer.INSTANCE;
    }
}
