/*
 * Keeps a multimap of subscribers keyed by channel, edited by replaying queued events, and caches
 * one observer function per channel. applyPending replays the queue in order under the inherited
 * lock: add events insert a key and value, remove events drop the channel's key, and any other
 * event type throws. unsubscribe drops the cached function, queues the removal and applies it at
 * once.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

public final class ChannelEventBroadcaster extends ChannelObserverHost {
    public final SaveableKeyRegistry subscribers = MultiMaps.create();
    public final ArrayList pendingEvents = new ArrayList();
    public final SaveableKeyRegistry functionCache = new SaveableKeyRegistry();
    public final MultiRoleHandler tracker;

    public ChannelEventBroadcaster() {
        MapEventDispatcher dispatcher = new MapEventDispatcher(5, this);
        // The global registry is advanced before the dispatcher is added, and the observer list is
        // swapped for a new list under the shared lock rather than changed in place.
        ListenerRegistry.advance(ListenerRegistry.global);
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.applyObservers = CollectionsKt.plus(ListenerRegistry.applyObservers, dispatcher);
        }
        this.tracker = new MultiRoleHandler(10, dispatcher);
    }

    @Override
    public final void queueRemoval(SendChannel channel) {
        SubscriberEvent event = new SubscriberEvent(channel);
        this.pendingEvents.add(event);
    }

    @Override
    public final void applyPending() {
        synchronized (this.lock) {
            ArrayList arrayList = this.pendingEvents;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                PendingEvent pendingEvent = (PendingEvent) arrayList.get(i);
                if (pendingEvent instanceof AddSubscriberEvent) {
                    MultiMaps.put(this.subscribers, ((AddSubscriberEvent) pendingEvent).key, ((AddSubscriberEvent) pendingEvent).value);
                } else {
                    if (!(pendingEvent instanceof SubscriberEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MultiMaps.removeKey(this.subscribers, ((SubscriberEvent) pendingEvent).channel);
                }
            }
        }
        // The queue is emptied after replay so each event is applied only once.
        this.pendingEvents.clear();
    }

    @Override
    public final void dispose() {
        // Stops the tracker and drops queued events, cached functions and subscribers; only the
        // subscriber map is cleared under the lock.
        this.tracker.dispose();
        this.pendingEvents.clear();
        this.functionCache.clear();
        synchronized (this.lock) {
            this.subscribers.clear();
        }
    }

    @Override
    public final Function1 observerFor(SendChannel channel) {
        SaveableKeyRegistry saveableKeyRegistry = this.functionCache;
        Function1 function1 = (Function1) saveableKeyRegistry.get(channel);
        if (function1 != null) {
            return function1;
        }
        // On a cache miss a new lambda capturing this broadcaster and the channel is built and
        // stored, so later calls for the same channel return that same instance.
        CaptureLambda captureLambda = new CaptureLambda(23, this, channel);
        int index = saveableKeyRegistry.findInsertIndex(channel);
        // a negative index encodes a free slot as its bitwise complement
        if (index < 0) {
            index = index ^ (-1);
        }
        // For example, a find result of -3 maps to slot 2, while a non-negative result is used as
        // is.
        saveableKeyRegistry.keys[index] = channel;
        saveableKeyRegistry.values[index] = captureLambda;
        return captureLambda;
    }

    @Override
    public final void unsubscribe(Channel channel) {
        this.functionCache.remove(channel);
        queueRemoval(channel);
        applyPending();
    }
}
