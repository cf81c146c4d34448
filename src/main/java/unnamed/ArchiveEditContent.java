/*
 * Adapts one captured set of field arguments to a two-argument composable callback, and kind picks
 * which of five ArchiveEditScreenKt field renderers receives them. invoke treats its first
 * argument as the ComposeContext and its second as boxed Integer flags. It then forwards every
 * captured value unchanged, so one class can stand in for several field lambdas.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveEditContent implements Function2 {
    public final int kind;
    public final int changedBits;

    public final boolean enabled;
    public final int index;
    public final int stableBits;

    public final Function0 onClick;
    public final Function1 onChange;

    /**
     * kind is the last parameter, not the first; changedBits and stableBits are stored as given
     * and are only ever forwarded.
     */
    public ArchiveEditContent(boolean z, int i, Function0 function0, Function1 function1, int i2, int i3, int i4) {
        this.kind = i4;
        this.enabled = z;
        this.index = i;
        this.onClick = function0;
        this.onChange = function1;
        this.changedBits = i2;
        this.stableBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        // Any kind other than 0 to 3 falls through to optionField, so kind 4 and an out-of-range
        // value such as 9 both render the option field.
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer; anything else fails on this cast or unboxing
                // before the renderer runs.
                flags = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.editField(this.enabled, this.index, this.onClick, this.onChange, this.changedBits, this.stableBits, (ComposeContext) obj, flags);
            case 1:
                flags = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.selectField(this.enabled, this.index, this.onClick, this.onChange, this.changedBits, this.stableBits, (ComposeContext) obj, flags);
            case 2:
                flags = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.toggleField(this.enabled, this.index, this.onClick, this.onChange, this.changedBits, this.stableBits, (ComposeContext) obj, flags);
            case 3:
                flags = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.choiceField(this.enabled, this.index, this.onClick, this.onChange, this.changedBits, this.stableBits, (ComposeContext) obj, flags);
            default:
                flags = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.optionField(this.enabled, this.index, this.onClick, this.onChange, this.changedBits, this.stableBits, (ComposeContext) obj, flags);
        }
    }
}
