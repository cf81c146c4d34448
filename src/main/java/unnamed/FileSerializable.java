/*
 * Marks implementers for serialization through FileSerializer and exposes its serializer holder as
 * Companion.
 */
package unnamed;

import ai.solromex.a2a.model.FileSerializer;

@SerializableWith(with=FileSerializer.class)
public interface FileSerializable {
    FileSerializerHolder Companion = FileSerializerHolder.Instance;
}
