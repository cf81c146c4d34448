/*
 * Bundles many small callbacks into one Function1 class. Each instance holds three captured values
 * and a kind number, and invoke casts those values and its single argument to the types that kind
 * expects before running that body. The kinds cover event filtering, frame-driven animation, span
 * replacement over a list, edit command application, keyboard actions on a selection editor,
 * building text-field context menus, drag and tap handling, scroll animation steps, style
 * transitions, and forwarding to Ktor request builders. The kinds share no state with each other;
 * mutable state lives in the Ref holders passed in, which callers keep across calls. A mismatched
 * kind and value pairing fails at the cast.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

import com.sollavik.ancode.api_contract.ChatRenameRequest
import com.sollavik.ancode.api_contract.ChatToolActionResultRequest
import com.sollavik.ancode.api_contract._AuthApiImpl
import com.sollavik.ancode.api_contract._ChatApiImpl
import com.sollavik.ancode.api_contract._DeviceApiImpl
import com.sollavik.ancode.api_contract._HealthArchiveApiImpl
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.screen.onRangePicked

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.extensions.HashAndSign

import java.security.Signature

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.a

// Shared callback class; [kind] selects which body runs on the captured values.
class DispatchLambda4(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 5 and takes the shared flag first, so callers pass the BooleanRef, the target
     * item and the optional format in that order. These land in third, first and second
     * respectively.
     */
    constructor(third: Ref.BooleanRef, first: RangeItem, second: SpanFormat?) : this(first, second, third, 5)

    /**
     * Silences warnings from casting captured values to generic function and Ref types, which the
     * runtime can only check against the raw class.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        // Copies the fields into locals once. Every branch reads only these, and kind never
        // changes after construction.
        val kind = this.kind
        val third = this.third
        val second = this.second
        val first = this.first
        // Each branch assumes the exact types in its casts for first, second, third and arg. A
        // wrong pairing throws at the cast instead of returning a value.
        when (kind) {
            0 -> {
                val filter = first as EventFilter
                val owner = second as EventOwner
                val matched = third as Ref.BooleanRef
                val event = arg as QueuedEvent
                // Consumes the event and raises the shared flag only when the filter accepts the
                // event's key for this owner. A rejected event is left untouched and the flag
                // keeps its value, so a single true from any call stays set for the caller.
                if (filter.accepts(event.key, owner)) {
                    event.consume()
                    matched.element = true
                }
                return Unit
            }
            1 -> {
                // lastFrame holds the previous frame time in nanoseconds, and -1 means no frame
                // has been seen yet. The caller must start it at -1 for the first frame to be
                // treated as a start.
                val lastFrame = first as Ref.LongRef
                val animation = second as FrameAnimation
                val onValue = third as Function1<Any?, Any?>
                val frameTime = arg as Long
                val previous = lastFrame.element
                val running: Boolean
                // The first frame only records its time and returns false, because there is no
                // earlier time to measure a step from; onValue is not called for it.
                if (previous == -1L) {
                    lastFrame.element = frameTime
                    running = false
                } else {
                    // Stores the new time before advancing, so the next call measures from this
                    // frame. Example: previous 1_000_000_000 and frameTime 1_016_000_000 give a
                    // 16_000_000 gap, which advances the animation by 0.016.
                    lastFrame.element = frameTime
                    // nanoseconds to seconds
                    running = animation.advance((frameTime - previous) / 1E9F)
                    // onValue receives the value after the step, converted to Float, and the
                    // returned flag is whatever advance reported for that step.
                    onValue.invoke(animation.value.toFloat())
                }
                return running
            }
            // Forwards all three captured values and the picked date to onRangePicked and returns
            // its result unchanged.
            2 -> return onRangePicked(first as MutableValue, second as DateValue, third as () -> Unit, arg as DateValue)
            // Passes the captured values and the packet builder straight to TLSClientHandshake.e
            // and returns its result.
            3 -> return TLSClientHandshake.e(first as HashAndSign, second as TLSClientHandshake, third as Signature, arg as PacketBuilder)
            // Forwards the captured values together with the possibly null Throwable to a and
            // returns its result; the null case is passed through, not handled here.
            4 -> return a(first as CancellationSource, second as Deferred<*>, third as TaskCompletion, arg as Throwable?)
            5 -> {
                // When applied across a list in order with one shared flag that starts false, the
                // flag records whether the previous original element equalled target. That makes
                // the element right after target the only candidate for replacement.
                val replacing = third as Ref.BooleanRef
                val target = first as RangeItem
                val format = second as SpanFormat?
                val current = arg as RangeItem
                val result: RangeItem
                // The element is rebuilt only when its item is a SpanFormat covering exactly
                // target's start and end. Example: for [target 2..5, span 2..5, span 2..5], the
                // second element becomes a new RangeItem over 2..5 with format, or a default
                // SpanFormat when format is null. The third element stays as it is, assuming the
                // second does not equal target.
                if (replacing.element) {
                    val item = current.item
                    val end = current.end
                    val start = current.start
                    if (item is SpanFormat && start == target.start && end == target.end) {
                        result = RangeItem(format ?: SpanFormat(), start, end)
                    } else {
                        result = current
                    }
                } else {
                    result = current
                }
                // Set after the decision and compared against the incoming element, not the
                // result, so the flag reflects whether this original element was the target.
                replacing.element = target == current
                return result
            }
            6 -> {
                val applier = first as EditApplier
                val onValueChange = second as Function1<Any?, Any?>
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = arg as List<*>
                // The session is read from the shared ObjectRef at call time, so a session set or
                // cleared after this callback was built is respected; a null session skips the
                // update.
                val session = sessionRef.element as InputSession?
                val value = applier.applyCommands(commands)
                session?.updateState(null, value)
                onValueChange.invoke(value)
                return Unit
            }
            7 -> {
                // action picks the key command by its ordinal. The shared consumed flag is written
                // only by the newline and tab branches, so every other action leaves the caller's
                // value as it was.
                val action = first as KeyAction
                val handler = second as KeyInputHandler
                val consumed = third as Ref.BooleanRef
                val editor = arg as SelectionEditor
                // The branch mapping depends on the declaration order of the KeyAction constants.
                // Reordering that enum changes which branch each action reaches.
                when (action.ordinal) {
                    0 -> {
                        // Clears the remembered horizontal position that vertical moves use, since
                        // a sideways move starts a new column. On empty text nothing else happens.
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            // A collapsed selection moves one step left. An expanded one collapses
                            // to its left visual edge instead: the lower bound in left-to-right
                            // text and the upper bound in right-to-left text. Example: selection
                            // 3..7 in left-to-right text becomes 3..3.
                            if (SelectionRange.isCollapsed(editor.selection)) {
                                editor.moveCursorLeft()
                            } else {
                                val ltr = editor.isLeftToRight()
                                val selection = editor.selection
                                if (ltr) {
                                    val start = SelectionRange.lowerBound(selection)
                                    editor.setSelection(start, start)
                                } else {
                                    val end = SelectionRange.upperBound(selection)
                                    editor.setSelection(end, end)
                                }
                            }
                        }
                    }
                    // Mirror of the left arrow: a collapsed selection moves right, and an expanded
                    // one collapses to its right visual edge, which is the upper bound in
                    // left-to-right text and the lower bound in right-to-left text.
                    1 -> {
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            if (SelectionRange.isCollapsed(editor.selection)) {
                                editor.moveCursorRight()
                            } else {
                                val ltr = editor.isLeftToRight()
                                val selection = editor.selection
                                if (ltr) {
                                    val end = SelectionRange.upperBound(selection)
                                    editor.setSelection(end, end)
                                } else {
                                    val start = SelectionRange.lowerBound(selection)
                                    editor.setSelection(start, start)
                                }
                            }
                        }
                    }
                    // Word move toward the left visual side: previous word in left-to-right text,
                    // next word in right-to-left text. A null offset means no boundary was found,
                    // and the selection stays where it is.
                    2 -> {
                        val column = editor.columnState
                        column.preferredX = null
                        val text = editor.styledText.text
                        if (text.length > 0) {
                            if (editor.isLeftToRight()) {
                                column.preferredX = null
                                if (text.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        // The word offset is a nullable number and is converted to
                                        // Int before it becomes both ends of a collapsed
                                        // selection.
                                        val index = offset.toInt()
                                        editor.setSelection(index, index)
                                    }
                                }
                            } else {
                                column.preferredX = null
                                if (text.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        editor.setSelection(index, index)
                                    }
                                }
                            }
                        }
                    }
                    // Word move toward the right visual side, the reverse of the previous branch,
                    // with the same null check on the found offset.
                    3 -> {
                        val column = editor.columnState
                        column.preferredX = null
                        val text = editor.styledText.text
                        if (text.length > 0) {
                            if (editor.isLeftToRight()) {
                                column.preferredX = null
                                if (text.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        editor.setSelection(index, index)
                                    }
                                }
                            } else {
                                column.preferredX = null
                                if (text.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        editor.setSelection(index, index)
                                    }
                                }
                            }
                        }
                    }
                    // These four call the editor's paragraph and line moves directly, without the
                    // empty-text check or the preferredX reset used by the arrow branches.
                    4 -> editor.moveToPreviousParagraph()
                    5 -> editor.moveToNextParagraph()
                    6 -> editor.moveToLineStart()
                    7 -> editor.moveToLineEnd()
                    8 -> {
                        // The left end of the visual line is the line start only in left-to-right
                        // text, so the call flips with text direction.
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            if (editor.isLeftToRight()) {
                                editor.moveToLineStart()
                            } else {
                                editor.moveToLineEnd()
                            }
                        }
                    }
                    // Right end of the visual line, the reverse of the previous branch: line end
                    // in left-to-right text, line start otherwise.
                    9 -> {
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            if (editor.isLeftToRight()) {
                                editor.moveToLineEnd()
                            } else {
                                editor.moveToLineStart()
                            }
                        }
                    }
                    // Vertical moves leave preferredX as it is, unlike the horizontal branches,
                    // and do nothing until a text layout exists. The -1 and 1 arguments are the
                    // two directions of the move, shared with the next branch and the shift
                    // variants.
                    10 -> if (editor.styledText.text.length > 0) {
                        val layout = editor.layout
                        if (layout != null) {
                            val offset = editor.verticalOffset(layout, -1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    11 -> if (editor.styledText.text.length > 0) {
                        val layout = editor.layout
                        if (layout != null) {
                            val offset = editor.verticalOffset(layout, 1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    // Actions at ordinals 12 and 48 are accepted but have no effect.
                    12, 48 -> {
                    }
                    // Page moves need the viewport, and with no viewport the key does nothing.
                    // They use the same -1 and 1 direction pair as the line moves.
                    13 -> if (editor.styledText.text.length > 0) {
                        val viewport = editor.viewport
                        if (viewport != null) {
                            val offset = editor.pageOffset(viewport, -1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    14 -> if (editor.styledText.text.length > 0) {
                        val viewport = editor.viewport
                        if (viewport != null) {
                            val offset = editor.pageOffset(viewport, 1)
                            editor.setSelection(offset, offset)
                        }
                    }
                    // Document start and end collapse the selection to 0 or to the text length.
                    // Example: for text of length 12, the end key gives 12..12.
                    15 -> {
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            editor.setSelection(0, 0)
                        }
                    }
                    16 -> {
                        editor.columnState.preferredX = null
                        val styled = editor.styledText
                        if (styled.text.length > 0) {
                            val length = styled.text.length
                            editor.setSelection(length, length)
                        }
                    }
                    // Clipboard keys go through the handler's selection actions, and copy is
                    // called with false.
                    17 -> handler.selectionActions.copy(false)
                    18 -> handler.selectionActions.paste()
                    19 -> handler.selectionActions.cut()
                    20 -> {
                        // Each delete action builds its command list from a different
                        // DeleteBuilder code. A null list means nothing applies, and then no
                        // command is sent to the handler.
                        val commands = editor.deleteCommands(DeleteBuilder(15))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    21 -> {
                        val commands = editor.deleteCommands(DeleteBuilder(16))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    22 -> {
                        val commands = editor.deleteCommands(DeleteBuilder(17))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    23 -> {
                        val commands = editor.deleteCommands(DeleteBuilder(18))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    24 -> {
                        val commands = editor.deleteCommands(DeleteBuilder(19))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    25 -> {
                        val commands = editor.deleteCommands(DeleteBuilder(20))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    26 -> {
                        // Select all spans 0 to the full length, so text of length 8 selects 0..8.
                        // Empty text leaves the selection as it is.
                        editor.columnState.preferredX = null
                        val styled = editor.styledText
                        if (styled.text.length > 0) {
                            editor.setSelection(0, styled.text.length)
                        }
                    }
                    // Ordinals 27 to 42 repeat the moves above and each ends with finishSelection.
                    // That call runs even when the move itself was skipped for empty text or a
                    // missing layout or viewport. The word pair 35 and 36 uses the bodies of 3 and
                    // 2 respectively.
                    27 -> {
                        editor.moveCursorLeft()
                        editor.finishSelection()
                    }
                    28 -> {
                        editor.moveCursorRight()
                        editor.finishSelection()
                    }
                    29 -> {
                        if (editor.styledText.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.verticalOffset(layout, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.finishSelection()
                    }
                    30 -> {
                        if (editor.styledText.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.verticalOffset(layout, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.finishSelection()
                    }
                    31 -> {
                        if (editor.styledText.text.length > 0) {
                            val viewport = editor.viewport
                            if (viewport != null) {
                                val offset = editor.pageOffset(viewport, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.finishSelection()
                    }
                    32 -> {
                        if (editor.styledText.text.length > 0) {
                            val viewport = editor.viewport
                            if (viewport != null) {
                                val offset = editor.pageOffset(viewport, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        editor.finishSelection()
                    }
                    33 -> {
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            editor.setSelection(0, 0)
                        }
                        editor.finishSelection()
                    }
                    34 -> {
                        editor.columnState.preferredX = null
                        val styled = editor.styledText
                        if (styled.text.length > 0) {
                            val length = styled.text.length
                            editor.setSelection(length, length)
                        }
                        editor.finishSelection()
                    }
                    35 -> {
                        val column = editor.columnState
                        column.preferredX = null
                        val text = editor.styledText.text
                        if (text.length > 0) {
                            if (editor.isLeftToRight()) {
                                column.preferredX = null
                                if (text.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        editor.setSelection(index, index)
                                    }
                                }
                            } else {
                                column.preferredX = null
                                if (text.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        editor.setSelection(index, index)
                                    }
                                }
                            }
                        }
                        editor.finishSelection()
                    }
                    36 -> {
                        val column = editor.columnState
                        column.preferredX = null
                        val text = editor.styledText.text
                        if (text.length > 0) {
                            if (editor.isLeftToRight()) {
                                column.preferredX = null
                                if (text.length > 0) {
                                    val offset = editor.previousWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        editor.setSelection(index, index)
                                    }
                                }
                            } else {
                                column.preferredX = null
                                if (text.length > 0) {
                                    val offset = editor.nextWordOffset()
                                    if (offset != null) {
                                        val index = offset.toInt()
                                        editor.setSelection(index, index)
                                    }
                                }
                            }
                        }
                        editor.finishSelection()
                    }
                    37 -> {
                        editor.moveToPreviousParagraph()
                        editor.finishSelection()
                    }
                    38 -> {
                        editor.moveToNextParagraph()
                        editor.finishSelection()
                    }
                    39 -> {
                        editor.moveToLineStart()
                        editor.finishSelection()
                    }
                    40 -> {
                        editor.moveToLineEnd()
                        editor.finishSelection()
                    }
                    41 -> {
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            if (editor.isLeftToRight()) {
                                editor.moveToLineStart()
                            } else {
                                editor.moveToLineEnd()
                            }
                        }
                        editor.finishSelection()
                    }
                    42 -> {
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            if (editor.isLeftToRight()) {
                                editor.moveToLineEnd()
                            } else {
                                editor.moveToLineStart()
                            }
                        }
                        editor.finishSelection()
                    }
                    43 -> {
                        // Collapses onto one end of the packed selection after clearing
                        // preferredX; empty text leaves the selection unchanged.
                        editor.columnState.preferredX = null
                        if (editor.styledText.text.length > 0) {
                            val selection = editor.selection
                            // low 32 bits of the packed selection
                            val end = (selection and 0xffffffffL).toInt()
                            editor.setSelection(end, end)
                        }
                    }
                    44 -> {
                        // Enter inserts a newline command in a multi-line field. In a single-line
                        // field it runs the configured IME action instead and stores in consumed
                        // whether that action ran.
                        if (!handler.singleLine) {
                            handler.applyCommands(listOf(InsertTextCommand("\n", 1)))
                        } else {
                            val host = handler.textState.imeHost
                            val imeAction = handler.imeAction
                            consumed.element = host.keyboard.actions.run(imeAction)
                        }
                    }
                    45 -> {
                        // Tab inserts a tab character in a multi-line field. In a single-line
                        // field it only marks the key as not consumed.
                        if (!handler.singleLine) {
                            handler.applyCommands(listOf(InsertTextCommand("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    46 -> {
                        // Undo first records the current value, text and selection, so the latest
                        // edit is on the stack before stepping back.
                        handler.undoStack.record(FieldValue.copyWith(editor.currentValue, editor.styledText, editor.selection, 4))
                        val history = handler.undoStack
                        val undoHead = history.undoHead
                        val below = undoHead?.next as LinkedEntry?
                        val restored: FieldValue?
                        if (undoHead != null && below != null) {
                            history.undoHead = below
                            // size tracks the total text length of the undo entries. Removing the
                            // head subtracts its length, so a head holding 40 characters lowers
                            // size by 40.
                            history.size -= (undoHead.value as FieldValue).styledText.text.length
                            val undone = undoHead.value as FieldValue
                            val redoHead = history.redoHead
                            // Pushes the popped state onto the redo list, so a later redo can
                            // return to it.
                            history.redoHead = LinkedEntry(16, redoHead, undone)
                            restored = below.value as FieldValue
                        } else {
                            restored = null
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                    47 -> {
                        // Redo pops the redo head, pushes it back onto the undo list, adds its
                        // text length to size and restores it. An empty redo list changes nothing.
                        val history = handler.undoStack
                        val redoHead = history.redoHead
                        val restored: FieldValue?
                        if (redoHead != null) {
                            history.redoHead = redoHead.next as LinkedEntry?
                            val redone = redoHead.value as FieldValue
                            val undoHead = history.undoHead
                            history.undoHead = LinkedEntry(16, undoHead, redone)
                            val size = history.size
                            history.size = redone.styledText.text.length + size
                            // restored reads the entry that was just moved, so the value handed to
                            // onValueChange is the same as redone.
                            restored = redoHead.value as FieldValue
                        } else {
                            restored = null
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored)
                        }
                    }
                    else -> {
                        // Any ordinal outside 0..48 reports an unreachable state. null is returned
                        // only if that call comes back.
                        Errors.unreachable()
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                // Builds the floating toolbar for a text field. The menu is refreshed, items are
                // appended in the fixed order cut, copy, paste, select all and autofill, and the
                // menu is refreshed again at the end.
                val controller = first as FieldSelectionController
                val scope = second as CoroutineScope
                val context = third as Context
                val menu = arg as MenuBuilder
                menu.refresh()
                val items = menu.items
                // Cut needs an expanded selection, an editable field, a non-password
                // transformation and a clipboard. Copy drops only the editable requirement.
                val cutVisible = !SelectionRange.isCollapsed(controller.fieldValue().selection) && controller.isEditable() &&
                        controller.transformation !is PasswordTransform && controller.clipboard != null
                // Each entry's callback is built whether or not the entry is shown; only the add
                // to items is conditional.
                val cutJob = ControllerCoroutine(controller, null, 1)
                val cutLauncher = LaunchAction(scope, cutJob, 3)
                val cutResources: Resources = context.resources
                val cutCallback = MenuCallback(26, cutLauncher, null)
                if (cutVisible) {
                    val id = MenuIds.CUT
                    val title = cutResources.getString(android.R.string.cut)
                    items.add(MenuItemSpec(id, title, android.R.attr.actionModeCutDrawable, cutCallback))
                }
                val copyVisible = !SelectionRange.isCollapsed(controller.fieldValue().selection) &&
                        controller.transformation !is PasswordTransform && controller.clipboard != null
                val copyJob = ControllerCoroutine(controller, null, 2)
                val copyLauncher = LaunchAction(scope, copyJob, 3)
                val copyResources: Resources = context.resources
                val copyCallback = MenuCallback(26, copyLauncher, null)
                if (copyVisible) {
                    val id = MenuIds.COPY
                    val title = copyResources.getString(android.R.string.copy)
                    items.add(MenuItemSpec(id, title, android.R.attr.actionModeCopyDrawable, copyCallback))
                }
                // Paste reads the clip-available snapshot state rather than querying the clipboard
                // here, and it also needs an editable field and a clipboard.
                val pasteVisible = controller.isEditable() && (controller.clipAvailable as SnapshotValue).value as Boolean &&
                        controller.clipboard != null
                val pasteJob = ControllerCoroutine(controller, null, 3)
                val pasteLauncher = LaunchAction(scope, pasteJob, 3)
                val pasteResources: Resources = context.resources
                val pasteCallback = MenuCallback(26, pasteLauncher, null)
                if (pasteVisible) {
                    val id = MenuIds.PASTE
                    val title = pasteResources.getString(android.R.string.paste)
                    items.add(MenuItemSpec(id, title, android.R.attr.actionModePasteDrawable, pasteCallback))
                }
                // Select all is hidden when everything is already selected. With text of length
                // 10, a selection of 0..10 has length 10 and adds nothing, while 2..5 adds the
                // item.
                val selectAllVisible = SelectionRange.length(controller.fieldValue().selection) != controller.fieldValue().styledText.text.length
                val selectAllAfter = ControllerAction(controller, 0)
                val selectAllAction = ControllerAction(controller, 1)
                val selectAllResources: Resources = context.resources
                // Select all is the only entry given a second action, passed to MenuCallback after
                // the main one.
                val selectAllCallback = MenuCallback(26, selectAllAction, selectAllAfter)
                if (selectAllVisible) {
                    val id = MenuIds.SELECT_ALL
                    val title = selectAllResources.getString(android.R.string.selectAll)
                    items.add(MenuItemSpec(id, title, android.R.attr.actionModeSelectAllDrawable, selectAllCallback))
                }
                val autofill = ContextMenuItem.Autofill
                // Autofill is offered only in an editable field with a collapsed cursor. Its id,
                // title and icon come from ContextMenuItem.Autofill instead of the Android
                // resources used above.
                val autofillVisible = controller.isEditable() && SelectionRange.isCollapsed(controller.fieldValue().selection)
                val autofillAction = ControllerAction(controller, 2)
                val autofillResources: Resources = context.resources
                val autofillCallback = MenuCallback(26, autofillAction, null)
                if (autofillVisible) {
                    val id = autofill.id
                    val title = autofillResources.getString(autofill.titleRes)
                    val icon = autofill.iconAttr
                    items.add(MenuItemSpec(id, title, icon, autofillCallback))
                }
                menu.refresh()
                return Unit
            }
            9 -> {
                // Starts a cursor-handle drag. The origin is the rounded midpoint of the cursor
                // layout, and the accumulated distance is reset so earlier drags do not carry
                // over.
                val dragStart = first as Ref.LongRef
                val manager = second as FieldSelectionManager
                val dragDistance = third as Ref.LongRef
                val position = arg as Position
                dragStart.element = PositionMath.round(manager.cursorLayout().midpoint())
                dragDistance.element = 0L
                // The drag is marked active and the drag position is published before
                // beginHandleDrag receives the origin.
                manager.setDragActive(true)
                val coordinates = manager.coordinates()
                // packed pair of NaN floats when there are no coordinates
                val rootPosition = if (coordinates != null) coordinates.toRoot(0L) else 9205357640488583168L
                val dragPosition = manager.dragPosition
                val newPosition = Position(rootPosition)
                (dragPosition as SnapshotValue).value = newPosition
                manager.beginHandleDrag(HandleKind.Cursor, dragStart.element)
                return Unit
            }
            10 -> {
                // onTap always runs, even in a disabled or read-only field. The selection effects
                // follow only when the manager is both enabled and editable.
                val onTap = first as ClickCallback
                val manager = second as FieldSelectionManager
                val onSelect = third as DeferredAction
                val position = arg as Position
                onTap.invoke()
                val enabled = manager.enabled
                val mapping = manager.offsetMapping
                if (enabled && manager.editable) {
                    onSelect.invoke()
                    // The toolbar is shown only when the field has text, so a tap in an empty
                    // field places the cursor without it.
                    if (manager.fieldState.snapshot().text.length > 0) {
                        manager.showToolbar(true)
                    }
                    manager.setHandleMode(HandleMode.None)
                    // Maps the tap position to a text offset through the offset mapping and
                    // collapses the selection there, after the handle mode is reset to none.
                    manager.updateSelection(RangeFactory.collapsedAt(mapping, mapping.offsetFor(position.packed)))
                }
                return Unit
            }
            11 -> {
                // Same menu layout as kind 8, but for the manager-based field, reading the
                // selection from its state snapshot. Cut needs only an expanded selection and an
                // editable field, and copy needs only an expanded selection.
                val manager = first as FieldSelectionManager
                val scope = second as CoroutineScope
                val context = third as Context
                val menu = arg as MenuBuilder
                menu.refresh()
                val items = menu.items
                val cutVisible = !SelectionRange.isCollapsed(manager.fieldState.snapshot().selection) && manager.isEditable()
                val cutJob = ManagerCoroutine(manager, null, 0)
                val cutLauncher = LaunchAction(scope, cutJob, 4)
                val noHandle = HandleMode.None
                val cutResources: Resources = context.resources
                val cutCallback = ManagerMenuCallback(cutLauncher, null, manager, noHandle, 0)
                if (cutVisible) {
                    val id = MenuIds.CUT
                    val title = cutResources.getString(android.R.string.cut)
                    items.add(MenuItemSpec(id, title, android.R.attr.actionModeCutDrawable, cutCallback))
                }
                val collapsed = SelectionRange.isCollapsed(manager.fieldState.snapshot().selection)
                val copyJob = ManagerCoroutine(manager, null, 1)
                val copyLauncher = LaunchAction(scope, copyJob, 4)
                val copyResources: Resources = context.resources
                val copyCallback = ManagerMenuCallback(copyLauncher, null, manager, noHandle, 0)
                if (!collapsed) {
                    val id = MenuIds.COPY
                    val title = copyResources.getString(android.R.string.copy)
                    items.add(MenuItemSpec(id, title, android.R.attr.actionModeCopyDrawable, copyCallback))
                }
                val pasteVisible: Boolean
                // Paste appears only when the clipboard state already reports content. Otherwise
                // the refresh hook is invoked if it is set, and paste stays hidden for this build.
                if (manager.isEditable()) {
                    if (manager.clipboardState.hasContent) {
                        pasteVisible = true
                    } else {
                        val refresh = manager.clipboardRefresh
                        refresh?.invoke()
                        pasteVisible = false
                    }
                } else {
                    pasteVisible = false
                }
                val pasteJob = ManagerCoroutine(manager, null, 2)
                val pasteLauncher = LaunchAction(scope, pasteJob, 4)
                val pasteResources: Resources = context.resources
                val pasteCallback = ManagerMenuCallback(pasteLauncher, null, manager, noHandle, 0)
                if (pasteVisible) {
                    val id = MenuIds.PASTE
                    val title = pasteResources.getString(android.R.string.paste)
                    items.add(MenuItemSpec(id, title, android.R.attr.actionModePasteDrawable, pasteCallback))
                }
                val state = manager.fieldState
                val selectAllVisible = SelectionRange.length(state.snapshot().selection) != state.snapshot().text.length
                // Select all's callback carries HandleMode.Selection and a follow-up action, while
                // the other entries carry HandleMode.None.
                val selectionHandle = HandleMode.Selection
                val selectAllAfter = ManagerAction(manager, 7)
                val selectAllAction = ManagerAction(manager, 8)
                val selectAllResources: Resources = context.resources
                val selectAllCallback = ManagerMenuCallback(selectAllAction, selectAllAfter, manager, selectionHandle, 0)
                if (selectAllVisible) {
                    val id = MenuIds.SELECT_ALL
                    val title = selectAllResources.getString(android.R.string.selectAll)
                    items.add(MenuItemSpec(id, title, android.R.attr.actionModeSelectAllDrawable, selectAllCallback))
                }
                val autofill = ContextMenuItem.Autofill
                val autofillVisible = manager.isEditable() && SelectionRange.isCollapsed(manager.fieldState.snapshot().selection)
                val autofillAction = ManagerAction(manager, 9)
                val autofillResources: Resources = context.resources
                val autofillCallback = ManagerMenuCallback(autofillAction, null, manager, noHandle, 0)
                if (autofillVisible) {
                    val id = autofill.id
                    val title = autofillResources.getString(autofill.titleRes)
                    val icon = autofill.iconAttr
                    items.add(MenuItemSpec(id, title, icon, autofillCallback))
                }
                menu.refresh()
                return Unit
            }
            12 -> {
                // Applies one animation frame to a scroll target. lastValue holds the animated
                // value already applied, so only the change since the previous frame is added to
                // the target's offset.
                val lastValue = first as Ref.FloatRef
                val target = second as ScrollTarget
                val lastVelocity = third as Ref.FloatRef
                val frame = arg as AnimationFrame
                val valueState = frame.valueState as SnapshotValue
                val delta = (valueState.value as Number).toFloat() - lastValue.element
                val before = target.offset()
                target.setOffset(before + delta)
                // applied is how far the offset really moved. Example: last value 20 and new value
                // 30 give delta 10; if the target clamps the move from 100 to 105, applied is 5,
                // and the gap of 5 cancels the animation.
                val applied = target.offset() - before
                // Value and velocity are saved on every frame, including the one that cancels.
                lastValue.element = (valueState.value as Number).toFloat()
                lastVelocity.element = (frame.velocity() as Number).toFloat()
                // stop when the target could not follow the animation
                if (Math.abs(delta - applied) > 0.5F) {
                    frame.cancel()
                }
                return Unit
            }
            13 -> {
                // Unpacks a Pair of fraction and flag and builds a TransitionState from the three
                // captured tokens. A first element that is not a number, or a second that is not a
                // Boolean, fails at the cast.
                val from = first as StyleToken
                val to = second as StyleToken
                val fallback = third as StyleToken
                val pair = arg as Pair<*, *>
                val fraction = (pair.component1() as Number).toFloat()
                val flag = pair.component2() as Boolean
                return TransitionState(from, to, fallback, fraction, flag)
            }
            // Kinds 14 to 17 forward the captured API object and values plus the Ktor
            // HttpRequestBuilder to the matching request-building function and return its result.
            // Any other kind, including negative numbers or numbers above 17, falls through to the
            // health archive builder.
            14 -> return _AuthApiImpl.buildSmsCodeRequest(first as _AuthApiImpl, second as SmsCodeType, third as String, arg as HttpRequestBuilder)
            15 -> return _ChatApiImpl.buildToolActionResultRequest(first as ChatToolActionResultRequest, second as _ChatApiImpl, third as String,
                    arg as HttpRequestBuilder)
            16 -> return _ChatApiImpl.buildRenameRequest(first as ChatRenameRequest, second as _ChatApiImpl, third as String, arg as HttpRequestBuilder)
            17 -> return _DeviceApiImpl.buildDeviceRequest(first as _DeviceApiImpl, second as String, third as String, arg as HttpRequestBuilder)
            else -> return _HealthArchiveApiImpl.buildArchiveRequest(first as _HealthArchiveApiImpl, second as DateValue, third as String,
                    arg as HttpRequestBuilder)
        }
    }
}
