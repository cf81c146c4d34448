/*
 * Packages a choice among five number-picker renderers from ArchiveEditScreenKt as one
 * two-argument function. The constructor stores the flag, current value, confirm and value-change
 * callbacks, the min and max bounds, and a kind selector. invoke casts its arguments to a
 * ComposeScope and an Integer, then forwards all eight values to the renderer that the kind
 * selects. None of the stored fields changes after construction.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveEditAction implements Function2 {

    public final int kind;

    public final boolean flag;
    public final int value;

    public final Function0 onConfirm;

    public final Function1 onValueChange;

    public final int minValue;

    public final int maxValue;

    /**
     * The selector is the last constructor parameter even though it is stored first, so callers
     * must pass it as the seventh argument.
     */
    public ArchiveEditAction(boolean z2, int i, Function0 onConfirm, Function1 onValueChange, int i2, int i3, int i4) {
        this.kind = i4;
        this.flag = z2;
        this.value = i;
        this.onConfirm = onConfirm;
        this.onValueChange = onValueChange;
        this.minValue = i2;
        this.maxValue = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 3 pick content, dialog, field and row. Every other value, including
        // negatives, falls through to the sheet.
        switch (this.kind) {
            case 0:
                ComposeScope composeScope5 = (ComposeScope) obj;
                // Unboxing the cast Integer throws NullPointerException if the second argument is
                // null.
                int iIntValue5 = (Integer) obj2;
                return ArchiveEditScreenKt.numberPickerContent(this.flag, this.value, this.onConfirm, this.onValueChange, this.minValue, this.maxValue, composeScope5, iIntValue5);
            case 1:
                ComposeScope composeScope = (ComposeScope) obj;
                int iIntValue = (Integer) obj2;
                return ArchiveEditScreenKt.numberPickerDialog(this.flag, this.value, this.onConfirm, this.onValueChange, this.minValue, this.maxValue, composeScope, iIntValue);
            case 2:
                ComposeScope composeScope2 = (ComposeScope) obj;
                int iIntValue2 = (Integer) obj2;
                return ArchiveEditScreenKt.numberPickerField(this.flag, this.value, this.onConfirm, this.onValueChange, this.minValue, this.maxValue, composeScope2, iIntValue2);
            case 3:
                ComposeScope composeScope3 = (ComposeScope) obj;
                int iIntValue3 = (Integer) obj2;
                return ArchiveEditScreenKt.numberPickerRow(this.flag, this.value, this.onConfirm, this.onValueChange, this.minValue, this.maxValue, composeScope3, iIntValue3);
            default:
                ComposeScope composeScope4 = (ComposeScope) obj;
                int iIntValue4 = (Integer) obj2;
                return ArchiveEditScreenKt.numberPickerSheet(this.flag, this.value, this.onConfirm, this.onValueChange, this.minValue, this.maxValue, composeScope4, iIntValue4);
        }
    }
}
