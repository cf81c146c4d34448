/*
 * Tree node whose span runs from the start offset of its first child to the end offset of its last
 * child. It sets itself as the parent of each child that is an AttachmentsReducer.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class GroupNode extends AttachmentsReducer {
    public final List children;

    /**
     * An empty list gives a span of 0 to 0. A first or last child that is not an
     * AppendDeltaReducerLambda fails the cast.
     */
    public GroupNode(NodeType type, List childNodes) {
        // 起止位置取首尾子节点，无子节点时为 0
        super(
            type,
            CollectionsKt.firstOrNull(childNodes) != null
                ? ((AppendDeltaReducerLambda) CollectionsKt.firstOrNull(childNodes)).getStartOffset()
                : 0,
            CollectionsKt.lastOrNull(childNodes) != null
                ? ((AppendDeltaReducerLambda) CollectionsKt.lastOrNull(childNodes)).getEndOffset()
                : 0
        );
        this.children = childNodes;
        // 为子节点设置父引用
        for (Object child : childNodes) {
            // Children of other types are kept in the list but get no parent reference.
            if (child instanceof AttachmentsReducer) {
                ((AttachmentsReducer) child).parent = this;
            }
        }
    }

    @Override
    public final List getChildren() {
        return children;
    }
}
