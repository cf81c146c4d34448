/*
 * Implements many unrelated zero-argument callbacks as a single function-reference type. The kind
 * chosen at construction decides both the reflective metadata given to FunctionReferenceImpl and
 * which body invoke runs against the bound receiver. Each branch casts the receiver to the type it
 * expects, so a receiver of any other type makes invoke throw ClassCastException. Kind 4 passes
 * focus changes to pending focus listeners by walking up from the active focus target. It then
 * hands the remaining listeners to clearFocusState, which walks the packed slot metadata of their
 * set and marks each stored listener inactive.
 */
package unnamed

import android.os.Build
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.cancel

class ReceiverBoundInvoker : FunctionReferenceImpl, () -> Any? {
    /**
     * Selects the branch in invoke; any value without its own branch runs the final ResultsBuilder
     * branch.
     */
    val kind: Int

    /**
     * Uses arity 0, with owner, name, signature and flags derived from kind; kinds 3, 12 and 13
     * get their own entries and every other kind reports toRect.
     */
    constructor(kind: Int, receiver: Any?) : super(
        0,
        receiver,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        flagsOf(kind),
    ) {
        this.kind = kind
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = receiver as AndroidComposeView
                // Content-capture preparation needs API 30 and the session lookup needs API 29;
                // below 29 the result is null.
                if (Build.VERSION.SDK_INT >= 30) {
                    CutoutInsetsHelper.prepareContentCapture(owner)
                }
                return if (Build.VERSION.SDK_INT >= 29) {
                    AndroidApi.getContentCaptureSession(owner)?.let {
                        Axis(24, it, owner)
                    }
                } else {
                    null
                }
            }

            1 -> return (receiver as Runnable).run()
            2 -> return RectConversions.toRect(receiver as Rect2)
            3 -> return (receiver as ResultProvider).data()
            4 -> {
                val specializedApi = receiver as InvalidationScheduler
                val dirtyFocusNodes = specializedApi.dirtyTargets
                val descendants = specializedApi.dirtyNodes
                val owner = specializedApi.owner

                val activeFocusTargetNode = owner.activeFocusTarget()

                // With no active target, every pending listener becomes inactive. With an attached
                // target, the chain above it is notified first. With a detached target, no
                // listener is notified and both sets are simply cleared below.
                if (activeFocusTargetNode == null) {
                    // If we don't have an active focus target, we only have to clear the focus states.
                    clearFocusState(descendants.elements, descendants.metadata)
                } else if (activeFocusTargetNode.isAttached) {
                    if (dirtyFocusNodes.contains(activeFocusTargetNode)) {
                        activeFocusTargetNode.refreshFocus()
                    }

                    val focusState = activeFocusTargetNode.focusStatus()
                    if (!activeFocusTargetNode.node.isAttached) {
                        Errors.illegalState("visitAncestors called on an unattached node")
                    }
                    // Walk up through the ancestors of the active target; past the first node of
                    // kind 0x400 the ancestors are only active parents.
                    var node: ModifierNode? = activeFocusTargetNode.node
                    var treeNode: TreeNode? = TreeNodes.treeNodeOf(activeFocusTargetNode)
                    var focusTargetCount = 0
                    while (treeNode != null) {
                        // Tree nodes whose aggregate kinds lack both the 0x1000 and 0x400 bits are
                        // passed over without visiting their modifier nodes.
                        if ((treeNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                if ((node.kindSet and 0x1400) != 0) {
                                    if ((node.kindSet and 0x400) != 0) {
                                        // E.g. for target (count 1), listener A, another 0x400
                                        // node (count 2), then listener B: A receives the target's
                                        // status and B receives ActiveParent.
                                        focusTargetCount++
                                    }
                                    if (node is FocusListenerNode && descendants.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.onStatusChanged(focusState)
                                        } else {
                                            node.onStatusChanged(FocusStatus.ActiveParent)
                                        }
                                        // Notified listeners leave the pending set, so the
                                        // clearFocusState call below marks only the rest inactive.
                                        descendants.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        treeNode = treeNode.parentNode()
                        // Each parent tree node is entered at the tail of its node chain and then
                        // walked up through parent links.
                        node = treeNode?.nodes?.tail
                    }

                    clearFocusState(descendants.elements, descendants.metadata)
                }

                // Reads the active target again here instead of reusing activeFocusTargetNode from
                // before the notifications.
                if (owner.activeFocusTarget() == null ||
                    owner.rootTarget.focusStatus() == FocusStatus.Inactive
                ) {
                    owner.resetFocus()
                }

                dirtyFocusNodes.clear()
                descendants.clear()
                specializedApi.isScheduled = false
                return Unit
            }

            5 -> {
                val owner = receiver as FocusHandle
                return FocusSearch.resolve(owner.target)
            }

            6 -> return RectConversions.toRect(receiver as Rect2)
            // Kinds 7 and 8 require the wrapped function to return a Float; any other result
            // throws ClassCastException.
            7 -> return (receiver as () -> Any?).invoke() as Float
            8 -> return (receiver as () -> Any?).invoke() as Float
            9 -> {
                val runtime = receiver as MapRuntime2
                // Only the closed check runs under the lock: a closed runtime throws, and an open
                // one returns Unit.
                runtime.lock.withLock {
                    if (runtime.closed) {
                        throw IllegalStateException("The map runtime is closed")
                    }
                }
                return Unit
            }

            10 -> {
                val specializedApi = receiver as ReceiverTarget
                specializedApi.stateSink.offer(StateChange(false, ChangeReason.Default))
                return Unit
            }

            11 -> {
                val specializedApi = receiver as ReceiverTarget
                specializedApi.stateSink.offer(StateChange(false, ChangeReason.Default))
                return Unit
            }

            12 -> {
                val receiver = receiver as GestureDispatcher
                return receiver.beginGesture()
            }

            13 -> {
                val receiver = receiver as GestureDispatcher
                val token = receiver.currentToken()
                // A missing token, or one that cannot be retained, releases the authority and
                // yields false; otherwise the result is true.
                if (token == null || !token.retain()) {
                    receiver.authority.release()
                    return false
                }
                return true
            }

            // Kinds 14 and 15 differ only in the first GestureEvent flag, and both reach the
            // trailing return Unit.
            14 -> (receiver as TouchGestureHandler).onEvent(GestureEvent(false, false))
            15 -> (receiver as TouchGestureHandler).onEvent(GestureEvent(true, false))
            16 -> {
                val specializedApi = receiver as ViewportController
                specializedApi.pendingWork.flush()
                specializedApi.isUpdating = false
                // The observer's onChange must itself be a ReceiverBoundInvoker; it runs only
                // after pending work is flushed and isUpdating is cleared.
                val observer = specializedApi.observer
                (observer.onChange as ReceiverBoundInvoker).invoke()
                // pendingKeys must be a LinkedHashSet; hasPending is recomputed from it after
                // onChange has run.
                observer.hasPending = (observer.pendingKeys as LinkedHashSet<*>).isNotEmpty()
                observer.lastKeys = emptySet<Any?>()
                return Unit
            }

            17 -> {
                val specializedApi = receiver as Database
                // The scope is cancelled and helper runs before the connection pool is closed.
                specializedApi.coroutineScope.cancel()
                specializedApi.helper()
                specializedApi.connectionManager.pool.close()
                return Unit
            }

            18 -> {
                (receiver as ActionHolder2).perform()
                return Unit
            }

            19 -> {
                (receiver as ActionHolder2).perform()
                return Unit
            }

            else -> {
                val specializedApi = receiver as ResultsBuilder
                // Collapses repeated calls into one invalidateCallback until isDirty is false
                // again and no update is pending.
                if (!specializedApi.hasPendingUpdate && !specializedApi.isDirty) {
                    specializedApi.isDirty = true
                    specializedApi.invalidateCallback.invoke()
                }
                return Unit
            }
        }
        return Unit
    }

    private companion object {
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            3 -> ResultProvider::class.java
            12, 13 -> GestureDispatcher::class.java
            else -> RectConversions::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            3 -> "data"
            12 -> "beginGesture"
            13 -> "retainCameraAuthority"
            else -> "toRect"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            3 -> "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;"
            12 -> "beginGesture()Lorg/maplibre/compose/camera/internal/CameraInputAuthority\$Token;"
            13 -> "retainCameraAuthority()Z"
            else -> "toRect(Landroidx/compose/ui/geometry/MutableRect;)Landroidx/compose/ui/geometry/Rect;"
        }

        fun flagsOf(kind: Int): Int = when (kind) {
            3, 12, 13 -> 0
            else -> 1
        }
    }
}

// Marks every element of the set as inactive. Each metadata byte describes one slot;
// a value below 0x80 means the slot holds an element.
private fun clearFocusState(elements: Array<Any?>, metadata: LongArray) {
    // Scans one group fewer than there are metadata longs; e.g. 3 longs give groups 0 and 1,
    // covering slots 0 to 14, while fewer than 2 longs scan nothing.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // Skips a group when every byte has its high bit set and its lowest bit clear, since
            // no such byte can mark an element.
            if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group before lastIndex and 7 for the last one: (i -
                // lastIndex).inv() is non-negative until i reaches lastIndex, where it becomes -1
                // and its sign bit is 1.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slot and 0xFFL) < 0x80L) {
                        (elements[(i shl 3) + j] as FocusListenerNode).onStatusChanged(FocusStatus.Inactive)
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    break
                }
            }
            // Also ends the loop when the last group was skipped by the test above.
            if (i == lastIndex) {
                break
            }
            i++
        }
    }
}
