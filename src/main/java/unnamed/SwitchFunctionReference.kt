/*
 * Acts as a one-argument function reference whose behaviour is chosen by caseIndex, so one class
 * serves many unrelated callbacks. The constructors differ only in the owner class, method name
 * and JVM signature they pass to FunctionReferenceImpl. invoke ignores that data and branches on
 * caseIndex, casting receiver and argument to the types each case needs. A mismatched type fails
 * with ClassCastException when the reference is called. Cases that do not return early yield Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SwitchFunctionReference : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Fixed at construction. It picks the metadata in the first two constructors and the branch
     * taken in invoke.
     */
    val caseIndex: Int

    /**
     * Form bound to a receiver. Cases 5, 9, 10, 12 and 13 get their own owner, name and signature,
     * and every other case is described as AnimatedProperty.raw. This data feeds the reference's
     * equality and description, not invoke.
     */
    constructor(caseIndex: Int, receiver: Any?) : super(
        1,
        receiver,
        when (caseIndex) {
            5 -> ContextMenuNode::class.java
            9 -> GetterProvider::class.java
            10 -> DynamicAnimatedProperty::class.java
            12 -> CalendarPlacementTracker::class.java
            13 -> CalendarPlacementTracker::class.java
            else -> AnimatedProperty::class.java
        },
        when (caseIndex) {
            5 -> "tryShowContextMenu"
            9 -> "getterNotNull"
            10 -> "raw"
            12 -> "onFirstMonthPlaced"
            13 -> "onFirstDayPlaced"
            else -> "raw"
        },
        when (caseIndex) {
            5 -> "tryShowContextMenu-k-4lQ0M(J)V"
            9 -> "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;"
            10 -> "raw(Lio/github/alexzhirkevich/compottie/internal/AnimationState;)Ljava/lang/Object;"
            12 -> "onFirstMonthPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V"
            13 -> "onFirstDayPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V"
            else -> "raw(Lio/github/alexzhirkevich/compottie/internal/AnimationState;)Ljava/lang/Object;"
        },
        0,
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * Form bound to the RuntimeTracker object: case 2 is described as map, and any other case as
     * runtime.
     */
    constructor(caseIndex: Int) : super(
        1,
        RuntimeTracker,
        RuntimeTracker::class.java,
        when (caseIndex) {
            1 -> "runtime"
            2 -> "map"
            else -> "runtime"
        },
        when (caseIndex) {
            1 -> "runtime(J)V"
            2 -> "map(J)V"
            else -> "runtime(J)V"
        },
        0,
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * Fully explicit form, where the caller supplies all the metadata together with caseIndex.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 2 accept any Number and pass it on as a Long; for example, an Int 42
            // becomes 42L.
            0 -> {
                (receiver as RuntimeTracker).runtime((p1 as Number).toLong())
            }

            1 -> {
                (receiver as RuntimeTracker).runtime((p1 as Number).toLong())
            }

            2 -> {
                (receiver as RuntimeTracker).map((p1 as Number).toLong())
            }

            // The getter's result must be an Int, or the cast fails.
            3 -> {
                return (receiver as GetterProvider).getterNotNull(p1) as Int
            }

            4 -> {
                return (receiver as AnimatedProperty).raw(p1 as AnimationState)
            }

            // Shows a menu only when a handler is found in the node's composition locals;
            // otherwise the event is ignored. The work runs in a coroutine on the node's scope, so
            // invoke returns without waiting for it.
            5 -> {
                val position = (p1 as PointerPosition).packedValue
                val node = receiver as ContextMenuNode
                val menuHandler =
                    CompositionLocalAccess.currentValueOf(node, ContextMenuLocals.handlerLocal) as ContextMenuHandler?
                if (menuHandler != null) {
                    val onPositioned = ContextMenuPositionCallback(node, position)
                    node.coroutineScope.launch(
                        block = ShowContextMenuTask(node, position, menuHandler, onPositioned, null)
                    )
                }
            }

            // Registers p1 with the receiver's dispatcher. Only the function type is checked by
            // the cast, not its parameter type.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as CallbackOwner).dispatcher.subscribe(p1 as (Any?) -> Unit)
            }

            // Returns whether the key event was consumed. A typed character is committed only when
            // the field is editable. Otherwise, for events of type 2, the default mapping picks a
            // command, which runs only if it does not edit text or the field is editable.
            7 -> {
                val keyEvent = (p1 as ComposeKeyEvent).nativeKeyEvent
                val input = receiver as TextFieldKeyInput
                val preparedSelectionState = input.preparedSelectionState
                val editable = input.editable
                val isTyped = KeyEventChecks.isTypedEvent(keyEvent)
                var consumed = true
                // A code point above U+FFFF, such as 0x1F600, is appended as two UTF-16 chars.
                val typedCommand: CommitTextCommand? =
                    if (isTyped) {
                        input.keyCombiner.consume(keyEvent)?.let {
                            CommitTextCommand(StringBuilder().appendCodePoint(it).toString(), 1)
                        }
                    } else null
                if (typedCommand != null) {
                    if (editable) {
                        input.applyCommands(listOf(typedCommand))
                        preparedSelectionState.cachedX = null
                    } else {
                        consumed = false
                    }
                } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
                    val command = KeyMappings.defaultMapping.map(keyEvent)
                    if (command != null && (!command.editsText || editable)) {
                        // consumedRef starts as true, is handed to the command's lambda, and its
                        // final value becomes the result.
                        val consumedRef = Ref.BooleanRef()
                        consumedRef.element = true
                        val action = IndexedLambda(command, input, consumedRef, 7)
                        val value = input.value
                        val selection = TextFieldPreparedSelection(
                            value,
                            input.offsetMapping,
                            input.state.layoutResult,
                            preparedSelectionState,
                        )
                        action.invoke(selection)
                        // onValueChange fires only if the selection or the text changed, but the
                        // undo manager's next-snapshot flag is set either way.
                        val selectionUnchanged = selection.selection == value.selection
                        val text = selection.annotatedString
                        if (!selectionUnchanged || text != value.annotatedString) {
                            input.onValueChange.invoke(value.copy(text, selection.selection))
                        }
                        input.undoManager.forceNextSnapshot = true
                        consumed = consumedRef.element
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                return consumed
            }

            // Hides the progress indicator and marks the model completed.
            8 -> {
                val model = receiver as UuidSelectionModel
                model.progressVisible.value = false
                model.completed.value = true
            }

            // Same behaviour as case 3.
            9 -> {
                return (receiver as GetterProvider).getterNotNull(p1) as Int
            }

            10 -> {
                return (receiver as DynamicAnimatedProperty).raw(p1 as AnimationState)
            }

            // Cases 11 to 13 each store one set of layout coordinates on the tracker and then call
            // updatePositions, which sees the latest stored value of each.
            11 -> {
                val coordinates = p1 as LayoutCoordinates
                val tracker = receiver as CalendarPlacementTracker
                tracker.containerCoordinates = coordinates
                tracker.updatePositions()
            }

            12 -> {
                val coordinates = p1 as LayoutCoordinates
                val tracker = receiver as CalendarPlacementTracker
                tracker.firstMonthCoordinates = coordinates
                tracker.updatePositions()
            }

            else -> {
                // Catches 13 and any caseIndex outside 0..12, negatives included, and treats them
                // as the first-day callback.
                val coordinates = p1 as LayoutCoordinates
                val tracker = receiver as CalendarPlacementTracker
                tracker.firstDayCoordinates = coordinates
                tracker.updatePositions()
            }
        }

        // Reached by every case that does not return early.
        return Unit
    }
}
