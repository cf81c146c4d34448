/*
 * Provides a shared context lookup and a helper that returns a node's owner. The helper fails fast
 * when the node has not been attached yet.
 */
package unnamed;

public abstract class NodeOwnerLookup {
    public static final ContextLookup defaultLookup = ContextLookups.create();

    public static final AndroidOwner requireOwner(EntryKey node) {
        AndroidOwner owner = node.owner;
        if (owner != null) {
            return owner;
        }
        // A null owner means the node is not attached, so callers never receive null from this
        // method.
        throw FormatHelper.illegalState("LayoutNode should be attached to an owner");
    }
}
