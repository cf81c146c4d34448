/*
 * Deferred action that cancels one stream on a PlayerState connection when it is invoked. It
 * writes a stream reset with the CANCEL code through the connection's writer, then removes the
 * stream id from pendingStreams while holding the connection's lock. Both constructors give the
 * same behaviour and differ only in the mode value they record. An IOException from the write is
 * swallowed, so the removal is skipped in that case.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelStreamAction implements Function0 {
    public final int mode;
    public final PlayerState connection;
    public final int streamId;
    public final List headers;

    public CancelStreamAction(PlayerState connection, int streamId, List headers) {
        this.mode = 0;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }

    public CancelStreamAction(PlayerState connection, int streamId, List headers, boolean unused) {
        this.mode = 1;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }

    @Override
    public final Object invoke() {
        int m = mode;
        PlayerState t = connection;
        int sid = streamId;
        switch (m) {
            case 0:
                // Calling getClass() on observer forces a null check, so a connection without an
                // observer throws NullPointerException before any reset is written.
                t.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    t.writer.resetStream(sid, StreamErrorCode.CANCEL);
                    // The removal runs under the connection's monitor, so it is serialized with
                    // any other block synchronized on the same PlayerState.
                    synchronized (t) {
                        t.pendingStreams.remove(sid);
                    }
                } catch (IOException ignored) {}
                return Unit.INSTANCE;
            default:
                t.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    t.writer.resetStream(sid, StreamErrorCode.CANCEL);
                    synchronized (t) {
                        t.pendingStreams.remove(sid);
                    }
                } catch (IOException ignored) {}
                return Unit.INSTANCE;
        }
    }
}
