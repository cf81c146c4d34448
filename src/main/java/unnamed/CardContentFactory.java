/*
 * Two-argument composable callback that renders one of two cards from the same captured modifier,
 * selection flag, value and count. The constructor that is called sets mode: the (modifier,
 * isSelected, ...) overload sets mode 1, which routes invoke to the start card. The (isSelected,
 * modifier, ...) overload sets mode 0, which routes it to the sleep duration legend content.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.ai.StartCardKt;
import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;

import kotlin.jvm.functions.Function2;

public final class CardContentFactory implements Function2 {
    public final int mode;
    public final ModifierChain modifier;
    public final boolean isSelected;
    public final int value;
    public final int count;

    public CardContentFactory(ModifierChain modifier, boolean isSelected, int value, int count) {
        mode = 1;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.value = value;
        this.count = count;
    }

    public CardContentFactory(boolean isSelected, ModifierChain modifier, int value, int count) {
        mode = 0;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.value = value;
        this.count = count;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer;
        int changed;
        Object result;
        switch (mode) {
            case 0:
                composer = (UiComposer) composerArg;
                // The composer and the boxed changed flags are passed straight through, and the
                // callee's return value becomes the result.
                changed = ((Integer) changedArg).intValue();
                result = SleepDurationStackedChartKt.sleepDurationLegendContent(modifier, isSelected, value, count, composer, changed);
                break;
            // Any mode other than 0 renders the start card.
            default:
                composer = (UiComposer) composerArg;
                changed = ((Integer) changedArg).intValue();
                result = StartCardKt.invokeStartCard(modifier, isSelected, value, count, composer, changed);
                break;
        }
        return result;
    }
}
