/*
 * Returns the single generated serializer instance for Task.
 */
package unnamed;

import ai.solromex.a2a.model.Task$$serializer;

public final class TaskSerializerHolder {
    public final KSerializer serializer() {
        return Task$$serializer.INSTANCE;
    }
}
