/*
 * Schedulable NamedItem with two behaviours chosen by kind: kind 0 runs idle-connection cleanup
 * for a pool, and kind 1 writes one websocket frame. durationMillis returns how long to wait
 * before the next run: 0 means run again at once, -1 means stop, and a pool result is in the same
 * units as keepAliveNanos.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class WriterTask extends NamedItem {
    public final int kind;
    public final Object owner;

    public WriterTask(WebSocketConnection webSocketConnection) {
        super(HashUtils.concat(new StringBuilder(), webSocketConnection.name, " writer"), true);
        this.kind = 1;
        this.owner = webSocketConnection;
    }

    public WriterTask(ConnectionPoolState pool, String str) {
        super(str, true);
        this.kind = 0;
        this.owner = pool;
    }

    @Override
    public final long durationMillis() {
        switch (this.kind) {
            case 0: {
                ConnectionPoolState pool = (ConnectionPoolState) this.owner;
                long nanoTime = System.nanoTime();
                // Only connections idle at or before now minus keepAlive can expire. For example,
                // with keepAlive 300 and now 1000, the limit is 701, so a connection idle since
                // 700 qualifies and one since 701 does not. Each qualifying connection lowers the
                // limit, so the oldest one wins.
                long oldestIdleAt = nanoTime - pool.keepAliveNanos + 1L;
                Iterator iterator = pool.connections.iterator();
                long earliestIdleAt = Long.MAX_VALUE;
                int idleCount = 0;
                PooledConnection expired = null;
                PooledConnection earliest = null;
                int inUseCount = 0;
                while (iterator.hasNext()) {
                    PooledConnection connection = (PooledConnection) iterator.next();
                    // Each connection is locked while its call count and idle time are read, so
                    // the two values are consistent.
                    synchronized (connection) {
                        if (pool.activeCallCount(connection, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            long idleAt = connection.idleAtNs;
                            if (idleAt < oldestIdleAt) {
                                expired = connection;
                                oldestIdleAt = idleAt;
                            }
                            idleCount++;
                            if (idleAt < earliestIdleAt) {
                                earliest = connection;
                                earliestIdleAt = idleAt;
                            }
                        }
                    }
                }
                if (expired == null) {
                    // Too many idle connections: evict the one idle the longest.
                    if (idleCount > 5) {
                        oldestIdleAt = earliestIdleAt;
                        expired = earliest;
                    } else {
                        // Five or fewer idle connections with none expired means nothing is
                        // evicted.
                        expired = null;
                        oldestIdleAt = -1L;
                    }
                }
                long delay;
                if (expired != null) {
                    evict:
                    {
                        synchronized (expired) {
                            // Checked again under the lock: if the connection gained a call or its
                            // idle time moved since the scan, it is kept, and the 0 delay makes
                            // the scan run again.
                            if (!expired.calls.isEmpty() || expired.idleAtNs != oldestIdleAt) {
                                break evict;
                            }
                            expired.noNewExchanges = true;
                            pool.connections.remove(expired);
                        }
                        // The socket is closed after the lock is released, and the cleanup queue
                        // is cancelled once the pool holds no connections.
                        UtcTimeZone.closeQuietly(expired.socket);
                        if (pool.connections.isEmpty()) {
                            pool.cleanupQueue.cancelAll();
                        }
                    }
                    delay = 0L;
                } else {
                    // Waits until the oldest idle connection reaches keepAlive; for example, idle
                    // since 800 with keepAlive 300 at now 1000 gives 100. Busy-only pools wait a
                    // full keepAlive, and an empty pool returns -1.
                    delay = earliest != null ? earliestIdleAt + pool.keepAliveNanos - nanoTime : inUseCount > 0 ? pool.keepAliveNanos : -1L;
                }
                return delay;
            }
            default: {
                WebSocketConnection webSocketConnection = (WebSocketConnection) this.owner;
                try {
                    // Makes the IOException catch valid for a call that does not declare it.
                    if (false) {
                        throw (IOException) null;
                    }
                    // A written frame reschedules at once with 0; nothing to write, or an
                    // IOException reported through fail, returns -1.
                    if (webSocketConnection.writeOneFrame()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    WebSocketConnection.fail(webSocketConnection, e, null, 2);
                }
                return -1L;
            }
        }
    }
}
