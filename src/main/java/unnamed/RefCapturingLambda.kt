/*
 * A node visitor whose kind chooses what it looks for, storing matches in the shared ObjectRef.
 * Kinds 0 and 3 always return true. Kinds 2 and 4 return false after capturing and true otherwise.
 * Kind 5 gathers events into a list and returns a traversal directive. Any other kind beyond 5
 * stores a layout modifier node and returns Unit.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import io.ktor.websocket.BoundedChannel
import kotlin.jvm.internal.Ref

class RefCapturingLambda(private val kind: Int, private val target: Ref.ObjectRef<Any?>) :
    Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?): Any? {
        var result = true
        when (this.kind) {
            0 -> {
                val delegatableNode = node as DelegatableNode
                AndroidComposeView.U0
                // Each visited node replaces the previous one, so after a pass the ref holds the
                // last node seen.
                target.element = delegatableNode
                return true
            }

            1 -> return BoundedChannel.Companion.a(target, node)

            2 -> {
                val statusHolder = node as StatusHolder
                // Only a holder whose status is the string waiting is captured; others leave the
                // ref unchanged and return true.
                if (statusHolder.currentStatus() == "waiting") {
                    target.element = statusHolder
                    result = false
                }
                return result
            }

            3 -> {
                val entry = node as CandidateEntry
                val element = target.element
                // Only the first eligible entry is captured.
                if (element == null && entry.eligible) {
                    target.element = entry
                }
                return true
            }

            4 -> {
                val traversalNode = node as TraversalNode
                if ((traversalNode as NodeOwner).node.isAttached) {
                    target.element = traversalNode
                    result = false
                }
                return result
            }

            5 -> {
                val traversalNode = node as TraversalNode
                val inputEvent = (traversalNode as InputEventNode).event
                // The list is created on the first event, and later events append to that same
                // list.
                var events = target.element as MutableList<InputEvent>?
                if (events != null) {
                    events.add(inputEvent)
                } else {
                    events = mutableListOf(inputEvent)
                }
                target.element = events
                return TraversalResult.SkipSubtreeAndContinueTraversal
            }

            else -> {
                // Any kind other than 0 to 5 lands here and overwrites whatever the ref held.
                target.element = node as LayoutModifierNode
                return Unit
            }
        }
    }
}
