/*
 * Wraps a Fragment and a Bundle as a Runnable, so a deferred call can pass the bundle to one of
 * two fragment methods chosen by kind at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentTask implements Runnable {
    public final int kind;
    public final Fragment fragment;
    public final Bundle bundle;

    public FragmentTask(Fragment fragment, Bundle bundle, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Fragment fragment = this.fragment;
        Bundle bundle = this.bundle;
        // Kind 0 calls n, and every other kind calls r, both with the bundle captured at
        // construction.
        switch (this.kind) {
            case 0:
                fragment.n(bundle);
                return;
            default:
                fragment.r(bundle);
                return;
        }
    }
}
