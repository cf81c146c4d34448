/*
 * Byte output contract that is also an NIO writable channel, adding UTF-8 text, single-byte,
 * stream-view and bulk-copy writes.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface ByteSink3 extends ByteSink, WritableByteChannel {
    ByteSink3 writeUtf8(String string);

    @Override
    void flush();

    OutputStream outputStream();

    long writeAll(ls7 source);

    ByteSink3 writeByte(int value);
}
