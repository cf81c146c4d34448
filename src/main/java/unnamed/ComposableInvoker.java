/*
 * Holds an editing state, an enabled flag and content so they can later be invoked as a
 * two-argument function that draws that content in a composer scope. The kind field picks the
 * helper: BitmapUtils for kind 0, SharedUtils for any other value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final EditingState state;
    public final boolean enabled;
    public final ComposableContent2 content;
    public final int changed;
    public final int kind;

    public ComposableInvoker(EditingState editingState, boolean z, ComposableContent2 composableContent2, int i, int i2) {
        this.kind = i2;
        this.state = editingState;
        this.enabled = z;
        this.content = composableContent2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The second argument must be an Integer or the cast throws ClassCastException. Its
            // value is not used.
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 of the stored changed flags is set before
                // ComposeSupport.updateChangedFlags, so changed 4 is passed in as 5. The other
                // kind does the same.
                BitmapUtils.drawContent(this.state, this.enabled, this.content, (ComposerScope) obj, ComposeSupport.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SharedUtils.drawContent(this.state, this.enabled, this.content, (ComposerScope) obj, ComposeSupport.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
