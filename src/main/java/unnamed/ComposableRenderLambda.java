/*
 * Captures every argument of one AnimatableFactory.NumberPicker call so the picker can be run
 * again with only a composer. Invoking it casts the first argument to ComposerHandle and ignores
 * the second. It then derives fresh flags from the stored changed value and calls NumberPicker
 * with the captured fields in their original order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposableRenderLambda implements Function2 {
    public final int value;
    public final Function1 labelFormatter;
    public final NumberPickerColors colors;
    public final boolean enabled;
    public final IntRange range;
    public final Function1 onValueChangeListener;
    public final int stepSize;
    public final boolean required;
    public final NumberPickerLabels labels;
    public final NumberPickerStyle style;
    public final float minLabelWidth;
    /**
     * Flags from the original call, kept unmodified so each run derives its flags from the same
     * base.
     */
    public final int changed;
    public final int defaults;

    public ComposableRenderLambda(int value, Function1 labelFormatter, NumberPickerColors colors, boolean enabled, IntRange range, Function1 onValueChangeListener, int stepSize, boolean required, NumberPickerLabels labels, NumberPickerStyle style, float minLabelWidth, int changed, int defaults) {
        this.value = value;
        this.labelFormatter = labelFormatter;
        this.colors = colors;
        this.enabled = enabled;
        this.range = range;
        this.onValueChangeListener = onValueChangeListener;
        this.stepSize = stepSize;
        this.required = required;
        this.labels = labels;
        this.style = style;
        this.minLabelWidth = minLabelWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerHandle composer = (ComposerHandle)object;
        // Bit 0 is forced on before interleaveBits, so a captured changed of 6 enters as 7, and
        // one of 7 stays 7.
        int changedFlags = ComposeSupport.interleaveBits(this.changed | 1);
        // defaults is passed through untouched, unlike changed.
        AnimatableFactory.NumberPicker(this.value, this.labelFormatter, this.colors, this.enabled, this.range, this.onValueChangeListener, this.stepSize, this.required, this.labels, this.style, this.minLabelWidth, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
