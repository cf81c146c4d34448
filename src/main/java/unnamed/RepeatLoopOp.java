/*
 * A cursor operation whose shared INSTANCE is built with 1, 0 and 2.
 */
package unnamed;

public final class RepeatLoopOp extends CursorOperation {
    public static final RepeatLoopOp INSTANCE = new RepeatLoopOp(1, 0, 2);

    public RepeatLoopOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(SelectionInfo selectionInfo, ContentSlot contentSlot, GapBuffer gapBuffer, EditCallback editCallback, ItemProvider itemProvider) {
        // clearAll runs once per index below start: 3 calls it three times, while 0 or less never
        // calls it.
        int start = selectionInfo.startIndex(0);
        for (int i = 0; i < start; i++) {
            contentSlot.clearAll();
        }
    }
}
