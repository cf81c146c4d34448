package unnamed;

/**
 * Pairs reading a value with the descriptor of the shape it reads.
 */
public interface DescribedDeserializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
