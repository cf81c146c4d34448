/*
 * Abstract closeable decoder whose subclasses supply capacity, source and content type, while
 * close passes source() to CloseUtil.closeQuietly. A shared defaultItem is built once when the
 * class loads, from Defaults.EMPTY written into a Buffer2.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractDecoder implements Closeable {
    public static final TimedItem defaultItem;

    static {
        Defaults defaults = Defaults.EMPTY;
        Buffer2 buffer = new Buffer2();
        buffer.write(defaults);
        // The size given to TimedItem is the byte length of Defaults.EMPTY, the same value that
        // was just written into the buffer.
        defaultItem = new TimedItem(defaults.bytes.length, buffer);
    }

    public abstract long capacity();

    @Override
    public void close() {
        CloseUtil.closeQuietly(source());
    }

    public abstract ContentResolverSource source();

    public abstract ContentType contentType();
}
