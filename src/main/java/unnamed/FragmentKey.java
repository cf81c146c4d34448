/*
 * Concrete subclass that hands a Fragment and a string straight to FragmentKeyBase and adds
 * nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentKey extends FragmentKeyBase {
    public FragmentKey(Fragment fragment, String s) {
        super(fragment, s);
    }
}
