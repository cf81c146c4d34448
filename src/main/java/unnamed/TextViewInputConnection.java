/*
 * Wraps a TextView's InputConnection so that deletions pass through EmojiTextHandler first. It
 * also updates the EditorInfo through EmojiSupport when EmojiSupport is configured.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class TextViewInputConnection extends InputConnectionWrapper {
    public final TextView textView;

    public TextViewInputConnection(EditorInfo editorInfo, InputConnection ic, TextView textView) {
        // Passing false makes the wrapper immutable, so its target cannot be replaced later.
        super(ic, false);
        this.textView = textView;
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(editorInfo);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The wrapped connection runs only when the handler returns false; the handler gets the
        // TextView's current editable text on each call.
        return EmojiTextHandler.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // This follows the same path as deleteSurroundingText but passes true instead of false as
        // the handler's last argument, since the lengths here count code points.
        return EmojiTextHandler.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
