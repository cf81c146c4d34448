/*
 * Wraps a java.time ZoneOffset as a value that is both Java-serializable and kotlinx-serializable,
 * and compares, hashes and prints through the offset. Its kotlinx serializer converts to and from
 * the kotlinx-datetime UtcOffset and reuses that type's serializer and descriptor. The encoded
 * form therefore matches that of a plain kotlinx-datetime UtcOffset.
 */
package unnamed

import java.io.Serializable
import java.time.ZoneOffset
import java.util.Objects

import kotlinx.datetime.serializers.UtcOffsetSerializer
import kotlinx.datetime.toJavaZoneOffset
import kotlinx.datetime.toKotlinUtcOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@kotlinx.serialization.Serializable(with = UtcOffsetValueSerializer::class)
public class UtcOffset(public val offset: ZoneOffset) : Serializable {
    /**
     * equals is false for null or other types, and hashCode follows the offset, so the two agree.
     */
    override fun equals(other: Any?) = (other is UtcOffset) && offset == other.offset

    override fun hashCode() = offset.hashCode()

    override fun toString() = offset.toString()

    public companion object {
        public val UTC: UtcOffset = UtcOffset(Objects.requireNonNull(ZoneOffset.UTC))
    }
}

private object UtcOffsetValueSerializer : KSerializer<UtcOffset> {
    override val descriptor: SerialDescriptor = UtcOffsetSerializer.descriptor

    override fun serialize(encoder: Encoder, value: UtcOffset) =
        UtcOffsetSerializer.serialize(encoder, value.offset.toKotlinUtcOffset())

    override fun deserialize(decoder: Decoder): UtcOffset =
        UtcOffset(UtcOffsetSerializer.deserialize(decoder).toJavaZoneOffset())
}
