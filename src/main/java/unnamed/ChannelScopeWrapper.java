/*
 * Combines a coroutine scope and a send channel into one object. getCoroutineContext comes from
 * the scope, and every SendChannel operation goes straight to the wrapped channel. The wrapper
 * keeps no state beyond the two final references. Closing, sending, offering and select clauses
 * therefore behave exactly as they do on the channel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.selects.SelectClause2;

// Coroutine scope that forwards all channel operations to the wrapped send channel
public final class ChannelScopeWrapper
    implements ScopedChannel, CoroutineScope, SendChannel {

    public final CoroutineScope scope;
    public final SendChannel channel;


    public ChannelScopeWrapper(CoroutineScope scope, SendChannel channel) {
        this.scope = scope;
        this.channel = channel;
    }

    /**
     * Returns the channel's own answer, so repeated close calls report whatever the channel
     * reports.
     */
    @Override public final boolean close(Throwable cause) { return channel.close(cause); }
    @Override public final CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
    @Override public final SelectClause2 getOnSend() { return channel.getOnSend(); }
    @Override public final void invokeOnClose(Function1 handler) { channel.invokeOnClose(handler); }
    @Override public final boolean isClosedForSend() { return channel.isClosedForSend(); }
    @Override public final boolean offer(Object e) { return channel.offer(e); }
    /**
     * send takes a Continuation; returning the channel's result unchanged passes any suspension
     * marker back to the caller.
     */
    @Override public final Object send(Object e, Continuation c) { return channel.send(e, c); }
    /**
     * Returns the channel's encoded result object, not a boolean like offer does.
     */
    @Override public final Object trySend_JP2dKIU(Object e) { return channel.trySend_JP2dKIU(e); }
}
