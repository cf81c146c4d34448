/*
 * Declares the reading side of a decoding format: one read per primitive type, enum and inline
 * reads, null-mark checks, whole-value decoding through a deserializer, beginStructure for
 * composite values, and access to the serializers module.
 */
package unnamed;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(SerialDescriptor enumDescriptor);

    float decodeFloat();

    Decoder decodeInline(SerialDescriptor descriptor);

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    Void decodeNull();

    Object decodeSerializableValue(DescribedDeserializer deserializer);

    short decodeShort();

    String decodeString();

    SerializersModule getSerializersModule();
}
