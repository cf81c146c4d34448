/*
 * Declares an attach step that takes a ViewGroup and a matching detach step, both for subclasses
 * to implement.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewHolderAdapter {
    public abstract void attach(ViewGroup viewGroup);

    public abstract void detach();
}
