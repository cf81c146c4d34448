/*
 * Hands out one QueuedLogger per name and creates it on the first request. Every logger shares the
 * registry's single queue and gets the closed flag as it stands at creation time.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements LoggerSource {
    public final ConcurrentHashMap channels = new ConcurrentHashMap();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public volatile boolean closed = false;

    @Override
    public final synchronized Logger2 loggerFor(String name) {
        QueuedLogger channel = (QueuedLogger) this.channels.get(name);
        if (channel == null) {
            channel = new QueuedLogger(name, this.queue, this.closed);
            this.channels.put(name, channel);
        }
        return channel;
    }
}
