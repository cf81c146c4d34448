/*
 * A layout node that reads a processor from slot 0 and an optional count from slot 1. It then runs
 * the processor, limiting the constraints to the count when the count is positive.
 */
package unnamed;

public final class ProcessingNode extends LayoutNode {
    public static final ProcessingNode INSTANCE = new ProcessingNode(0, 2, 1);

    public ProcessingNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(SelectionInfo selectionInfo, Constraints constraints, Applier applier, SlotObserver slotObserver, ProcessingContext processingContext) {
        CountValue countValue = (CountValue) selectionInfo.valueAt(1);
        int i;
        if (countValue != null) {
            i = countValue.count;
        } else {
            i = 0;
        }
        ((NodeProcessor) selectionInfo.valueAt(0)).process(i > 0 ? new LimitedConstraints(constraints, i) : constraints, applier, slotObserver, processingContext != null ? new Fixup(27, processingContext, applier) : null);
    }
}
