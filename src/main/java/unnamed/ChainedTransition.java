/*
 * A transition node layered over an optional parent. It keeps its own merged enter and exit
 * transforms, and it delegates the id, invalid ids, modified set, write count, listener and
 * read-only state to the parent, or to TransitionRegistry.root when there is no parent. The
 * constructor and updateParent merge the caller's transforms with the parent's, and fall back to
 * the root's global ones. Branching either hands the merged transforms straight down, when
 * reversed is set, or wraps a branch of the parent in a new chained node. Dispose drops all
 * references and, on the thread that created the node, parks it in a per-thread slot of
 * TransitionRegistry.threadSlots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ChainedTransition extends TransitionNode {
    /**
     * When this is null, TransitionRegistry.root acts as the parent (see parentOrEmpty).
     */
    public TransitionNode parent;
    /**
     * Passed to mergeEnter as its third argument. It also chooses the routing in branch and
     * branchReadOnly.
     */
    public boolean reversed;
    /**
     * When true, dispose also disposes the parent.
     */
    public boolean cancelParent;
    public Function1 enterTransform;
    public Function1 exitTransform;
    /**
     * Id of the thread that built this node. Dispose parks the node only when it is called on this
     * same thread.
     */
    public final long ownerId;

    public ChainedTransition(TransitionNode transition, Function1 enter, Function1 exit, boolean reversed, boolean cancelParent) {
        super(0L, IdSet.EMPTY, null, null);
        RegistryToken token = TransitionRegistry.token;
        this.parent = transition;
        this.reversed = reversed;
        this.cancelParent = cancelParent;
        Function1 parentEnter;
        // The assignment sits inside the condition: the parent's enter transform is used if the
        // parent has one, otherwise the root's global enter.
        if (transition == null || (parentEnter = transition.getEnterTransform()) == null) {
            parentEnter = TransitionRegistry.root.globalEnter;
        }
        this.enterTransform = TransitionRegistry.mergeEnter(enter, parentEnter, this.reversed);
        TransitionNode parent2 = this.parent;
        Function1 parentExit;
        if (parent2 == null || (parentExit = parent2.getExitTransform()) == null) {
            parentExit = TransitionRegistry.root.globalExit;
        }
        this.exitTransform = TransitionRegistry.mergeExit(exit, parentExit);
        this.ownerId = UiHelpers.currentThreadId();
    }

    @Override
    public final ReadOnlyTransition branchReadOnly(Function1 function1) {
        // The caller's transform is merged with this node's enter transform, with true as the
        // third argument whatever the value of reversed.
        Function1 transform1 = TransitionRegistry.mergeEnter(function1, this.enterTransform, true);
        // Not reversed: take the parent's read-only branch with no transform and apply the merged
        // transform through wrapReadOnly. Reversed: hand the merged transform to the parent's
        // branch directly.
        if (!this.reversed) {
            return TransitionRegistry.wrapReadOnly(parentOrEmpty().branchReadOnly(null), transform1, true);
        }
        return parentOrEmpty().branchReadOnly(transform1);
    }

    @Override
    public final TransitionNode branch(Function1 function1, Function1 function12) {
        Function1 mergedEnter = TransitionRegistry.mergeEnter(function1, this.enterTransform, true);
        Function1 mergedExit = TransitionRegistry.mergeExit(function12, this.exitTransform);
        if (this.reversed) {
            return parentOrEmpty().branch(mergedEnter, mergedExit);
        }
        // The non-reversed path branches the parent with only the merged exit transform. It then
        // wraps that branch in a new non-reversed node that holds both merged transforms.
        // cancelParent is true, so disposing the wrapper also disposes the branch.
        TransitionNode branched = parentOrEmpty().branch(null, mergedExit);
        return new ChainedTransition(branched, mergedEnter, mergedExit, false, true);
    }

    /**
     * Falling back to the root keeps every delegated call off a null parent.
     */
    public final TransitionNode parentOrEmpty() {
        TransitionNode parent = this.parent;
        return parent == null ? TransitionRegistry.root : parent;
    }

    /**
     * Points the node at a new parent and clears disposed, so the node counts as live again. The
     * exit transform is taken from the parent or the root and is not merged with function1.
     */
    public final void updateParent(TransitionNode parent, Function1 function1, boolean reversed, boolean cancelParent) {
        this.parent = parent;
        Function1 parentEnter = parent != null ? parent.getEnterTransform() : null;
        if (parentEnter == null) {
            parentEnter = TransitionRegistry.root.globalEnter;
        }
        this.enterTransform = TransitionRegistry.mergeEnter(function1, parentEnter, reversed);
        Object parentExit = parent != null ? parent.getExitTransform() : null;
        if (parentExit == null) {
            parentExit = TransitionRegistry.root.globalExit;
        }
        this.exitTransform = (Function1) parentExit;
        this.reversed = reversed;
        this.cancelParent = cancelParent;
        disposed = false;
    }

    @Override
    public final Function1 getExitTransform() {
        return this.exitTransform;
    }

    @Override
    public final Function1 getEnterTransform() {
        return this.enterTransform;
    }

    @Override
    public final Function1 currentEnterTransform() {
        return this.enterTransform;
    }

    /**
     * This node type does not support the call. Because of the throw null after throwUnsupported,
     * the method never returns normally. nestedActivated, setInvalidIds, setListener and setId
     * work the same way.
     */
    @Override
    public final void nestedDeactivated() {
        RuntimeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedActivated() {
        RuntimeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void setInvalidIds(IdSet ids) {
        RuntimeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void setListener(TransitionListener listener) {
        RuntimeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void recordModified(TrackedObject tracked) {
        // Writes go to the parent or the root, just as reads do.
        parentOrEmpty().recordModified(tracked);
    }

    @Override
    public final void setId(long id) {
        RuntimeSupport.throwUnsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int count) {
        parentOrEmpty().setWriteCount(count);
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        if (this.cancelParent) {
            TransitionNode parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
        // References are dropped only after the optional parent dispose, so the parent is still
        // reachable when cancelParent needs it.
        this.parent = null;
        this.enterTransform = null;
        this.exitTransform = null;
        // When dispose runs on a thread other than the creator, the node is not parked.
        if (this.ownerId != UiHelpers.currentThreadId()) {
            return;
        }
        MultiPurposeHolder multiPurposeHolder = TransitionRegistry.threadSlots;
        multiPurposeHolder.getClass();
        long threadId = UiHelpers.currentThreadId();
        // On the main thread the node goes into the single tertiary slot, and only if that slot is
        // empty.
        if (threadId == MainThreadHolder.mainThreadId) {
            if (multiPurposeHolder.tertiary == null) {
                multiPurposeHolder.tertiary = this;
            }
            return;
        }
        // Other threads use a map from thread id to node, guarded by the secondary lock. A thread
        // id not yet in the map is added by replacing the whole map with slots.with. An existing
        // entry that holds null is filled in place.
        synchronized (multiPurposeHolder.secondary) {
            ThreadSlotMap slots = (ThreadSlotMap) ((AtomicReference) multiPurposeHolder.primary).get();
            int index = slots.indexOf(threadId);
            // A slot already taken for this thread is left as it is.
            if ((index >= 0 ? slots.values[index] : null) != null) {
                return;
            }
            int slotIndex = slots.indexOf(threadId);
            if (slotIndex < 0) {
                ((AtomicReference) multiPurposeHolder.primary).set(slots.with(threadId, this));
                return;
            }
            slots.values[slotIndex] = this;
        }
    }

    @Override
    public final IdSet invalidIds() {
        // Every read-only query delegates to the parent or the root.
        return parentOrEmpty().invalidIds();
    }

    @Override
    public final ModifiedSet getModified() {
        return parentOrEmpty().getModified();
    }

    @Override
    public final long getId() {
        return parentOrEmpty().getId();
    }

    @Override
    public final int getWriteCount() {
        return parentOrEmpty().getWriteCount();
    }

    @Override
    public final void notifyInitialized() {
        parentOrEmpty().notifyInitialized();
    }

    @Override
    public final TransitionListener getListener() {
        return parentOrEmpty().getListener();
    }

    @Override
    public final boolean isReadOnly() {
        return parentOrEmpty().isReadOnly();
    }
}
