/*
 * Returns the shared generated TaskPushNotificationConfig serializer instance, typed as xv3.
 */
package unnamed;

import ai.solromex.a2a.model.TaskPushNotificationConfig$$serializer;

public final class TaskPushNotificationConfigSerializerHolder {
   public final xv3 serializer() {
      return TaskPushNotificationConfig$$serializer.INSTANCE;
   }
}
