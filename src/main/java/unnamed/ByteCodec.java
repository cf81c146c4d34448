/*
 * Declares a keyed store contract with put, remove and lookup, key matching and hashing, and
 * encoding a byte range into a builder.
 */
package unnamed;

public interface ByteCodec {
    void put(Object key, Object value);

    void remove(Object key);

    boolean contains(Object key);

    boolean matches(MessageKey key, MessageKey other);

    int hashKey(MessageKey key);

    void encodeInto(Object key, byte[] encoded, int offset, int length, CodecBuilder builder);

    MessageKey newKey();
}
