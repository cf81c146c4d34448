/*
 * Recomposition callback that captures every argument of one ChatMessageBox call and replays that
 * call with whatever composer it is handed, returning Unit. The changed-flag words are passed
 * through the update helper before each replay, and the first word always has its lowest bit
 * forced on.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutContentInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final ProgressModel progressModel;
    public final ScaleProvider colors;
    public final long padding;
    public final float spacing;
    public final List items;
    public final ContentStyle style;
    public final Function2 content;
    /**
     * These change-tracking bit words are passed through unchanged except for the refresh done in
     * invoke.
     */
    public final int flags;
    public final int extraFlags;

    public LayoutContentInvoker(boolean z, Function0 function0, ModifierChain modifierChain, ProgressModel progressModel, ScaleProvider scaleProvider, long j, float f, List list, ContentStyle contentStyle, Function2 function2, int i, int i2) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifierChain;
        this.progressModel = progressModel;
        this.colors = scaleProvider;
        this.padding = j;
        this.spacing = f;
        this.items = list;
        this.style = contentStyle;
        this.content = function2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR with 1 sets the lowest bit before the update helper runs; for example, flags 6
        // becomes 7.
        int changed = ComposeSupport.updateChangedFlags(this.flags | 1);
        int changed1 = ComposeSupport.updateChangedFlags(this.extraFlags);
        NumericConstraints.ChatMessageBox(this.enabled, this.onClick, this.modifier, this.progressModel, this.colors, this.padding, this.spacing, this.items, this.style, this.content, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
