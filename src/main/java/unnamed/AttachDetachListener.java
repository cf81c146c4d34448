/*
 * Adds this node to its owner's focusTargets through requestFocus on attach and removes it on
 * detach, so owner must be set before either call.
 */
package unnamed;

public final class AttachDetachListener extends ModifierNode implements LifecycleAware {
    public FocusRequester owner;

    @Override
    public final void onAttach() {
        this.owner.focusTargets.requestFocus(this);
    }

    @Override
    public final void onDetach() {
        this.owner.focusTargets.removeTarget(this);
    }
}
