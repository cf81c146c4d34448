/*
 * Moves a gap buffer's cursor state back to the start. It refuses to run while an insert is in
 * progress, then flushes the gap, rewinds the position and slot bounds, clears the count, and sets
 * the end to the content length outside the gap.
 */
package unnamed;

public final class CursorResetOperation extends CursorOperation {
    public static final CursorResetOperation instance = new CursorResetOperation(0, 0, 3);

    @Override // unnamed.CursorOperation
    public final void execute(SelectionInfo selectionInfo, ContentSlot contentSlot, GapBuffer gapBuffer, EditCallback editCallback, ItemProvider itemProvider) {
        if (gapBuffer.insertCount != 0) {
            Preconditions.fail("Cannot reset when inserting");
        }
        // The gap is flushed first so that size() and gapLength, read two lines down, describe the
        // buffer after the flush.
        gapBuffer.flushGap();
        gapBuffer.position = 0;
        gapBuffer.end = gapBuffer.size() - gapBuffer.gapLength;
        gapBuffer.slotStart = 0;
        gapBuffer.slotEnd = 0;
        gapBuffer.count = 0;
    }

    public CursorResetOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
