/*
 * Returns the shared ClientCallContext serializer instance on every call.
 */
package unnamed;

import ai.solromex.a2a.transport.ClientCallContext$$serializer;

public final class CallContextSerializerProvider {

    public final TypeSerializer serializer() {
        return ClientCallContext$$serializer.INSTANCE;
    }
}
