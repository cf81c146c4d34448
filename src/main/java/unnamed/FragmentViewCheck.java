/*
 * An Acceptor that raises a state failure naming the fragment when it gets a non-null value while
 * showsDialog is set. Null values, and fragments without the flag, pass silently.
 */
package unnamed;

public final class FragmentViewCheck implements Acceptor {
    public final DialogFragmentBase fragment;

    public FragmentViewCheck(DialogFragmentBase a) {
        this.fragment = a;
    }

    @Override
    public final void accept(Object obj) {
        // A non-null value of any other type fails this cast with ClassCastException.
        if ((NavigatorBackStackEntry) obj != null) {
            DialogFragmentBase fragment = this.fragment;
            if (fragment.showsDialog) {
                StateChecks.fail("Fragment ", fragment,
                        " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }
}
