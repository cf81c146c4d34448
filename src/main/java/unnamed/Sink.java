/*
 * Closeable, flushable write target. close and flush are redeclared without checked exceptions, so
 * callers need no try-catch.
 */
package unnamed;

import java.io.Flushable;

public interface Sink extends AutoCloseable, Flushable {
    @Override
    void close();

    void write(ResultCollector collector, long addOffset);

    @Override
    void flush();
}
