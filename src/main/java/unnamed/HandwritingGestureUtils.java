/*
 * Handles handwriting gestures on a text field session. performInsertGesture resets the editor and
 * then commits the gesture's fallback text. selectInRange either just resets the editor or queues
 * a clamped selection as a pending edit and applies it. The dispatch helpers wrap fallback text or
 * a range in commands and pass them to a callback. The int results are 5 after fallback text is
 * used and 3 when the gesture has none.
 */
package unnamed;

import android.view.inputmethod.HandwritingGesture;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

public abstract class HandwritingGestureUtils {
    public static int performInsertGesture(CardSession session, HandwritingGesture gesture) {
        TextFieldState textField = session.textFieldState;
        EventListener listener = session.listener;
        MergeMode mergeMode = MergeMode.MergeIfPossible;
        // This sequence clears the buffer, drops the pending edit, syncs the editor, applies,
        // focuses and reapplies the selection; selectInRange repeats it, so changes must be made
        // in both places.
        textField.editor.getBuffer().clear();
        TextEditor editor = textField.editor;
        editor.pendingEdit = null;
        session.syncEditor(editor);
        textField.applyEdit(listener, true, mergeMode);
        textField.setFocus(true);
        textField.applySelection(textField.editor.selection);
        String fallbackText = gesture.getFallbackText();
        // The editor reset above has already run, so a gesture without fallback text still resets
        // the field.
        if (fallbackText == null) {
            return 3;
        }
        CardSession.commitText(session, fallbackText, false, false, 28);
        return 5;
    }

    public static int dispatchFallbackText(HandwritingGesture gesture, SwitchedFunction12 callback) {
        String fallbackText = gesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        callback.invoke(new CommitTextCommand(fallbackText, 1));
        return 5;
    }

    public static void selectInRange(CardSession session, long range, int index) {
        // A collapsed range takes the same reset path as performInsertGesture and returns without
        // setting a selection.
        if (TextRange.isCollapsed(range)) {
            TextFieldState textField = session.textFieldState;
            EventListener listener = session.listener;
            MergeMode mergeMode = MergeMode.MergeIfPossible;
            textField.editor.getBuffer().clear();
            TextEditor editor = textField.editor;
            editor.pendingEdit = null;
            session.syncEditor(editor);
            textField.applyEdit(listener, true, mergeMode);
            textField.setFocus(true);
            textField.applySelection(textField.editor.selection);
            return;
        }
        long converted = session.toBufferRange(range);
        TextFieldState textField = session.textFieldState;
        EventListener listener = session.listener;
        MergeMode mergeMode = MergeMode.MergeIfPossible;
        textField.editor.getBuffer().clear();
        TextEditor editor = textField.editor;
        // The converted range packs the start in the high 32 bits and the end in the low 32 bits;
        // 0x0000000300000007 gives start 3 and end 7.
        int start = (int) (converted >> 32);
        int end = (int) (converted & 0xFFFFFFFFL);
        TextBuffer buffer = editor.buffer;
        // Equal or reversed bounds fall through to the throw below; for example, 7 and 3 throw.
        if (start < end) {
            // Both bounds are clamped to the buffer, so with length 5 the range 3..9 becomes 3..5,
            // and 6..9 becomes the collapsed 5..5.
            int startClamped = RangesKt.coerceIn(start, 0, buffer.length());
            int endClamped = RangesKt.coerceIn(end, 0, buffer.length());
            SetSelectionCommand selectionCommand = new SetSelectionCommand(index);
            long packed = UiHelpers3.packTextRange(startClamped, endClamped);
            TextRange textRange = new TextRange(packed);
            // applyEdit on the next line consumes this pending pair of selection command and
            // clamped range.
            editor.pendingEdit = new Pair<>(selectionCommand, textRange);
            textField.applyEdit(listener, true, mergeMode);
            textField.setFocus(true);
            textField.applySelection(textField.editor.selection);
            return;
        }
        ThrowUtils.throwIllegalArgumentForMessage(MathUtils.concatStringIntIntString(
                "Do not set reversed or empty range: ", start, end, " > "));
    }

    public static void dispatchRangeInfo(long range, AnnotatedText text, boolean expandToWord, SwitchedFunction12 callback) {
        if (expandToWord) {
            range = CommonUtils.expandToWordBoundary(range, text);
        }
        int start;
        int end;
        // The cursor is placed at the low 32-bit offset. The delete command's first argument is
        // endOf(range) minus the high 32-bit offset, and its second is 0. Both commands reach the
        // callback in that order inside one CompositeStep.
        SelectCommand select = new SelectCommand(start = (int) (range & 0xFFFFFFFFL), start);
        end = TextRange.endOf(range);
        Callback2[] commands = new Callback2[]{select, new DeleteSurroundingTextCommand(end - (int) (range >> 32), 0)};
        callback.invoke(new CompositeStep(commands));
    }
}
