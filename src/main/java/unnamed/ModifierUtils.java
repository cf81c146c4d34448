/*
 * Helpers for gesture modifiers: appending a drag element with masked defaults, keeping one
 * collector wrapper per composition slot, and replacing NaN offset components.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ModifierUtils {
    public static final MapDefaults DEFAULT_TRANSFORM = new MapDefaults(3, null, 0);
    public static final MapDefaults ALTERNATE_TRANSFORM = new MapDefaults(3, null, 1);

    public static ModifierChain createModifier(ModifierChain modifier, CollectorSource collector, Orientation2 orientation, boolean reverseDirection, boolean enabled, Function3 overscrollEffect, Function3 endCallback, int i) {
        // Bits of i replace arguments: bit 4 forces reverseDirection to true, bit 16 forces
        // enabled to false, and bit 32 swaps in DEFAULT_TRANSFORM. For example, i = 36 sets
        // reverse and the default transform but keeps enabled as passed.
        boolean reverseDirection2 = (i & 4) != 0 ? true : reverseDirection;
        boolean enabled2 = (i & 16) != 0 ? false : enabled;
        Function3 overscrollEffect2 = (i & 32) != 0 ? DEFAULT_TRANSFORM : overscrollEffect;
        return modifier.then(new DragGestureElement(collector, orientation, reverseDirection2, enabled2, overscrollEffect2, endCallback));
    }

    public static final CollectorSource rememberBehavior(Function1 callback, ComposerHandle composer) {
        MutableState2 currentState = androidx.compose.runtime.c.j(callback, composer);
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        Object readResult = composerImpl.nextSlot();
        // create and store the wrapper only on first composition
        if (readResult == ComposerEmpty.EMPTY) {
            StateSetterCallback setter = new StateSetterCallback(17, currentState);
            ComputeContext computeDispatcher = new ComputeContext(setter);
            composerImpl.updateSlot(computeDispatcher);
            readResult = computeDispatcher;
        }
        CollectorSource remainderDispatcher = (CollectorSource) readResult;
        return remainderDispatcher;
    }

    public static final long sanitizeOffset(long j) {
        // Each NaN component becomes 0 on its own; for example (NaN, 3.5) packs as (0, 3.5).
        float x = !Float.isNaN(PackedFloatPair.getX(j)) ? PackedFloatPair.getX(j) : 0.0f;
        float y = !Float.isNaN(PackedFloatPair.getY(j)) ? PackedFloatPair.getY(j) : 0.0f;
        return UiHelpers.packFloats(x, y);
    }
}
