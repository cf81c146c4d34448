/*
 * Drag-and-drop node that remembers a current target among its descendants in nextNode, plus an
 * optional childNode. updateTarget hit-tests the drag position, reusing the current target when it
 * still matches and otherwise traversing descendants. It then shifts enter and exit events between
 * the old target, the new target and childNode. Enter and move prefer childNode, while drop
 * prefers the target. Exit and detach clear the target.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class TraversableNode(
    callback: DragStartCallback? = null,
) : ModifierNode(), DragMarker, DragChildNode, TimestampListener, DragTargetNode {
    public var nextNode: TraversableNode? = null
    public var childNode: DragChildNode? = null
    public val callback: Function1<*, *>? = callback

    @JvmField
    public var timestamp = 0L

    public override val traverseKey: Any get() = AndroidHelper.TYPE_10

    public override fun dragEnter(event: DropEvent) {
        // dragEnter returns Unit, so nextNode receives the event only when childNode is null.
        childNode?.dragEnter(event) ?: nextNode?.dragEnter(event)
    }

    public override fun dragExit(event: DropEvent) {
        // Unlike enter and move, exit reaches both nodes. The target is then forgotten, so the
        // next updateTarget starts from no target.
        childNode?.dragExit(event)
        nextNode?.dragExit(event)
        nextNode = null
    }

    public override fun dragMove(event: DropEvent) {
        childNode?.dragMove(event) ?: nextNode?.dragMove(event)
    }

    // Finds the node under the drag position and moves enter/exit events over to it.
    public override fun updateTarget(event: DropEvent) {
        val index = nextNode
        // Descendants are searched only while this node is attached; otherwise no new target is
        // found.
        val hit: TraversableNode? =
            if (index != null && index.matchesDragPosition(dragPositionOf(event))) {
                index
            } else {
                val found: DragMarker? =
                    if (!node.isAttached) {
                        null
                    } else {
                        val target = Ref.ObjectRef<DragMarker?>()
                        ComposeNodeEmitter.traverse(this, DropTargetFinder(target, this, event))
                        target.element
                    }
                found as TraversableNode?
            }
        // Cases: no target to target enters the target and exits childNode. Target to none enters
        // childNode and exits the old target. Target A to B enters B before exiting A. An
        // unchanged target only forwards updateTarget, or childNode receives it when there is no
        // target.
        if (hit != null && index == null) {
            hit.dragEnter(event)
            hit.updateTarget(event)
            childNode?.dragExit(event)
        } else if (hit == null && index != null) {
            val ext = childNode
            if (ext != null) {
                ext.dragEnter(event)
                ext.updateTarget(event)
            }
            index.dragExit(event)
        } else if (hit != index) {
            if (hit != null) {
                hit.dragEnter(event)
                hit.updateTarget(event)
            }
            index?.dragExit(event)
        } else {
            if (hit != null) {
                hit.updateTarget(event)
            } else {
                childNode?.updateTarget(event)
            }
        }
        // Assigned last, since every branch above compares against the old target held in index.
        nextNode = hit
    }

    public override fun traverseDrag(event: DropEvent) {
        // The visitor runs on this node first, and descendants are traversed only if it returns
        // ContinueTraversal.
        val visitor = SwitchFunction1(14, event)
        if (visitor.invoke(this) != TraversalResult.ContinueTraversal) {
            return
        }
        ComposeNodeEmitter.traverse(this, visitor)
    }

    public override fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * childNode is tried only when nextNode is null. A false result from nextNode is returned as
     * it is, and false is returned when neither node exists.
     */
    public override fun dispatchDrop(event: DropEvent): Boolean =
        nextNode?.dispatchDrop(event) ?: childNode?.dispatchDrop(event) ?: false

    /**
     * Clears both links so a detached node keeps no references to other nodes.
     */
    public override fun onDetach() {
        childNode = null
        nextNode = null
    }
}
