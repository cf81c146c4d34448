/*
 * Captures every argument of a RectConverter.render call and replays that call when invoked with a
 * composition scope. This lets the same rendering run again later with identical inputs. The
 * constructor only stores values, and invoke forwards them in a fixed order along with recomputed
 * change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $blockInput;
    public final long $color;
    public final boolean $enabled;
    public final long $indicatorColor;
    public final boolean $indicatorVisible;
    public final float $indicatorWidth;
    public final boolean $isVisible;
    public final String $label;
    public final Function2 $leadingIcon;
    public final ComposeModifier $modifier;
    public final Function0 $onClick;
    public final float $pressOffset;
    public final boolean $selected;
    public final boolean $separatorVisible;
    public final TintSpec $tint;
    public final Function2 $trailingContent;
    public final long $trailingIconColor;
    public final long $trailingLabelColor;
    public final int $updateChanged$0;

    /**
     * Arguments map to fields in an order that differs from the field declarations. For example,
     * the first Function2 is trailing content and the second is the leading icon. The last three
     * ints are the update flags, the changed flags and the $$default value.
     */
    public ComposableLambda2(boolean z, ComposeModifier composeModifier, String str, Function2 function2, Function2 function22, long j, boolean z2, float f, float f2, Function0 function0, long j2, long j3, boolean z3, long j4, boolean z4, boolean z5, boolean z6, TintSpec tintSpec, int i, int i2, int i3) {
        this.$enabled = z;
        this.$modifier = composeModifier;
        this.$label = str;
        this.$trailingContent = function2;
        this.$leadingIcon = function22;
        this.$indicatorColor = j;
        this.$indicatorVisible = z2;
        this.$indicatorWidth = f;
        this.$pressOffset = f2;
        this.$onClick = function0;
        this.$color = j2;
        this.$trailingIconColor = j3;
        this.$separatorVisible = z3;
        this.$trailingLabelColor = j4;
        this.$selected = z4;
        this.$blockInput = z5;
        this.$isVisible = z6;
        this.$tint = tintSpec;
        this.$updateChanged$0 = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        // The update flags get bit 1 ORed in before updateChangedFlags, so a stored 4 is passed as
        // 5. The changed flags pass through without the OR, and $$default is passed unchanged. The
        // flags come from the captured fields, not from the second argument.
        RectConverter.render(this.$enabled, this.$modifier, this.$label, this.$trailingContent, this.$leadingIcon, this.$indicatorColor, this.$indicatorVisible, this.$indicatorWidth, this.$pressOffset, this.$onClick, this.$color, this.$trailingIconColor, this.$separatorVisible, this.$trailingLabelColor, this.$selected, this.$blockInput, this.$isVisible, this.$tint, composeScope, ChangedFlagsKt.updateChangedFlags(this.$updateChanged$0 | 1), ChangedFlagsKt.updateChangedFlags(this.$$changed), this.$$default);
        return Unit.INSTANCE;
    }
}
