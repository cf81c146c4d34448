/*
 * An edit command that removes up to lengthAfterCursor characters after the selection end, then up
 * to lengthBeforeCursor characters before the selection start, clamping both ranges to the text.
 * Both lengths are checked to be non-negative at construction, and equality and hashing use both
 * of them.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // A length below zero is reported through throwIllegalArgument, with both values in the
        // message.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            ThrowHelpers.throwIllegalArgument(
                    "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                            lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public void onEvent(ProtoReader protoReader) {
        int selectionEnd = protoReader.selectionEnd;
        TextBuffer text = (TextBuffer) protoReader.buffer;

        // On int overflow the deletion runs to the end of the text.
        int endIndex;
        // Both operands share a sign but the sum's sign differs, so the addition wrapped; for
        // example, selectionEnd 5 plus Integer.MAX_VALUE.
        if ((selectionEnd ^ (selectionEnd + lengthAfterCursor)) < 0 &&
                (selectionEnd ^ lengthAfterCursor) >= 0) {
            endIndex = text.length();
        } else {
            endIndex = selectionEnd + lengthAfterCursor;
        }

        if (endIndex > text.length()) {
            endIndex = text.length();
        }

        // The after-cursor range is removed first, and selectionStart is read only afterwards, so
        // it reflects any change this delete made.
        protoReader.delete(protoReader.selectionEnd, endIndex);

        int currentStart = protoReader.selectionStart;

        // On int underflow the deletion starts at the beginning of the text.
        int newStart;
        if ((currentStart ^ (currentStart - lengthBeforeCursor)) < 0 &&
                (currentStart ^ lengthBeforeCursor) < 0) {
            newStart = 0;
        } else {
            newStart = currentStart - lengthBeforeCursor;
        }

        // For example, selectionStart 3 with lengthBeforeCursor 10 gives -7, which is clamped to
        // 0, so characters 0 to 3 are removed.
        if (newStart < 0) newStart = 0;
        protoReader.delete(newStart, protoReader.selectionStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteSurroundingTextCommand)) return false;
        DeleteSurroundingTextCommand that = (DeleteSurroundingTextCommand) other;

        if (this.lengthBeforeCursor != that.lengthBeforeCursor) return false;
        return this.lengthAfterCursor == that.lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        // For lengths 2 and 3 this yields 31 * 2 + 3 = 65.
        int result = this.lengthBeforeCursor;
        result = 31 * result + this.lengthAfterCursor;
        return result;
    }

    @Override
    public String toString() {
        return MessageFormatter.joinInts(
                this.lengthBeforeCursor,
                this.lengthAfterCursor,
                "DeleteSurroundingTextCommand(lengthBeforeCursor=",
                ", lengthAfterCursor=",
                ")"
        );
    }
}
