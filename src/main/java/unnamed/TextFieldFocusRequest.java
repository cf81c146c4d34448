/*
 * Value pairing a text field id with a focus state, with equality and hashing based on both
 * fields. withoutFocus returns a new request with the same id and FocusState.None, leaving the
 * original unchanged.
 */
package unnamed;

public final class TextFieldFocusRequest {
    public final FocusState focusState;
    public final int id;

    public TextFieldFocusRequest(int i, FocusState focusState) {
        // A null focus state throws here, before any field is set.
        focusState.getClass();
        this.id = i;
        this.focusState = focusState;
    }

    public static TextFieldFocusRequest withoutFocus(TextFieldFocusRequest textFieldFocusRequest) {
        return new TextFieldFocusRequest(textFieldFocusRequest.id, FocusState.None);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldFocusRequest)) {
            return false;
        }
        TextFieldFocusRequest textFieldFocusRequest = (TextFieldFocusRequest) obj;
        return this.id == textFieldFocusRequest.id && this.focusState == textFieldFocusRequest.focusState;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier mix: id 2 with a state hash of 7 gives 2 * 31 + 7 = 69.
        return this.focusState.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "TextFieldFocusRequest(id=" + this.id + ", state=" + this.focusState + ")";
    }
}
