/*
 * Callback that captures five screen arguments and, when invoked with a ComposeHost and an
 * Integer, forwards them to one of three ArchiveEditScreenKt functions chosen by mode.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArchiveEditContent2 implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final int index;
    public final Function0 onAction;
    public final Function1 onChange;
    public final int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // mode is fixed at construction: 0 calls l, 1 calls C0, and every other value falls
        // through to w1. The second argument is unboxed, so a non-Integer throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                ComposeHost composer = (ComposeHost) obj;
                int intValue = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.l(this.enabled, this.index, this.onAction, this.onChange, this.count, composer, intValue);
            case 1:
                ComposeHost composer2 = (ComposeHost) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.C0(this.enabled, this.index, this.onAction, this.onChange, this.count, composer2, intValue2);
            default:
                ComposeHost composer3 = (ComposeHost) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ArchiveEditScreenKt.w1(this.enabled, this.index, this.onAction, this.onChange, this.count, composer3, intValue3);
        }
    }

    /**
     * The last parameter is mode, not a content value; the others are stored in the order the
     * forwarded calls take them.
     */
    public ArchiveEditContent2(boolean bl, int i, Function0 function0, Function1 function1, int i2, int i3) {
        this.mode = i3;
        this.enabled = bl;
        this.index = i;
        this.onAction = function0;
        this.onChange = function1;
        this.count = i2;
    }
}
