/*
 * Captures every argument of one MapLibreComposeHelpers.renderInlineContent call so that the call
 * can be replayed later against a given Composer. Each invoke passes the captured values in the
 * same order, then the Composer and two masks. The changed mask has its lowest bit set and both
 * masks go through ComposeSupport.interleaveBits. The second invoke argument is only type-checked
 * and its value is never read.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartRecomposeLambda implements Function2 {
    /**
     * All fields are final and fixed at construction, so every replay renders with the same
     * arguments; drawing something different needs a new instance.
     */
    public final BrushStyle $background;
    public final Map $colors;
    public final int $$changed;
    public final int $$default;
    public final Function1 $ariaLabel;
    public final ScaleSpec $dragRestrictions;
    public final boolean $enabled;
    public final int $fontWeight;
    public final int $height;
    public final ModifierChain $modifier;
    public final ScreenDensity $padding;
    public final Function1 $ripple;
    public final TextStyling $selectedContent;
    public final FontFamilyResolver $shape;
    public final AnnotatedText $text;
    public final boolean $visible;
    public final int $width;

    public ChartRecomposeLambda(ModifierChain modifier, AnnotatedText text, Function1 ariaLabel, boolean enabled, Map colors, TextStyling selectedContent, int fontWeight, boolean visible, int width, int height, FontFamilyResolver shape, ScreenDensity padding, BrushStyle background, Function1 ripple, ScaleSpec dragRestrictions, int changed, int defaults) {
        this.$modifier = modifier;
        this.$text = text;
        this.$ariaLabel = ariaLabel;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$selectedContent = selectedContent;
        this.$fontWeight = fontWeight;
        this.$visible = visible;
        this.$width = width;
        this.$height = height;
        this.$shape = shape;
        this.$padding = padding;
        this.$background = background;
        this.$ripple = ripple;
        this.$dragRestrictions = dragRestrictions;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 of the changed mask is forced on before conversion; the default mask below gets no
        // such bit.
        int i = ComposeSupport.interleaveBits(this.$$changed | 1);
        int i2 = ComposeSupport.interleaveBits(this.$$default);
        MapLibreComposeHelpers.renderInlineContent(this.$modifier, this.$text, this.$ariaLabel, this.$enabled, this.$colors, this.$selectedContent, this.$fontWeight, this.$visible, this.$width, this.$height, this.$shape, this.$padding, this.$background, this.$ripple, this.$dragRestrictions, composer, i, i2);
        // The result is Unit whatever the rendering call does.
        return Unit.INSTANCE;
    }
}
