/*
 * Tree node interface: a type, start and end offsets, the parent node and a list of children.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    int getEnd();

    MarkdownText getType();

    int getStart();

    TreeNode getParent();

    List getChildren();
}
