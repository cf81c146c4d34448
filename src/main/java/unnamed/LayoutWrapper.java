/*
 * Captures the arguments of one MenuFlyout call and replays them as a two-argument function of a
 * Composer and an Integer. invoke casts the Composer, null-checks the Integer, forwards each
 * stored field in order, and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutWrapper implements Function2 {
    public final List items;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final ButtonShape shape;
    public final boolean checked;
    public final long color;
    public final float width;
    public final float height;
    public final float radius;
    public final ComposableContent2 padding;
    /**
     * Both bitmasks go through ComposeSupport.interleaveBits before forwarding, but only changed
     * is first ORed with 1; for example changed 6 is sent into interleaving as 7 and changedFlags
     * 6 as 6.
     */
    public final int changed;
    public final int changedFlags;

    public LayoutWrapper(List items, ModifierChain modifier,
                         boolean enabled, ButtonShape shape, boolean checked,
                         long color, float width, float height,
                         float radius, ComposableContent2 padding,
                         int changed, int changedFlags) {
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.checked = checked;
        this.color = color;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.padding = padding;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The Integer argument is only null-checked by getClass; its value is never read.
        Composer c = (Composer) composer;
        ((Integer) unused).getClass();

        // Interleave bits and call MenuFlyout
        AppContextHolder.MenuFlyout(
                this.items,
                this.modifier,
                this.enabled,
                this.shape,
                this.checked,
                this.color,
                this.width,
                this.height,
                this.radius,
                this.padding,
                c,
                ComposeSupport.interleaveBits(this.changed | 1),
                ComposeSupport.interleaveBits(this.changedFlags)
        );

        // Return Unit instance
        return Unit.INSTANCE;
    }
}
