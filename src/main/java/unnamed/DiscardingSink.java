/*
 * Byte sink that throws away everything written to it: scheduleAt skips the bytes in the source
 * buffer, while close and flush do nothing.
 */
package unnamed;

public final class DiscardingSink implements ByteSink {
    @Override
    public final void scheduleAt(long byteCount, Buffer2 source) {
        source.skip(byteCount);
    }

    @Override
    public final kn8 getClock() {
        return kn8.d;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
