/*
 * Returns the shared TaskIdParams$$serializer.INSTANCE singleton from serializer().
 */
package unnamed;

import ai.solromex.a2a.model.TaskIdParams$$serializer;

public final class TaskIdParamsSerializers {
    public final KSerializer serializer() {
        return TaskIdParams$$serializer.INSTANCE;
    }
}
