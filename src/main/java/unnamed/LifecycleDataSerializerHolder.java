/*
 * Supplies the generated singleton serializer for activity lifecycle data on each serializer()
 * call.
 */
package unnamed;

import sh.measure.android.lifecycle.ActivityLifecycleData$$serializer;

public final class LifecycleDataSerializerHolder {
    public final InlineSerializer serializer() {
        return ActivityLifecycleData$$serializer.INSTANCE;
    }
}
