/*
 * Recomposition callback that reruns ContentRenderer2.renderImage with the arguments captured at
 * construction. invoke casts its first argument to Composer and reads but ignores the second one.
 * It derives the changed flags from the stored changedFlags with bit 0 set, then forwards them
 * together with the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final Painter modifier;
    public final String label;
    public final ModifierChain shape;
    public final LongCombiner colors;
    public final ColorSpec textStyle;
    public final float elevation;
    public final TextStyleSpec border;
    public final int changedFlags;
    public final int flags;


    /**
     * Arguments are stored by position: self goes to modifier, modifier to label, readonly to
     * colors, color to textStyle, fontSize to elevation and member to border.
     */
    public ContentInvoker2 (Painter self, String modifier, ModifierChain shape, LongCombiner readonly, ColorSpec color, float fontSize, TextStyleSpec member, int changedFlags, int flags) {
        this.modifier = self;
        this.label = modifier;
        this.shape = shape;
        this.colors = readonly;
        this.textStyle = color;
        this.elevation = fontSize;
        this.border = member;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContentRenderer2.renderImage(this.modifier, this.label, this.shape, this.colors, this.textStyle, this.elevation, this.border, (Composer)composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
