/*
 * Always reports text attributes as unsupported. The constructor only casts its argument, so it
 * throws ClassCastException for anything other than a TextAttribute or null.
 */
package unnamed;

import android.view.inputmethod.TextAttribute;

public final class NoTextAttributeSupport implements TextAttributeSupport {
    public NoTextAttributeSupport(Object obj) {
        TextAttribute attribute = (TextAttribute) obj;
    }

    @Override // unnamed.TextAttributeSupport
    public final boolean isSupported() {
        return false;
    }
}
