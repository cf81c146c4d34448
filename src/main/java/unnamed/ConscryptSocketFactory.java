/*
 * Offers a Conscrypt-backed adapter for a TLS socket only when the Conscrypt provider is available
 * and the socket is a Conscrypt socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketFactory implements TlsSocketProvider {
   @Override
   public final boolean isSupported(SSLSocket socket) {
      return ConscryptProvider.available && Conscrypt.isConscrypt(socket);
   }

   @Override
   public final TlsSocketAdapterBase createAdapter(SSLSocket socket) {
      // The socket is not inspected here; each call returns a new adapter.
      return new ConscryptProvider();
   }
}
