/*
 * Replays LayoutNodeBoundsKt.labeledContent with the captured label, icon, enabled flag, click
 * callback, size, colour and shape, plus the Composer given to invoke. There is a changed mask but
 * no default mask, so only that mask is forwarded, after its lowest bit is set and it passes
 * through ComposeSupport.interleaveBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledComposeLambda implements Function2 {
    public final int $$changed;
    public final long $color;
    public final boolean $enabled;
    public final float $height;
    public final int $icon;
    public final LongCombiner $shape;
    public final float $width;
    public final String $label;
    public final Function0 $onClick;

    public LabeledComposeLambda(String label, int icon, boolean enabled, Function0 onClick, float width, float height, long color, LongCombiner longCombiner, int changed) {
        this.$label = label;
        this.$icon = icon;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$width = width;
        this.$height = height;
        this.$color = color;
        this.$shape = longCombiner;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int i = ComposeSupport.interleaveBits(this.$$changed | 1);
        String str = this.$label;
        Function0 function0 = this.$onClick;
        // onClick is handed on as a callback and is not called here.
        LayoutNodeBoundsKt.labeledContent(str, this.$icon, this.$enabled, function0, this.$width, this.$height, this.$color, this.$shape, composer, i);
        return Unit.INSTANCE;
    }
}
