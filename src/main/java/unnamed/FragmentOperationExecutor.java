/*
 * EffectsController subclass bound to a container ViewGroup, whose collectEffects receives the
 * pending operations and a pop flag, and logs its progress under the FragmentManager tag.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class FragmentOperationExecutor extends EffectsController {
    public FragmentOperationExecutor(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override // unnamed.EffectsController
    public final void collectEffects(List operations, boolean isPop) {
        // Level 2 equals Log.VERBOSE, so these messages appear only when verbose fragment logging
        // is enabled.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Collecting Effects");
        }
        Iterator it = operations.iterator();
        if (it.hasNext()) {
            EffectsOperation operation = (EffectsOperation) it.next();
            OperationState[] states = OperationState.values();
            throw null;
        }
        ListIterator listIterator = operations.listIterator(operations.size());
        if (listIterator.hasPrevious()) {
            EffectsOperation operation = (EffectsOperation) listIterator.previous();
            OperationState[] states = OperationState.values();
            throw null;
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Executing operations from " + ((Object) null) + " to " + ((Object) null));
        }
        new ArrayList();
        new ArrayList();
        EffectsOperation lastOperation = (EffectsOperation) CollectionsKt.last(operations);
        throw null;
    }
}
