package unnamed;

import java.util.List;

public final class ListItemsApplier extends CursorOperation {
    /**
     * The single shared instance, built with super arguments 0, 2 and 1.
     */
    public static final ListItemsApplier INSTANCE = new ListItemsApplier(0, 2, 1);

    public ListItemsApplier(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void applyItems(SelectionInfo selectionInfo, ContentSlot contentSlot, GapBuffer gapBuffer, EditCallback editCallback, ItemProvider itemProvider) {
        // The base position comes from object 0 of the SelectionInfo, and the list comes from
        // object 1.
        int i = ((SharedInstances3Holder) selectionInfo.getObject(0)).value;
        List list = (List) selectionInfo.getObject(1);
        int size = list.size();
        // Item k goes to position base + k. For example, base 3 with three items fills 3, 4 and 5,
        // and each item is given first to replaceAt and then to insertAt at the same position.
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            int i3 = i + i2;
            contentSlot.replaceAt(i3, obj);
            contentSlot.insertAt(i3, obj);
        }
    }
}
