/*
 * Sink that writes buffered bytes to a socket's output stream, wrapping each write, flush and
 * close in a SocketTimeoutGuard. scheduleAt drains a count of bytes from the front of a Buffer2,
 * segment by segment, and recycles each segment it empties. close coordinates with the scanner
 * through a shared AtomicInteger: it closes the whole socket when the state also holds bit 2, and
 * otherwise only shuts down output. Every throwable leaves through sneakyThrow without being
 * declared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class SocketSink
implements ByteSink {
    public final AndroidScanner source;
    public final OutputStream output;
    /**
     * getClock returns this same guard, so callers see the guard that times these writes.
     */
    public final SocketTimeoutGuard timeout;

    public SocketSink(AndroidScanner androidScanner) throws IOException {
        this.source = androidScanner;
        Socket socket = (Socket)androidScanner.socket;
        this.output = socket.getOutputStream();
        this.timeout = new SocketTimeoutGuard(socket);
    }

    @Override
    public final void scheduleAt(long l, Buffer2 buffer2) {
        try {
            // Checks l against buffer2.size with offset 0 before any byte is written.
            BitmapUtils.checkOffsetAndCount(buffer2.size, 0L, l);
            while (l > 0L) {
                SocketTimeoutGuard timeout = this.timeout;
                timeout.enter();
                zf7 head = buffer2.head;
                head.getClass();
                // Each pass writes at most the head segment, with count equal to l capped at
                // head.c - head.b; for example l = 10000 with 8192 available writes 8192 now and
                // 1808 on the next pass.
                int count = (int)Math.min(l, head.c - head.b);
                timeout.start();
                try {
                    try {
                        this.output.write(head.a, head.b, count);
                        Unit unit = Unit.INSTANCE;
                    } catch (IOException e) {
                        // If exit() reports true, the IOException is replaced by exitWith(e);
                        // otherwise the original exception is rethrown.
                        throw timeout.exit() ? timeout.exitWith(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // A write that completed can still fail here when exit() reports true, through
                // exitWith(null).
                if (timeout.exit()) {
                    throw timeout.exitWith(null);
                }
                // The counters change only after a write succeeds, so l and buffer2.size always
                // drop by the same count.
                int pos = head.b += count;
                long written = count;
                l -= written;
                buffer2.size -= written;
                // Once head.b reaches head.c, the head moves to head.a() and the emptied segment
                // goes to BufferPool.recycle.
                if (pos == head.c) {
                    buffer2.head = head.a();
                    BufferPool.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            OutputStream output = this.output;
            AndroidScanner source = this.source;
            SocketTimeoutGuard timeout = this.timeout;
            timeout.start();
            // Three labels separate the outcomes: shutDown follows real work and may raise through
            // exitWith, while alreadyShutDown and alreadyClaimed only call exit() and return.
            alreadyClaimed: {
                alreadyShutDown: {
                    shutDown: {
                        try {
                            try {
                                AtomicInteger state = (AtomicInteger)source.state;
                                Socket socket = (Socket)source.socket;
                                state.getClass();
                                // If bit 1 is already set, next is 0 and nothing is done;
                                // otherwise the loop retries until it sets bit 1 itself. For
                                // example state 0 becomes 1 and shuts down output, state 2 becomes
                                // 3 and closes the socket, and state 1 or 3 gives next 0.
                                while (true) {
                                    int current = state.get();
                                    int next;
                                    // bit 1 marks the output side as closed
                                    if ((current & 1) != 0) {
                                        next = 0;
                                    } else {
                                        next = current | 1;
                                        if (!state.compareAndSet(current, next)) {
                                            continue;
                                        }
                                    }
                                    if (next != 0) {
                                        if (next != 3) {
                                            if (socket.isClosed() || socket.isOutputShutdown()) {
                                                break alreadyShutDown;
                                            }
                                            // Flushing first sends any bytes still held by the
                                            // stream before output is shut down; if shutdownOutput
                                            // is unsupported, the stream is closed instead.
                                            output.flush();
                                            try {
                                                socket.shutdownOutput();
                                            } catch (UnsupportedOperationException e) {
                                                output.close();
                                            }
                                        } else {
                                            // both sides are closed now
                                            socket.close();
                                        }
                                        Unit unit = Unit.INSTANCE;
                                        break shutDown;
                                    }
                                    break alreadyClaimed;
                                }
                            } catch (IOException e) {
                                throw timeout.exit() ? timeout.exitWith(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.exit();
                            throw e;
                        }
                    }
                    // A close that did its work can still fail here when exit() reports true.
                    if (timeout.exit()) {
                        throw timeout.exitWith(null);
                    }
                    return;
                }
                timeout.exit();
                return;
            }
            timeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketTimeoutGuard timeout = this.timeout;
            timeout.start();
            try {
                try {
                    this.output.flush();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.exitWith(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.exitWith(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final kn8 getClock() {
        return this.timeout;
    }

    public final String toString() {
        return "sink(" + (Socket)this.source.socket + ')';
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
