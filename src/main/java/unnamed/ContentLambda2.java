/*
 * Captures the arguments of one composable call so it can be replayed later. invoke takes the
 * Composer as its first argument, ignores the second, and forwards every captured value to
 * UiUtils2.RenderSwitch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final boolean enabled;
    public final ModifierChain state;
    public final ContentHolder2 colors;
    public final ShapeSpec shape;
    public final boolean checked;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final float elevation;
    public final boolean interactive;
    public final ComposableContent2 border;
    /**
     * Change bits recorded at capture time; invoke sets the lowest bit before passing them through
     * ComposeSupport.interleaveBits.
     */
    public final int changedFlags;

    public ContentLambda2(boolean enabled, ModifierChain state, ContentHolder2 colors, ShapeSpec shape, boolean checked, Function0 onClick, Function0 onLongClick, float elevation, boolean interactive, ComposableContent2 border, int changedFlags) {
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.checked = checked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.elevation = elevation;
        this.interactive = interactive;
        this.border = border;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int interleave = ComposeSupport.interleaveBits(0x1 | this.changedFlags);
        UiUtils2.RenderSwitch(this.enabled, this.state, this.colors, this.shape, this.checked, this.onClick, this.onLongClick, this.elevation, this.interactive, this.border, (Composer) obj, interleave);
        // Always returns Unit because the Function2 contract needs a value.
        return Unit.INSTANCE;
    }
}
