/*
 * A concrete FragmentHostBase that passes a fragment and name to its parent.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentHost extends FragmentHostBase {
    public FragmentHost(Fragment fragment, String name) {
        super(fragment, name);
    }
}
