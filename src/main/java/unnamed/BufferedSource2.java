/*
 * Declares a byte source with buffered access: requesting or requiring buffered bytes, reading
 * fixed-width numbers and arrays, peeking, skipping and draining into a sink.
 */
package unnamed;

import java.io.EOFException;

public interface BufferedSource2 extends ByteSource {
    void copyTo(ByteSink sink, long byteCount);

    boolean request(long byteCount);

    void require(long byteCount);

    SegmentBuffer getBuffer();

    int read(int offset, int byteCount, byte[] sink);

    boolean exhausted();

    PeekSource peek();

    byte readByte();

    int readInt();

    long readLong();

    short readShort();

    void skip(long byteCount) throws EOFException;

    long readAll(ByteSink sink);
}
