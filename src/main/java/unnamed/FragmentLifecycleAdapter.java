/*
 * Adapts a Fragment to FragmentCallback; onEvent only dereferences the stored fragment, so it
 * throws NullPointerException when the fragment is null.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleAdapter implements  FragmentCallback {
    public final Fragment fragment;

    @Override // unnamed.FragmentCallback
    public final void onEvent() {
        this.fragment.getClass();
    }

    public FragmentLifecycleAdapter(Fragment fragment) {
        this.fragment = fragment;
    }
}
