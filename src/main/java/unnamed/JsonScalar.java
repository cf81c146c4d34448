/*
 * Base for JSON scalar values serialized through JsonPrimitiveSerializer. Subclasses supply the
 * text and whether it is quoted, and both writeTo and toString emit that text unchanged.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable(with = JsonPrimitiveSerializer.class)
public abstract class JsonScalar extends JsonElement {
    public static final JsonPrimitiveSerializerProvider Companion = new JsonPrimitiveSerializerProvider();

    public abstract String getContent();

    public abstract boolean isQuoted();

    @Override
    public void writeTo(StringBuilder stringBuilder) {
        // isQuoted is not consulted here, so no quote marks are added around the content.
        stringBuilder.append(getContent());
    }

    @Override
    public String toString() {
        return getContent();
    }
}
