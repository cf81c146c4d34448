/*
 * Selector 0 fills the anchor positions for a bottom sheet: Hidden at the full sheet height,
 * PartiallyExpanded when the sheet allows it, and Expanded at the height minus the offset.
 * Selector 1 places a stored item on a draw scope at the rounded height and offset. The
 * $sheetState field holds a SheetState or a PlaceableItem, depending on which constructor built
 * the object.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetOffsetFunction1 implements Function1 {

    public final float $offset;
    public final float $sheetHeight;
    /**
     * Its type follows the selector, so the casts in invoke depend on that pairing.
     */
    public final Object $sheetState;
    public final int selector;

    public SheetOffsetFunction1(final float $sheetHeight, final SheetState $sheetState, final float $offset) {
        this.selector = 0;
        this.$sheetHeight = $sheetHeight;
        this.$sheetState = $sheetState;
        this.$offset = $offset;
    }

    public SheetOffsetFunction1(final PlaceableItem item, final float $sheetHeight, final float $offset) {
        this.selector = 1;
        this.$sheetState = item;
        this.$sheetHeight = $sheetHeight;
        this.$offset = $offset;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch(this.selector) {
            case 0: {
                final SheetState $sheetState = ((SheetState) this.$sheetState);
                final float $offset = this.$offset;
                final float sheetHeight = $sheetHeight;
                final AnchorCollector anchoredDraggableState = (AnchorCollector) argument;
                // The Hidden anchor always sits at the full height, before any other anchor is
                // added.
                anchoredDraggableState.put(SheetValue.Hidden, sheetHeight);
                final Set availableValues = $sheetState.availableValues;
                final SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                if (availableValues.contains(partiallyExpanded)) {
                    boolean forcePartial = $sheetState.forcePartialAnchor;
                    float partialOffset = 0.0f;
                    // A partial anchor is added when it is forced or when the offset exceeds half
                    // the height. With height 800 and offset 600 it sits at 800 - 400 = 400, and
                    // when forced with offset 300 it sits at 800 - min(400, 300) = 500.
                    if (forcePartial || $offset > sheetHeight / 2.0f) {
                        final float halfHeight = sheetHeight / 2.0f;
                        if (forcePartial) {
                            partialOffset = Math.min(halfHeight, $offset);
                        }
                        else {
                            partialOffset = sheetHeight / 2.0f;
                        }
                        anchoredDraggableState.put(partiallyExpanded, sheetHeight - partialOffset);
                    }
                }
                // A zero offset adds no Expanded anchor. An offset above the height is clamped, so
                // height 800 with offset 900 places Expanded at 0.
                if ($offset != 0.0f) {
                    anchoredDraggableState.put(SheetValue.Expanded, Math.max(0.0f, sheetHeight - $offset));
                }
                return Unit.INSTANCE;
            }
            default:
                // Math.round rounds half up to an int, so 10.5 becomes 11 and -10.5 becomes -10.
                DrawScope2.placeItem(((DrawScope2) argument), ((PlaceableItem) this.$sheetState), Math.round(this.$sheetHeight), Math.round(this.$offset));
                return Unit.INSTANCE;
        }
    }

}
