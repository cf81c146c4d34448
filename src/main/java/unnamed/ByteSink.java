/*
 * Closeable, flushable sink that takes a Buffer2 scheduled for a nanosecond start time and exposes
 * its TimeoutPolicy clock.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    void scheduleAt(long startAtNanoTime, Buffer2 source);

    TimeoutPolicy getClock();

    @Override
    void flush();

    @Override
    void close();
}
