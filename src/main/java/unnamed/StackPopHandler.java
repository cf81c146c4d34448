/*
 * A LookupStep that, for the scope at position 0 of the selection, drops its lookup entry and
 * makes the last node vector on the stack current again. Nothing changes when the node map is
 * missing or has no entry for the scope.
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopHandler extends LookupStep {
    public static final StackPopHandler DEFAULT = new StackPopHandler(0, 1, 1);

    @Override
    public final void execute(SelectionInfo key, ContentSlot slot, GapBuffer block,
                        EditCallback extra, ItemProvider attrs) {
        ResumingScope scope = (ResumingScope) key.valueAt(0);
        SparseObjectMap nodes = (SparseObjectMap) extra.nodes;
        if (nodes == null || ((LookupEntry) nodes.get(scope)) == null) return;

        ArrayList stack = (ArrayList) extra.stack;
        if (stack != null) {
            MutableNodeVector removed = (MutableNodeVector) stack.remove(stack.size() - 1);
            if (removed != null) {
                extra.current = removed;
            }
        }
        // The scope is removed from nodes after the pop, whether or not a stack existed.
        nodes.remove(scope);
    }

    public StackPopHandler(int first, int second, int third) {
        super(first, second, third);
    }
}
