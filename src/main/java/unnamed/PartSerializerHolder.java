/*
 * Holder whose serializer method returns the shared PartSerializer singleton.
 */
package unnamed;

import ai.solromex.a2a.model.PartSerializer;

public final class PartSerializerHolder {
    public static final PartSerializerHolder INSTANCE = new PartSerializerHolder();

    public final xv3 serializer() {
        return PartSerializer.INSTANCE;
    }
}
