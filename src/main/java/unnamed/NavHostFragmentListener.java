/*
 * A fragment lifecycle callback: on each H call it checks for the NavHostFragment class. An
 * IllegalStateException from that lookup is caught, so it does not escape H.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public final class NavHostFragmentListener extends qf1 implements NavController.OnDestinationChangedListener {

    @Override
    public final void H(androidx.fragment.app.b fm, Fragment fragment) {
        detectNavHost(fragment);
    }

    public final void detectNavHost(Fragment fragment) {
        try {
            ClassLookup.requireClass("androidx.navigation.fragment.NavHostFragment");
        } catch (IllegalStateException e) {
        }
    }
}
