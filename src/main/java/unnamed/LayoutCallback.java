/*
 * Restart callback that replays ButtonComponent.h with every argument captured at construction,
 * plus the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutCallback implements Function2 {
    public final TimestampProvider offsetMs;
    public final boolean performHapticFeedbackOnLongPress;
    public final qv6 interactionSource;
    public final boolean fallbackRipple;
    public final long rippleColor;
    public final float rippleAlpha;
    public final ModifierChain onLongClick;
    /**
     * Flags are stored as received; invoke adds the lowest bit only when replaying.
     */
    public final int $changed$iv;
    public final int $changedSecondary$iv;

    public LayoutCallback(TimestampProvider offsetMs, boolean performHapticFeedbackOnLongPress, qv6 interactionSource, boolean fallbackRipple, long rippleColor, float rippleAlpha, ModifierChain onLongClick, int $changed$iv, int $changedSecondary$iv) {
        this.offsetMs = offsetMs;
        this.performHapticFeedbackOnLongPress = performHapticFeedbackOnLongPress;
        this.interactionSource = interactionSource;
        this.fallbackRipple = fallbackRipple;
        this.rippleColor = rippleColor;
        this.rippleAlpha = rippleAlpha;
        this.onLongClick = onLongClick;
        this.$changed$iv = $changed$iv;
        this.$changedSecondary$iv = $changedSecondary$iv;
    }

    @Override
    public final Object invoke(Object composer, Object $force) {
        // The second argument is cast to Integer and otherwise ignored: a non-Integer throws
        // ClassCastException, and null throws NullPointerException from getClass().
        d91 $composer = (d91) composer;
        ((Integer) $force).getClass();
        // OR-ing 1 sets the lowest bit, the bit the Content functions here pass to Y as its first
        // argument; the result goes through ComposeSupport.G, while the secondary flags pass
        // unchanged.
        ButtonComponent.h(this.offsetMs, this.performHapticFeedbackOnLongPress, this.interactionSource, this.fallbackRipple, this.rippleColor, this.rippleAlpha, this.onLongClick, $composer, ComposeSupport.G(this.$changed$iv | 1), this.$changedSecondary$iv);
        return Unit.INSTANCE;
    }
}
