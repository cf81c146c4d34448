/*
 * Forms the abstract base for JSON values, which serialize through JsonElementSerializer and
 * append their text form to a StringBuilder through writeTo.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementSerializer;

@Serializable(with = JsonElementSerializer.class)
public abstract class JsonElement {
    public static final JsonElementSerializerProvider Companion = new JsonElementSerializerProvider();

    public abstract void writeTo(StringBuilder sb);
}
