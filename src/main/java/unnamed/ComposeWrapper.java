/*
 * Captures the arguments of one AnimatedPanel call so it can be replayed later as a two-argument
 * function of a Composer and an Integer. invoke casts the Composer, null-checks the Integer,
 * forwards every stored field in order, and returns Unit. Only the changed bitmask is altered on
 * the way; changedFlags is passed through as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final Function0 factory;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final boolean checked;
    public final long color;
    public final float width;
    public final float height;
    public final float radius;
    public final Function2 content;
    /**
     * Before forwarding, this is ORed with 1 and run through ComposeSupport.interleaveBits; for
     * example 6 becomes 7 before interleaving, while 5 stays 5.
     */
    public final int changed;
    public final int changedFlags;

    public ComposeWrapper(Function0 factory, ModifierChain modifier,
                          boolean enabled, boolean checked, long color, float width,
                          float height, float radius, Function2 content,
                          int changed, int changedFlags) {
        this.factory = factory;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.color = color;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The Integer argument is only checked for null through getClass; its value is never used.
        Composer c = (Composer) composer;
        ((Integer) unused).getClass();

        // Interleave bits and call AnimatedPanel with all parameters
        SharedUtils.AnimatedPanel(
                this.factory,
                this.modifier,
                this.enabled,
                this.checked,
                this.color,
                this.width,
                this.height,
                this.radius,
                this.content,
                c,
                ComposeSupport.interleaveBits(this.changed | 1),
                this.changedFlags
        );

        // Return Unit instance
        return Unit.INSTANCE;
    }
}
