/*
 * Returns the shared YamlMapSerializer instance, typed as a SerialCodec.
 */
package unnamed;

import com.charleskorn.kaml.YamlMapSerializer;

public final class YamlMapSerializerProvider {
    public final SerialCodec serializer() {
        return YamlMapSerializer.INSTANCE;
    }
}
