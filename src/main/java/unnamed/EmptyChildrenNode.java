/*
 * TreeNode2 whose getChildren always returns one shared, zero-capacity ArrayList, whichever
 * constructor built the node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EmptyChildrenNode extends TreeNode2 {
    /**
     * One list object, shared by every instance and returned as is.
     */
    public static final ArrayList EMPTY_CHILDREN = new ArrayList(0);

    public EmptyChildrenNode(MarkdownText markdownText, int i, int i2) {
        super(markdownText, i, i2);
    }

    @Override // unnamed.TreeNode2
    public final List getChildren() {
        return EMPTY_CHILDREN;
    }

    public EmptyChildrenNode(MarkdownText markdownText, int i, int i2, int i3) {
        super(markdownText, i, i2);
    }
}
