/*
 * Returns kaml's shared serializer for tagged YAML nodes.
 */
package unnamed;

import com.charleskorn.kaml.YamlTaggedNodeSerializer;

public final class TaggedNodeSerializers {
    public final KSerializer serializer() {
        return YamlTaggedNodeSerializer.INSTANCE;
    }
}
