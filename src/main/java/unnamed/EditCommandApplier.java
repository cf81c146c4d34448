/*
 * Applies a batch of edit commands to an edit buffer and returns the resulting text, selection and
 * composition as a new Selection2, which also replaces the stored editState. Both editState and
 * editBuffer must be set before applyEdits runs, because it writes through the buffer and reads
 * the previous selection.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EditCommandApplier {
    public Selection2 editState;
    public ProtoReader editBuffer;

    /**
     * Commands run in list order. An empty list applies nothing and only snapshots the current
     * buffer.
     */
    public final Selection2 applyEdits(List list) {
        TextStyleHolder keptSelection = null;
        Callback2 callback2 = null;
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // callback2 keeps the command being applied, so on failure it points at the one
                // that threw.
                callback2 = (Callback2) list.get(i);
                callback2.applyTo(this.editBuffer);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((GapBuffer) this.editBuffer.buffer).length();
            TextStyleHolder compositionRange = this.editBuffer.composition();
            ProtoReader protoReader = this.editBuffer;
            String selectionText = TextStyleHolder.rangeToString(UiHelpers3.packRange(protoReader.selectionStart, protoReader.selectionEnd));
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + compositionRange + ", selection=" + selectionText + "):");
            sb.append('\n');
            CollectionsKt.o(list, sb, "\n", null, new EditCommandFormatter(callback2, this), 60);
            String string = sb.toString();
            throw new RuntimeException(string, e);
        }
        ProtoReader buffer = this.editBuffer;
        AnnotatedText annotatedText = new AnnotatedText(((GapBuffer) buffer.buffer).toString());
        ProtoReader buffer2 = this.editBuffer;
        long selection = UiHelpers3.packRange(buffer2.selectionStart, buffer2.selectionEnd);
        TextStyleHolder newSelection = new TextStyleHolder(selection);
        // A non-collapsed previous selection keeps the buffer's selection as is; otherwise it is normalized
        if (!TextStyleHolder.isCollapsed(this.editState.selection)) {
            keptSelection = newSelection;
        }
        // With a collapsed previous selection the range is ordered low to high, so selectionStart
        // 7 and selectionEnd 3 become 3..7. Otherwise 7..3 stays as it is.
        long finalSelection = keptSelection != null ? keptSelection.packed : UiHelpers3.packRange(TextStyleHolder.getMin(selection), TextStyleHolder.getMax(selection));
        TextStyleHolder composition = this.editBuffer.composition();
        Selection2 result = new Selection2(annotatedText, finalSelection, composition);
        // Stored before returning so the next batch checks collapse against this selection.
        this.editState = result;
        return result;
    }
}
