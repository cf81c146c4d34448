/*
 * Returns the shared generated serializer instance for file part objects.
 */
package unnamed;

import ai.solromex.a2a.model.FilePart$$serializer;

public final class FilePartSerializerProvider {
    public final KSerializer serializer() {
        return FilePart$$serializer.INSTANCE;
    }
}
