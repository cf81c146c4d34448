/*
 * A global snapshot that creates child snapshots by registering a SnapshotTask with
 * ListenerRegistry and casting the registered result. Releasing it closes it while holding
 * ListenerRegistry.lock, and advancing delegates to ListenerRegistry.advanceGlobal. Nested entry
 * and exit are rejected, and its changes cannot be applied directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshotImpl extends BaseSnapshot {
    public GlobalSnapshotImpl(long j, SnapshotIdAllocator snapshotIdAllocator, Function1 function1, Function1 function2) {
        super(j, snapshotIdAllocator, function1, function2);
    }

    @Override
    public final BaseSnapshot createMutableChild(Function1 function1, Function1 function2) {
        // ZoneFunction takes tag 6 and both callbacks; SnapshotTask carries it with tag 29 for
        // registration.
        ZoneFunction zoneFunction = new ZoneFunction(6, function1, function2);
        return (BaseSnapshot) ((SnapshotHandle) ListenerRegistry.register(new SnapshotTask(zoneFunction, 29)));
    }

    @Override
    public final void release() {
        // Closing happens inside the registry's lock, not outside it.
        synchronized (ListenerRegistry.lock) {
            closeLocked();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void enterNested() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void exitNested() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void advance() {
        ListenerRegistry.advanceGlobal();
    }

    @Override
    public final SnapshotHandle createChild(Function1 function1) {
        MutableSnapshotFactory mutableSnapshotFactory = new MutableSnapshotFactory(function1, 0);
        return (MutableSnapshotImpl) ((SnapshotHandle) ListenerRegistry.register(new SnapshotTask(mutableSnapshotFactory, 29)));
    }

    @Override
    public final ApplyResult applyChanges() {
        // Changes to the global snapshot are published through advance instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
