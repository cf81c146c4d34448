/*
 * Runs inserted text through the shared EmojiManager when it reports load state 1, and otherwise
 * returns the text as given. Under load states 0 and 3 it also registers one lazily made
 * DelegateEmojiFilter with the manager, and edit-mode views skip all of it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputEmojiFilter implements InputFilter {

    public DelegateEmojiFilter delegateFilter;

    public final TextView textView;

    public TextInputEmojiFilter(TextView v) {
        textView = v;
    }

    @Override
    public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        TextView textView = this.textView;
        if (!textView.isInEditMode()) {
            int loadState = EmojiManager.getInstance().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // An empty field receiving the view's whole current text, or a null source, is
                    // returned as is.
                    if (destEnd == 0 && destStart == 0 && dest.length() == 0 && source == textView.getText() || source == null) {
                        return source;
                    }
                    // Only the slice being inserted is processed, so source abc with range 1 to 3
                    // becomes bc.
                    if (sourceStart != 0 || sourceEnd != source.length()) {
                        source = source.subSequence(sourceStart, sourceEnd);
                    }
                    return EmojiManager.getInstance().process(0, source.length(), 0, source);
                }
                if (loadState != 3) {
                    return source;
                }
            }
            // Not loaded yet: re-run filtering once initialization completes
            EmojiManager manager = EmojiManager.getInstance();
            DelegateEmojiFilter callback = this.delegateFilter;
            if (callback == null) {
                callback = new DelegateEmojiFilter(textView, this);
                this.delegateFilter = callback;
            }
            manager.registerInitCallback(callback);
            return source;
        }
        return source;
    }
}
