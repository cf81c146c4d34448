/*
 * Cursor operation that looks up the node key at selection slot 0 in opStack's node map and, on a
 * hit, pushes the current node onto opStack.children and makes the mapped node current. The
 * children list is created on the first push; when there is no map or no entry, opStack is left
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class MapLookupStep extends CursorOperation {
    public static final MapLookupStep DEFAULT = new MapLookupStep(0, 1, 1);

    @Override // unnamed.CursorOperation
    public final void applyLookup(SelectionInfo selection, ContentSlot node, GapBuffer parent, EditCallback opStack, ItemProvider obs) {
        NodeKey key = (NodeKey) selection.valueAt(0);
        SemanticsConfig customWrappers = (SparseObjectMap) opStack.nodes;
        LookupEntry remapped = customWrappers != null ? (LookupEntry) customWrappers.get(key) : null;
        if (remapped != null) {
            ArrayList<MutableNodeVector> stack = (ArrayList) opStack.children;
            if (stack == null) {
                stack = new ArrayList<>();
                opStack.children = stack;
            }
            stack.add((MutableNodeVector) opStack.current);
            opStack.current = remapped.node;
        }
    }

    public MapLookupStep(int preLevels, int postLevels, int pullUps) {
        super(preLevels, postLevels, pullUps);
    }
}
