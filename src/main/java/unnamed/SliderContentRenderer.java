/*
 * Composable lambda that captures slider parts, a change callback, track state, start and end
 * values, stroke width, tint, colours and a text style at construction. When Compose invokes it
 * with a composer and an integer, it forwards all of them to LayoutUtils.sliderContent. The
 * incoming integer is not passed on; the flags come from a fixed constant instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContentRenderer implements Function2 {
    public final Function0 leading;
    public final Function0 trailing;
    public final ComposeModifier colors;
    public final LayerInfo interaction;
    public final Function1 onChange;
    public final ComposeState2 track;
    public final long startValue;
    public final long endValue;
    public final float strokeWidth;
    public final long tint;
    public final Color thumb;
    public final TextStyle range;
    public final Color label;

    public SliderContentRenderer(Function0 function0, Function0 function02, ComposeModifier colors, LayerInfo interaction,
                                 Function1 function1, ComposeState2 composeState2,
                                 long startValue, long endValue, float strokeWidth,
                                 long tint, Color color, TextStyle range, Color color2, int i) {
        this.leading = function0;
        this.trailing = function02;
        this.colors = colors;
        this.interaction = interaction;
        this.onChange = function1;
        this.track = composeState2;
        this.startValue = startValue;
        this.endValue = endValue;
        this.strokeWidth = strokeWidth;
        this.tint = tint;
        this.thumb = color;
        this.range = range;
        this.label = color2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags turns the fixed constant into the change flags passed as the last
        // argument, so every call passes the same flags.
        int i = ChangedFlagsKt.updateChangedFlags(114819079);
        LayoutUtils.sliderContent(leading, trailing, colors, interaction,
                onChange, track, startValue, endValue,
                strokeWidth, tint,
                thumb, range, label, composer, i);
        return Unit.INSTANCE;
    }
}
