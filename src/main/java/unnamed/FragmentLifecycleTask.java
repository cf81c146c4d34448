/*
 * Wraps one fragment operation as a Runnable so it can be queued and run later, with kind choosing
 * the operation. Kinds 0, 4, 6, 8, 12 and 14 pass a lifecycle event to N.e. Kinds 1, 3 and any
 * unlisted kind set E to true. Kind 7 restores the bundle in d through the P delegate's saved
 * state controller and then clears d. The remaining kinds each call a single fragment method.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleTask implements Runnable {
    public final int kind;
    public final Fragment target;

    public FragmentLifecycleTask(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    public FragmentLifecycleTask(Fragment target, Bundle savedInstanceState) {
        this.kind = 10;
        this.target = target;
    }

    @Override
    public final void run() {
        Fragment fragment = this.target;
        switch (this.kind) {
            case 0:
                fragment.N.e(LifecycleEvent.ON_DESTROY);
                return;
            case 1:
                fragment.E = true;
                return;
            case 2:
                fragment.p();
                return;
            case 3:
                fragment.E = true;
                return;
            case 4:
                fragment.N.e(LifecycleEvent.ON_RESUME);
                return;
            case 5:
                fragment.o();
                return;
            case 6:
                fragment.N.e(LifecycleEvent.ON_CREATE);
                return;
            case 7: {
                ViewModelOwnerDelegate viewModelDelegate = fragment.P;
                Bundle savedState = fragment.d;
                ((SavedStateRestorer) viewModelDelegate.savedStateController).restore(savedState);
                // Clearing d after the restore means the fragment no longer holds the bundle it
                // has already handed over.
                fragment.d = null;
                return;
            }
            case 8:
                fragment.N.e(LifecycleEvent.ON_STOP);
                return;
            case 9:
                fragment.t();
                return;
            case 10:
                fragment.k();
                return;
            case 11:
                fragment.s();
                return;
            case 12:
                fragment.N.e(LifecycleEvent.ON_START);
                return;
            case 13:
                fragment.m(fragment.u.e);
                return;
            case 14:
                fragment.N.e(LifecycleEvent.ON_PAUSE);
                return;
            // Kinds above 14, and negative ones, end up here and set E, as kinds 1 and 3 do.
            default:
                fragment.E = true;
        }
    }
}
