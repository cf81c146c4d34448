/*
 * Bridges Android broadcasts into a coroutine channel by offering every received Intent to the
 * captured ProducerScope.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelBroadcastReceiver extends BroadcastReceiver {
   public final ProducerScope scope;

   public ChannelBroadcastReceiver(ProducerScope scope) {
      super();
      this.scope = scope;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // getClass on each argument throws NullPointerException if either argument arrives as null.
      context.getClass();
      intent.getClass();
      this.scope.trySend_JP2dKIU(intent);
   }
}
