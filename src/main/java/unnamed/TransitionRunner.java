package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Passes two lists, the stored id and a last argument of 1 to the manager's R. It returns false
 * without calling R when the manager's A is non-null, id is negative and A.d().Q() is true.
 */
public final class TransitionRunner implements ListEqualityCheck {
    public final androidx.fragment.app.b manager;
    public final int id;

    public TransitionRunner(androidx.fragment.app.b b1, int a) {
        this.manager = b1;
        this.id = a;
    }

    @Override
    public final boolean equalLists(ArrayList list, ArrayList list2) {
        androidx.fragment.app.b b1 = this.manager;
        Fragment fragment = b1.A;
        int id = this.id;
        if (fragment != null && id < 0 && fragment.d().Q()) {
            return false;
        }
        return b1.R(list, list2, id, 1);
    }
}
