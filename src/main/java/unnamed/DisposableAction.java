/*
 * A single Disposable whose dispose behaviour is chosen by an integer kind, with target and
 * argument typed differently per kind. Kinds 0 to 12 detach an observer, callback, listener, entry
 * or child from its owner, prune snapshot-state lists, or end a session; any other kind releases
 * one use of an InsetsHolder. The creator must pair each kind with objects of the matching types,
 * because dispose casts without checks and a mismatch throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposableAction implements Disposable {
    /**
     * Any value above 12, or any negative value, reaches the default inset branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposableAction(final int kind, final Object target, final Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Each kind undoes the registration of argument on target.
    @Override
    public final void dispose() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            case 0:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleDispatcher) argument);
                return;
            case 1:
                ((CallbackRegistry) target).removeCallback((ContentCallback) argument);
                return;
            case 2: {
                final HandlerHost host = (HandlerHost) target;
                final HandlerEntry entry = (HandlerEntry) argument;
                host.handlers.removeEntry(entry);
                return;
            }
            case 3:
                ((ObservableStateMap) target).cache.evict(argument);
                return;
            case 4: {
                final OverlayEntry entry = (OverlayEntry) target;
                // An entry already marked closed is left alone; otherwise its onClose callback,
                // when set, runs before entries matched by an EntryPredicate built from it are
                // removed from the argument list.
                if (!(Boolean) entry.closed.getValue()) {
                    final Function0 onClose = (Function0) ((SnapshotValue) entry.onClose).getValue();
                    if (onClose != null) {
                        onClose.invoke();
                    }
                    CollectionsKt.removeAll((SnapshotStateList) argument, new EntryPredicate(7, entry));
                }
                return;
            }
            case 5: {
                // Both lists are pruned with fixed filters, target first and then argument.
                CollectionsKt.removeAll((SnapshotStateList) target, ListFilters.staleEntryFilter);
                CollectionsKt.removeAll((SnapshotStateList) argument, ListFilters.staleItemFilter);
                return;
            }
            case 6: {
                final OverlayItem item = (OverlayItem) target;
                // Works like kind 4, but without a close callback.
                if (!(Boolean) item.closed.getValue()) {
                    CollectionsKt.removeAll((SnapshotStateList) argument, new EntryPredicate(8, item));
                }
                return;
            }
            case 7:
                ((ScopedSession) target).end();
                ((SessionHolder) argument).session = null;
                return;
            case 8:
                ((CallbackRegistry) target).removeChangeCallback((ChangeCallback) argument);
                return;
            case 9: {
                ((ListenerHost) target).listeners.remove((Function1) argument);
                return;
            }
            case 10: {
                final NodeGroup group = (NodeGroup) target;
                final ChildGroup child = (ChildGroup) argument;
                group.children.remove(child);
                return;
            }
            case 11: {
                // The ChildGroup is held in a NodeGroup variable, so ChildGroup is a NodeGroup
                // subtype; the entry to remove comes from the EntryState's current snapshot value
                // at dispose time.
                final NodeGroup group = (ChildGroup) target;
                final EntrySnapshot snapshot = (EntrySnapshot) ((SnapshotValue) ((EntryState) argument).current).getValue();
                // A null snapshot leaves nothing to remove, so this kind does nothing.
                if (snapshot != null) {
                    final GroupEntry entry = snapshot.entry;
                    group.entries.remove(entry);
                }
                return;
            }
            case 12: {
                final NodeGroup group = (NodeGroup) target;
                final GroupEntry entry = (GroupEntry) argument;
                group.entries.remove(entry);
                return;
            }
            default: {
                final InsetsHolder holder = (InsetsHolder) target;
                final View view = (View) argument;
                // The last user of the holder detaches its listeners from the view.
                if (--holder.accessCount == 0) {
                    final WeakHashMap viewMap = ViewCompatState.viewMap;
                    // For example, with accessCount 2 the first dispose leaves 1 and skips this
                    // block; the second reaches 0 and clears the insets listener, the animation
                    // callback and the attach-state listener together.
                    ViewInsetsCompat.setInsetsListener(view, null);
                    InsetsAnimationCompat.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                }
                return;
            }
        }
    }
}
