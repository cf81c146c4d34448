/*
 * Editing step that replaces the active composition, or the current selection when there is none,
 * with the given text, then collapses the selection to a cursor placed relative to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SelectionUpdater implements Function1 {
    public final String text;
    public final int newCursorOffset;
    public final boolean keepSelection;

    public SelectionUpdater(String str, int i, boolean z) {
        this.text = str;
        this.newCursorOffset = i;
        this.keepSelection = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        TextEditor textEditor = (TextEditor) obj;
        TextStyleHolder composition = textEditor.composition;
        String str = this.text;
        if (composition != null) {
            long j = composition.packed;
            // The composition range is packed into one long, with the start in the high 32 bits
            // and the end in the low 32 bits.
            UiHelpers2.replaceTextRange(textEditor, (int) (j >> 32), (int) (j & 4294967295L), str);
        } else {
            UiHelpers2.replaceTextRange(textEditor, TextStyleHolder.min(textEditor.selection), TextStyleHolder.max(textEditor.selection), str);
        }
        int start = TextStyleHolder.min(textEditor.selection);
        int i2 = this.newCursorOffset;
        // Measured from the selection start after replacement: a positive offset adds offset - 1,
        // and zero or less also subtracts the text length; e.g. start 8 and text "abc" give 8 for
        // offset 1, 5 for offset 0 and 3 for offset -2.
        if (i2 > 0) {
            i = (start + i2) - 1;
        } else {
            i = (start + i2) - this.text.length();
        }
        textEditor.keepSelection = this.keepSelection;
        // Clamps to [0, text length] so a large offset cannot put the cursor outside the text;
        // start and end of the new selection are equal.
        int coerceIn = RangesKt.coerceIn(i, 0, textEditor.text.length());
        textEditor.setSelection(UiHelpers3.packTextRange(coerceIn, coerceIn));
        return Unit.INSTANCE;
    }
}
