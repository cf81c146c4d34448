/*
 * Matcher whose m accepts only PrecomputedText; the constructor's int goes unchanged to pi5.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends pi5 {
    @Override
    public final boolean m(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextMatcher(int i) {
        super(i);
    }
}
