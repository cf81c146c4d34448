/*
 * Visitor for a tree traversal that stops at the first node that is among the root drag-and-drop
 * manager's active items and matches the packed drag position, storing that node in result.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class DropTargetFinder (
  val result: Ref.ObjectRef<TraversalNode>,
  val receiver: DragItem,
  val dragSourceHolder: DragSourceHolder
) : Function1<TraversalNode, TraversalResult> {
  override fun invoke(it: TraversalNode): TraversalResult {
    val manager = receiver.findRoot().dragAndDropManager as RootDragAndDropNode
    // The casts here throw if the root's manager or the visited node has another type.
    if (manager.activeItems.contains(it as DragItem)
      && it.matches(dragSourceHolder
          .packDragPosition())) {
      result.element = it
      return TraversalResult.CancelTraversal
    } else {
      return TraversalResult.ContinueTraversal
    }
  }
}
