/*
 * Abstract base for YAML nodes, serialized with YamlNodeSerializer, with a shared Companion.
 */
package unnamed;

import com.charleskorn.kaml.YamlNodeSerializer;

@Serializable(with = YamlNodeSerializer.class)
public abstract class YamlNode {
    public static final YamlNodeCompanion Companion = new YamlNodeCompanion();
}
