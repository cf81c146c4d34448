/*
 * Keeps a coroutine scope, a two-argument handler and two insertion-ordered maps, handlers and
 * pending, which start empty. resetPending first empties pending. It then dereferences every value
 * in handlers and joins the supplied list with a list of extras that nothing fills.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionRegistry {
    public final CoroutineScope scope;
    public final Function2 handler;
    public final LinkedHashMap handlers;
    public final LinkedHashMap pending;
    public static final int INITIAL_ID;

    static {
        INITIAL_ID = 0;
        new AtomicLong(0L);
    }

    public ConnectionRegistry(CoroutineScope coroutineScope, Function2 handler, ReceiverBoundInvoker moveEventFilter) {
        // getClass is called only so that a null scope fails here with NullPointerException.
        coroutineScope.getClass();
        this.scope = coroutineScope;
        this.handler = handler;
        this.handlers = new LinkedHashMap();
        this.pending = new LinkedHashMap();
    }

    public final void resetPending(List list) {
        // pending is cleared before anything else, so it is already empty if a later step throws.
        this.pending.clear();
        Iterable values = (Iterable) this.handlers.values();
        ArrayList extra = new ArrayList();
        for (Entry entry : (Iterable<Entry>) values) {
            // Each handler value is only dereferenced, so a null value throws
            // NullPointerException; nothing is added to extra.
            entry.getClass();
        }
        Iterator iterator = CollectionsKt.plus((Collection) list, (Iterable) extra).iterator();
        if (iterator.hasNext()) {
            Input inputEvent = (Input) iterator.next();
            throw null;
        }
    }
}
