/*
 * Edit command that deletes a number of code points before the selection start and after the
 * selection end of a text buffer. onEvent works out how many chars each count covers, treating a
 * high/low surrogate pair as one code point and stopping at the text bounds, then removes the
 * trailing range before the leading one. equals and hashCode compare both lengths.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements Callback2 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;

        // Zero deletes nothing on that side; a negative length is rejected, after the fields have
        // been set.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ThrowHelpers.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor " +
                    "to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void onEvent(ProtoReader messageBuffer) {
        // Count characters to delete before the cursor
        int before = 0;
        for (int i = 0; i < lengthBeforeCursor; i++) {
            int prev = before + 1;
            // Reached start of string?
            if (messageBuffer.selectionStart <= prev) {
                before = messageBuffer.selectionStart;
                break;
            }

            char c1 = messageBuffer.charAt(messageBuffer.selectionStart - prev - 1);
            char c2 = messageBuffer.charAt(messageBuffer.selectionStart - prev);
            // Trace for text a, b, H, L, c with the cursor at 5 and a request for 2: the first
            // step sees L,c and takes 1; the second sees H,L and moves to 3, so chars 2 to 4 are
            // deleted.
            before = Character.isHighSurrogate(c1) && Character.isLowSurrogate(c2) ? before + 2 : prev;
        }

        // Count characters to delete after the cursor
        int after = 0;
        for (int j = 0; j < lengthAfterCursor; j++) {
            int next = after + 1;
            // The >= also catches selectionEnd + next == length, where the charAt calls below
            // would read past the last char; the count then becomes the whole remainder.
            if (messageBuffer.selectionEnd + next >= ((TextContent) messageBuffer.text).length()) {
                after = ((TextContent) messageBuffer.text).length() - messageBuffer.selectionEnd;
                break;
            }

            char c1 = messageBuffer.charAt(messageBuffer.selectionEnd + next - 1);
            char c2 = messageBuffer.charAt(messageBuffer.selectionEnd + next);
            after = Character.isHighSurrogate(c1) && Character.isLowSurrogate(c2) ? after + 2 : next;
        }

        // The trailing range goes first, so the indices below selectionEnd used by the second
        // delete still point at the same chars.
        messageBuffer.delete(messageBuffer.selectionEnd, messageBuffer.selectionEnd + after);
        messageBuffer.delete(messageBuffer.selectionStart - before, messageBuffer.selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof DeleteSurroundingCodePointsCommand))
            return false;

        DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand) other;
        if (this.lengthBeforeCursor != command.lengthBeforeCursor)
            return false;

        return lengthAfterCursor == command.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: lengths 2 and 1 hash to 31 * 2 + 1 = 63.
        int result = lengthBeforeCursor;
        result = 31 * result + lengthAfterCursor;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=")
                .append(lengthBeforeCursor)
                .append(", lengthAfterCursor=")
                .append(lengthAfterCursor)
                .append(')');
        return sb.toString();
    }
}
