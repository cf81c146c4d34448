/*
 * Performs one of six actions on a fragment host, chosen by kind: resolving its view, releasing
 * its controller, saving the view hierarchy state, building its state object, or passing the
 * current view to the attach or detach callback. Actions with no value return Unit.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    public final int kind;
    public final FragmentHost fragment;

    public FragmentAction(FragmentHost fragmentHost, int i) {
        this.kind = i;
        this.fragment = fragmentHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HandlerHolder.resolveView(this.fragment);
            case 1:
                this.fragment.controller.release();
                return Unit.INSTANCE;
            case 2:
                // Each call saves into a new SparseArray, so repeated saves never share or mix
                // their entries.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                this.fragment.view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                return FragmentHost.buildState(this.fragment);
            case 4: {
                View view = this.fragment.view;
                this.fragment.onAttach.invoke(view);
                return Unit.INSTANCE;
            }
            // Every kind above 4 runs the detach callback.
            default: {
                View view = this.fragment.view;
                this.fragment.onDetach.invoke(view);
                return Unit.INSTANCE;
            }
        }
    }
}
