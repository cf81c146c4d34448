/*
 * Singleton accessor whose serializer method returns the shared FileSerializer instance.
 */
package unnamed;

import ai.solromex.a2a.model.FileSerializer;

public final class FileSerializerHolder {
    public static final FileSerializerHolder Instance = new FileSerializerHolder();

    public final xv3 serializer() {
        return FileSerializer.INSTANCE;
    }
}
