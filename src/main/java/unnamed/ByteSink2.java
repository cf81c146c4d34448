/*
 * Declares a byte sink that writes single bytes, arrays, primitives and input sources, with a
 * static helper for whole arrays.
 */
package unnamed;

public interface ByteSink2 extends ByteOutput {
    ResultCollector getBuffer();

    void write(ByteInput source, long byteCount);

    long readFrom(ByteInput source);

    void writeSingleByte(byte value);

    void write(byte[] source, int offset, int byteCount);

    void writeShort(short value);

    void writeInt(int value);

    void writeLong(long value);

    void emitCompleteSegments();

    /**
     * Covers offset 0 through source.length, so an empty array passes a byteCount of 0.
     */
    static void writeAllBytes(ByteSink2 sink, byte[] source) {
        sink.write(source, 0, source.length);
    }
}
