/*
 * Bundles four captured values with a variant so one Function2 class can serve four composable
 * content functions; invoke casts its arguments to a Composer and an Integer and forwards all six
 * values to the function the variant selects.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.SharedArchiveContentKt;
import com.sollavik.ancode.feature.chat.components.ToolResultCardsKt;
import com.sollavik.ancode.screen.component.SleepSegmentSummaryKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    /**
     * These four values are passed unchanged to whichever function runs; nothing here reads or
     * changes them.
     */
    public final List items;
    public final ModifierChain state;
    public final int index;
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0, 1 and 2 each map to one function; any other value, not only 3, falls through
        // to invokeStatGrid.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return SharedArchiveContentKt.renderFieldGrid(items, state, index, count, composer,
                        intValue
                    );
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return SleepSegmentSummaryKt.sleepSegmentSummaryUpdate(
                        items, state, index, count, composer, intValue
                    );
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return SleepSegmentSummaryKt.sleepSegmentSummaryRecompose(
                        items, state, index, count, composer, intValue
                    );
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ToolResultCardsKt.invokeStatGrid(items, state, index, count, composer, intValue);
                }
        }
    }

    public final int variant;

    /**
     * Argument order differs from field order: list, state, index, count, then variant.
     */
    public ContentLambda9(List list, ModifierChain stateFlow, int i, int i2, int variant) {
        this.variant = variant;
        this.items = list;
        this.state = stateFlow;
        this.index = i;
        this.count = i2;
    }
}
