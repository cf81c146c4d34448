/*
 * On attach, re-adds the held delegate only if its node exists and is not yet attached; otherwise
 * the field is cleared. On detach, any held delegate is removed.
 */
package unnamed;

public final class NodeAttachmentHandler extends DelegateHost {
    public NodeDelegate delegateNode;

    @Override
    public final void onAttach() {
        NodeDelegate delegate = this.delegateNode;
        NodeDelegate next = null;
        cq4 node = delegate != null ? delegate.getNode() : null;
        if (delegate != null && node != null && !node.isAttached()) {
            next = this.delegateNode;
            next.getClass();
            addDelegate(next);
        }
        // Clearing the field here means that a later onDetach removes nothing.
        this.delegateNode = next;
    }

    @Override
    public final void onDetach() {
        NodeDelegate delegate = this.delegateNode;
        if (delegate != null) {
            removeDelegate(delegate);
        }
    }
}
