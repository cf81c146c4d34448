/*
 * Detects at class load whether Conscrypt can be used. For sockets Conscrypt reports as its own,
 * it reads the negotiated application protocol, and it enables session tickets and sets the
 * protocol list.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements xr7 {
    public static final rc1 instance = new rc1();
    public static final boolean available;

    static {
        boolean bl = false;
        // Conscrypt is optional; a missing class simply leaves it unavailable.
        try {
            // Passing false means the class is only looked up and not initialised, so this check
            // runs no Conscrypt code.
            Class.forName("org.conscrypt.Conscrypt$Version", false, sc1.class.getClassLoader());
            // Both Conscrypt.isAvailable and sc1.a must be true for available to be set.
            if (Conscrypt.isAvailable() && sc1.a()) {
                bl = true;
            }
        }
        catch (NoClassDefFoundError | ClassNotFoundException throwable) {
        }
        available = bl;
    }

    @Override
    public final boolean a() {
        return available;
    }

    @Override
    public final String b(SSLSocket socket) {
        // For sockets that are not Conscrypt sockets, this returns null.
        if (this.c(socket)) {
            return Conscrypt.getApplicationProtocol((SSLSocket)socket);
        }
        return null;
    }

    @Override
    public final boolean c(SSLSocket socket) {
        return Conscrypt.isConscrypt((SSLSocket)socket);
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List list, fl0 options) {
        // A null list throws NullPointerException even when the socket is not a Conscrypt socket.
        list.getClass();
        if (this.c(socket)) {
            Conscrypt.setUseSessionTickets((SSLSocket)socket, (boolean)true);
            ba6 defaults = ba6.a;
            // The list is passed through oi5.a before it is converted to the array Conscrypt
            // expects.
            List<String> list2 = oi5.a(list);
            Conscrypt.setApplicationProtocols((SSLSocket)socket, (String[])((String[])list2.toArray(new String[0])));
        }
    }
}
