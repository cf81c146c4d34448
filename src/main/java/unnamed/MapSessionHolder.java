/*
 * Keeps a session together with a SessionState built from that session, the archive path, the
 * coroutine context and the long value.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class MapSessionHolder {
    public final tk2 session;
    public final SessionState sessionState;

    public MapSessionHolder(long value, ArchivePath archivePath, tk2 source, EmptyCoroutineContext context) {
        this.session = source;
        this.sessionState = new SessionState(source, archivePath, context, value);
    }
}
