/*
 * Snapshot wrapper with no state of its own. It forwards policy, id, read-only status, apply,
 * nesting and state restore to its parent, or to the global snapshot when the parent is null. Its
 * own contribution is a read observer: the constructor merges the given observer with the parent's
 * transform (or the global read observer), and makeNested merges again for each child. Disposing
 * marks it disposed and, when isForwarding is set, disposes the parent too.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends SnapshotBase {
    public final SnapshotBase parent;
    public final boolean inheritsParent;
    public final boolean isForwarding;
    public Function1 transform;
    public final long snapshotId;

    public NestedSnapshot(SnapshotBase parent, Function1 readObserver, boolean inheritsParent, boolean isForwarding) {
        super(0L, SnapshotPolicy.EMPTY);
        this.parent = parent;
        this.inheritsParent = inheritsParent;
        this.isForwarding = isForwarding;
        Function1 parentObserver;
        if(parent != null) {
            Function1 parentTransform = parent.getTransform();
            // A parent without its own transform falls back to the global snapshot's read
            // observer.
            parentObserver = parentTransform == null ? ListenerRegistry.globalSnapshot.readObserver : parentTransform;
        }
        else {
            parentObserver = ListenerRegistry.globalSnapshot.readObserver;
        }
        this.transform = ListenerRegistry.mergeObservers(readObserver, parentObserver, inheritsParent);
        this.snapshotId = KeyUtils.nextId();
    }

    @Override
    public final void apply() {
        this.getCurrentSnapshot().apply();
    }

    @Override
    public final void checkDisposed() {
        MapAnimationHelper.throwUnsupported();
        throw null;
    }

    @Override
    public final void checkPending() {
        MapAnimationHelper.throwUnsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The parent is disposed only when forwarding. With a null parent or forwarding off, the
        // wrapper only marks itself disposed.
        if(this.isForwarding) {
            SnapshotBase parentSnapshot = this.parent;
            if(parentSnapshot != null) {
                parentSnapshot.dispose();
                return;
            }
        }
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return this.getCurrentSnapshot().getPolicy();
    }

    @Override
    public final Function1 getTransform() {
        return this.transform;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return this.getCurrentSnapshot().isReadOnly();
    }

    @Override
    public final SnapshotBase makeNested(Function1 readObserver) {
        // The child's observer is merged with this snapshot's transform, always with the flag
        // true.
        Function1 mergedObserver = ListenerRegistry.mergeObservers(readObserver, this.transform, true);
        // Inheriting wrappers nest directly on the current snapshot with the merged observer.
        // Other wrappers nest with no observer and wrap the result in a transparent snapshot that
        // carries the merged observer.
        if(this.inheritsParent) {
            return this.getCurrentSnapshot().makeNested(mergedObserver);
        }
        return ListenerRegistry.createTransparent(this.getCurrentSnapshot().makeNested(null), mergedObserver, true);
    }

    @Override
    public final long getId() {
        return this.getCurrentSnapshot().getId();
    }

    public final SnapshotBase getCurrentSnapshot() {
        // Resolved on every call, so with no parent it reads the global snapshot field as it is at
        // that moment.
        SnapshotBase parentSnapshot = this.parent;
        if(parentSnapshot == null) {
            return ListenerRegistry.globalSnapshot;
        }
        return parentSnapshot;
    }

    @Override
    public final void restoreState(ThreeWayStateMerger state) {
        this.getCurrentSnapshot().restoreState(state);
    }
}
