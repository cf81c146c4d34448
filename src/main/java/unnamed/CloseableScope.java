/*
 * Scopes cleanup in one of two modes chosen by the constructor. In mode 0, register puts each
 * object into the shared HandleRegistry under a new id and records it, and close releases those
 * ids. In mode 1, the scope holds one reference to a pooled resource, and close gives that
 * reference back under the pool's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CloseableScope implements AutoCloseable {
    public boolean closed;
    // 0: releases its own registrations; 1: releases a reference held in a resource pool.
    public final int mode;
    public final Object registrations;
    public final Object attached;

    public CloseableScope() {
        this.mode = 0;
        this.registrations = new ArrayList<>();
        this.attached = new ArrayList<>();
    }

    /**
     * Takes the next id from the shared counter, stores a HandleRef for the object under that id,
     * then records the id with its handle so close can release it. If recording fails, the id is
     * released before the exception propagates.
     */
    public long register(Object object) {
        // A null argument throws NullPointerException here, before anything is registered.
        object.getClass();
        ObjectHandle handle = new ObjectHandle(object);
        AtomicLong atomicLong = HandleRegistry.counter;
        HandleRef ref = new HandleRef(handle);
        long id = HandleRegistry.counter.getAndIncrement();
        HandleRegistry.entries.put(id, ref);
        try {
            ((ArrayList) this.registrations).add(TuplesKt.to(Long.valueOf(id), handle));
            return id;
        } catch (Throwable th) {
            LocalsUtil.release(id);
            throw th;
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        switch (this.mode) {
            case 0:
                {
                    ArrayList attachedList = (ArrayList) this.attached;
                    ArrayList registrationList = (ArrayList) this.registrations;
                    if (!this.closed) {
                        // Ids are released newest first, the reverse of registration order.
                        Iterator it = CollectionsKt.asReversedMutable(registrationList).iterator();
                        while (it.hasNext()) {
                            LocalsUtil.release(((Number) ((Pair) it.next()).getFirst()).longValue());
                        }
                    }
                    // The registration list is cleared whether or not the ids were released, so a
                    // second close releases nothing again.
                    registrationList.clear();
                    Iterator reversed = CollectionsKt.asReversedMutable(attachedList).iterator();
                    if (reversed.hasNext()) {
                        // If the attached list has any entry, close ends by throwing the error
                        // that MessageFormatter.errorFromNext builds from the reversed iterator,
                        // and the list is left uncleared.
                        throw MessageFormatter.errorFromNext(reversed);
                    }
                    attachedList.clear();
                    return;
                }
            default:
                if (!this.closed) {
                    // closed is set before the lock is taken, so a repeated close does nothing and
                    // the count drops only once per scope.
                    this.closed = true;
                    ResourcePool pool = (ResourcePool) this.attached;
                    synchronized (pool.lock) {
                        PooledResource resource = (PooledResource) this.registrations;
                        int i = resource.refCount - 1;
                        resource.refCount = i;
                        // The pool drops the resource only when no scope still holds it and it was
                        // already marked for removal.
                        if (i == 0 && resource.pendingRemoval) {
                            pool.remove(resource);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return;
        }
    }

    /**
     * In this mode the fields are reused: attached holds the pool and registrations holds the
     * resource.
     */
    public CloseableScope(ResourcePool pool, PooledResource resource) {
        this.mode = 1;
        this.attached = pool;
        this.registrations = resource;
    }
}
