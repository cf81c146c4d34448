/*
 * Registers a bottom sheet's anchors with an AnchorsBuilder. Hidden is always at sheetHeight,
 * PartiallyExpanded is added under conditions, and Expanded sits at sheetHeight minus bottomInset
 * when the inset is non-zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetAnchorUpdater implements Function1 {

    public final float sheetHeight;

    public final ExpandState anchorState;

    public final float bottomInset;

    public SheetAnchorUpdater(float sheetHeight, ExpandState anchorState, float bottomInset) {
        this.sheetHeight = sheetHeight;
        this.anchorState = anchorState;
        this.bottomInset = bottomInset;
    }

    @Override
    public final Object invoke(Object value) {
        AnchorsBuilder anchors = (AnchorsBuilder) value;
        float sheetHeight = this.sheetHeight;
        anchors.add(sheetHeight, ExpandMode.Hidden);
        ExpandState anchorState = this.anchorState;
        float bottomInset = this.bottomInset;
        if (anchorState.allowedStates.contains(ExpandMode.PartiallyExpanded)) {
            boolean skipPartial = anchorState.skipPartial;
            // A partial anchor needs PartiallyExpanded to be allowed, plus either skipPartial or
            // an inset over half the sheet. Sheet 800 with inset 500 gives partial at 400 and
            // expanded at 300. With skipPartial and inset 300, partial is at 800 - min(400, 300) =
            // 500.
            if (skipPartial || bottomInset > sheetHeight / 2.0f) {
                anchors.add(sheetHeight - (skipPartial ? Math.min(sheetHeight / 2.0f, bottomInset) : sheetHeight / 2.0f),
                        ExpandMode.PartiallyExpanded);
            }
        }
        if (bottomInset != 0.0f) {
            // Clamped at 0, so an inset larger than the sheet puts Expanded at 0 rather than at a
            // negative offset.
            anchors.add(Math.max(0.0f, sheetHeight - bottomInset), ExpandMode.Expanded);
        }
        return Unit.INSTANCE;
    }
}
