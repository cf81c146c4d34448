/*
 * Returns the one shared FileWithBytes$$serializer instance through an xv3-typed accessor.
 */
package unnamed;

import ai.solromex.a2a.model.FileWithBytes$$serializer;

public final class FileWithBytesSerializerHolder {
    public final xv3 serializer() {
        return FileWithBytes$$serializer.INSTANCE;
    }
}
