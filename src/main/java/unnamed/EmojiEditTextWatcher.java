/*
 * TextWatcher that runs emoji processing over the text just inserted into an EditText.
 * onTextChanged records where the change started and how many characters were added.
 * afterTextChanged uses that range after the edit is applied: at load state 1 it processes the
 * range at once, and at states 0 and 3 it registers an init callback that is created once and then
 * reused. restoreSelection reprocesses the whole text and then puts the cursor or selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public int count;
    public boolean enabled;
    public EmojiInitCallback watcher;
    public int start;

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void restoreSelection(EditText editText, int action) {
        if (action != 1) {
            return;
        }
        // Only action 1 proceeds, and only for a non-null EditText that is attached to a window.
        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiProcessor processor = EmojiProcessor.get();
        // A null editable counts as length 0.
        int length = editableText == null ? 0 : editableText.length();
        processor.process(0, length, 0, editableText);
        // Both ends are restored when both are valid. Otherwise whichever single end is
        // non-negative becomes a collapsed cursor, and with both ends at -1 nothing is set.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
            return;
        }
        if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
            return;
        }
        if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.editText;
        if (editText.isInEditMode()) return;
        if (!this.enabled) return;
        if (!EmojiProcessor.isConfigured()) return;
        int start = this.start;
        int count = this.count;
        // A pure deletion reports count 0, so it never triggers processing.
        if (count <= 0) return;
        int loadState = EmojiProcessor.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // Processes the range from start to start + count; for example, pasting 5
                // characters at offset 10 processes 10 to 15.
                EmojiProcessor.get().process(start, count + start, 0, editable);
                return;
            }
            // Any load state other than 0, 1 or 3 ends here without processing or registering.
            if (loadState != 3) return;
        }
        // Not loaded yet: process once initialization completes
        EmojiProcessor processor = EmojiProcessor.get();
        EmojiInitCallback watcher = this.watcher;
        if (watcher == null) {
            watcher = new EmojiInitCallback(editText);
            this.watcher = watcher;
        }
        processor.registerInitCallback(watcher);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each call overwrites the previous range, so only the last change before afterTextChanged
        // is processed.
        this.start = start;
        this.count = count;
    }
}
