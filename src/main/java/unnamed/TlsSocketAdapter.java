package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * createAdapter ignores the socket it is given and always returns a fresh TlsSocketImpl.
 */
public final class TlsSocketAdapter implements TlsSocketProvider {
    @Override // unnamed.TlsSocketProvider
    public final TlsSocketAdapterBase createAdapter(SSLSocket socket) {
        return new TlsSocketImpl();
    }

    @Override // unnamed.TlsSocketProvider
    public final boolean matchesSocket(SSLSocket socket) {
        // The support flag is read, but no socket is ever matched.
        boolean supported = TlsSocketImpl.isSupported;
        return false;
    }
}
