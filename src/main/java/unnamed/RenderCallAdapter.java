/*
 * Captures the arguments of one TypographyKeyTokens.renderScreen call so it can run later as a
 * two-argument function. invoke casts its first argument to Composer, ignores the second, forwards
 * the stored values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RenderCallAdapter implements Function2 {
    public final ModifierChain modifier;
    public final Function2 topSlot;
    public final Function2 bottomSlot;
    public final Function2 overlaySlot;
    public final Function2 actionSlot;
    public final int position;
    public final long startValue;
    public final long endValue;
    public final SizeHolder sizeHolder;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * Stores every argument unchanged, in the same order that invoke passes them on.
     */
    public RenderCallAdapter(ModifierChain modifierChain, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int position, long startValue, long endValue, SizeHolder sizeHolder, Function3 function3, int changed, int defaults) {
        this.modifier = modifierChain;
        this.topSlot = function2;
        this.bottomSlot = function22;
        this.overlaySlot = function23;
        this.actionSlot = function24;
        this.position = position;
        this.startValue = startValue;
        this.endValue = endValue;
        this.sizeHolder = sizeHolder;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed has its lowest bit set before ComposeSupport.interleaveBits, and defaults goes
        // through unchanged. Example: changed 6 is passed in as 7.
        TypographyKeyTokens.renderScreen(this.modifier, this.topSlot, this.bottomSlot, this.overlaySlot, this.actionSlot, this.position, this.startValue, this.endValue, this.sizeHolder, this.content, composer, ComposeSupport.interleaveBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
