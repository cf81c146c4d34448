/*
 * Service connection that reports binder events to a client through the client's handler. A null
 * binder posts code 5 or 4, depending on the client's state. A live binder is wrapped as a broker
 * proxy under lock g, and code 7 is posted with this connection's id. A disconnect clears that
 * proxy under the same lock and posts code 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
   public final com.google.android.gms.common.internal.a client;
   public final int connectionId;

   public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
      this.client = client;
      this.connectionId = connectionId;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      com.google.android.gms.common.internal.a gmsClient = this.client;
      if (binder == null) {
         int state;
         synchronized (gmsClient.f) {
            // The state is read under lock f so the check against 3 sees a consistent value; state
            // 3 also sets u before code 5 is posted.
            state = gmsClient.m;
         }
         int what;
         if (state == 3) {
            gmsClient.u = true;
            what = 5;
         } else {
            what = 4;
         }
         Handler handler = gmsClient.e;
         handler.sendMessage(handler.obtainMessage(what, gmsClient.w.get(), 16));
      } else {
         synchronized (gmsClient.g) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // An existing in-process proxy is reused; otherwise the raw binder is wrapped.
            gmsClient.h = local != null && local instanceof GmsServiceBrokerProxy ? (GmsServiceBrokerProxy)local : new GmsServiceBrokerProxy(binder);
         }

         gmsClient = this.client;
         int id = this.connectionId;
         pl9 message = new pl9(gmsClient, 0, null);
         Handler handler = gmsClient.e;
         handler.sendMessage(handler.obtainMessage(7, id, -1, message));
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      com.google.android.gms.common.internal.a gmsClient = this.client;
      synchronized (gmsClient.g) {
         gmsClient.h = null;
      }

      gmsClient = this.client;
      Handler handler = gmsClient.e;
      handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
   }
}
