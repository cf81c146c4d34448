/*
 * Returns the shared YamlListSerializer instance from the kaml library.
 */
package unnamed;

import com.charleskorn.kaml.YamlListSerializer;

public final class YamlListSerializerProvider {
    public final xv3 serializer() {
        return YamlListSerializer.INSTANCE;
    }
}
