/*
 * Returns the shared serializer instance for PushNotificationAuthenticationInfo.
 */
package unnamed;

import ai.solromex.a2a.model.PushNotificationAuthenticationInfo$$serializer;

public final class PushAuthInfoSerializerProvider {
    public final KSerializer serializer() {
        return PushNotificationAuthenticationInfo$$serializer.INSTANCE;
    }
}
