/*
 * Returns the single generated serializer instance for TaskStatus.
 */
package unnamed;

import ai.solromex.a2a.model.TaskStatus$$serializer;

public final class TaskStatusSerializerHolder {
    public final KSerializer serializer() {
        return TaskStatus$$serializer.INSTANCE;
    }
}
