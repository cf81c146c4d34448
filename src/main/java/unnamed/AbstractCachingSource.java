/*
 * Reads pass straight through to the upstream source held in a shared SourceState, while the class
 * owns a ForwardingTimeout wrapped around that upstream's timeout. A read that fails with
 * IOException notifies the state's listener and ends the stream with no trailers before the
 * exception goes back to the caller. readTrailers moves the shared state from 5 to 6, detaches and
 * clears the timeout, and passes any non-empty trailers on through HttpHeaderUtils.
 */
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

public abstract class AbstractCachingSource implements Source {
    public boolean closed;
    public final SourceState streamConnection;
    public final SourceSettings sink;
    public final ForwardingTimeout timeoutHolder;

    public AbstractCachingSource(SourceState sourceState, SourceSettings source) {
        this.streamConnection = sourceState;
        this.sink = source;
        // timeout() returns this holder, so readTrailers can later swap its delegate out.
        this.timeoutHolder = new ForwardingTimeout(((BufferedSourceImpl) sourceState.source.upstream).source.timeout());
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        try {
            SourceState state = this.streamConnection;
            try {
                // Lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedSourceImpl) state.source.upstream).read(byteCount, sink);
            } catch (IOException e) {
                state.listener.onFailure();
                this.readTrailers(SourceState.NO_TRAILERS);
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void readTrailers(Headers2 trailers) {
        SourceState connection = this.streamConnection;
        int state = connection.state;
        // State 6 is already finished, so a repeat call, such as the one from read's failure path,
        // does nothing; any state other than 5 or 6 throws.
        if (state != 6) {
            if (state != 5) {
                throw new IllegalStateException("state: " + connection.state);
            }
            ForwardingTimeout timeoutHolder = this.timeoutHolder;
            Timeout delegate = timeoutHolder.delegate;
            // Swapping in Timeout.NONE first leaves the holder without a deadline while the old
            // delegate is cleared.
            timeoutHolder.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            connection.state = 6;
            if (trailers.size() > 0) {
                OkHttpClient client = connection.client;
                if (client != null) {
                    ComposeNodeSetters cookieJar = client.j;
                    if (cookieJar != null) {
                        HttpHeaderUtils.receiveHeaders(cookieJar, this.sink, trailers);
                    }
                }
            }
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeoutHolder;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
