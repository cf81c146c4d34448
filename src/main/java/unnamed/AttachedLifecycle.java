/*
 * Ties this modifier node to a shared NodeHolder while it is attached. onAttach makes the node the
 * holder's attachedNode and, if the holder has a target, registers a rect request. onDetach
 * disposes of that registration.
 */
package unnamed;

public final class AttachedLifecycle extends ModifierNode {
    public final NodeHolder holder;
    public RegistrationHandle subscription;

    public AttachedLifecycle(NodeHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAttach() {
        NodeHolder nodeHolder = this.holder;
        nodeHolder.attachedNode = this;
        if (nodeHolder.target != null) {
            this.subscription = UiHelpers2.registerRectRequest(this, new LambdaDispatcher6(9, this, nodeHolder));
        }
    }

    @Override
    public final void onDetach() {
        NodeHolder nodeHolder = this.holder;
        // Clears the holder only if it still points at this node, so a node that claimed it since
        // is kept.
        if (nodeHolder.attachedNode == this) {
            nodeHolder.attachedNode = null;
        }

        RegistrationHandle handle = this.subscription;
        if (handle != null) {
            handle.dispose();
        }

        this.subscription = null;
    }
}
