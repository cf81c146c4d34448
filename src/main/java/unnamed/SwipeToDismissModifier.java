/*
 * Takes an incoming modifier and adds a pointer-input swipe gesture when swiping is enabled and
 * the direction is not None; otherwise it returns the modifier unchanged. The offset holder and
 * the four callbacks are wrapped by c.j into MutableState2 values, and the handler receives those
 * wrappers, not the raw objects. A coroutine scope and the gesture handler are kept in composer
 * slots. The handler is built anew only when a tracked input reports a change or its slot still
 * holds the empty marker.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class SwipeToDismissModifier implements Function3 {
    public final boolean enabled;
    public final SwipeDirection direction;
    public final ZoomStateHolder offsetState;
    public final Function0 onSwipeStart;
    public final Function0 onSwipeEnd;
    public final Function0 onSwipeCancel;
    public final Function1 onSwipeChanged;
    /**
     * Passed to the gesture handler, and also used as one of the pointer-input keys.
     */
    public final int threshold;
    /**
     * Passed to the handler unchanged, and compared with j when checking for changes.
     */
    public final Animatable2 spec;
    public final AnimatedListState swipeConfig;

    public SwipeToDismissModifier(boolean enabled, SwipeDirection direction, ZoomStateHolder offsetState, Function0 onSwipeStart, Function0 onSwipeEnd, Function0 onSwipeCancel, Function1 onSwipeChanged, int threshold, Animatable2 hierarchy, AnimatedListState swipeConfig) {
        this.enabled = enabled;
        this.direction = direction;
        this.offsetState = offsetState;
        this.onSwipeStart = onSwipeStart;
        this.onSwipeEnd = onSwipeEnd;
        this.onSwipeCancel = onSwipeCancel;
        this.onSwipeChanged = onSwipeChanged;
        this.threshold = threshold;
        this.spec = hierarchy;
        this.swipeConfig = swipeConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierChain modifier = (ModifierChain)obj;
        d91 composer = (d91)obj2;
        ((Integer)obj3).getClass();
        modifier.getClass();
        ow2 composerImpl = (ow2)composer;
        composerImpl.h0(-51150915);
        boolean enabled = this.enabled;
        if (enabled) {
            SwipeDirection direction = this.direction;
            if (direction != SwipeDirection.None) {
                // If the slot read by T() holds the ComposerEmpty marker, a scope is created on
                // EmptyCoroutineContext and given to q0; otherwise the stored scope is reused.
                Object scopeValue = composerImpl.T();
                if (scopeValue == ComposerEmpty.value) {
                    scopeValue = TextFieldDialogEffect.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                    composerImpl.q0(scopeValue);
                }

                CoroutineScope scope = (CoroutineScope)scopeValue;
                MutableState2 offset = androidx.compose.runtime.c.j(this.offsetState, composerImpl);
                MutableState2 swipeStart = androidx.compose.runtime.c.j(this.onSwipeStart, composerImpl);
                MutableState2 swipeEnd = androidx.compose.runtime.c.j(this.onSwipeEnd, composerImpl);
                MutableState2 swipeCancel = androidx.compose.runtime.c.j(this.onSwipeCancel, composerImpl);
                MutableState2 swipeChanged = androidx.compose.runtime.c.j(this.onSwipeChanged, composerImpl);
                int ordinal = direction.ordinal();
                // Ordinal 1 gives SwipeSide.Left and ordinal 2 gives SwipeSide.Right; every other
                // ordinal gives SwipeSide.None.
                SwipeSide side = ordinal != 1 ? ordinal != 2 ? SwipeSide.None : SwipeSide.Right : SwipeSide.Left;

                boolean horizontal;
                // Only LeftToRight and RightToLeft count as horizontal.
                if (direction != SwipeDirection.LeftToRight && direction != SwipeDirection.RightToLeft) {
                    horizontal = false;
                } else {
                    horizontal = true;
                }

                float sign;
                // Ordinal 0 gives 0, ordinals 1 and 3 give +1, and ordinals 2 and 4 give -1; any
                // other ordinal calls lq6.q() and returns null.
                switch (direction.ordinal()) {
                    case 0:
                        sign = 0.0F;
                        break;
                    case 1:
                        sign = 1.0F;
                        break;
                    case 2:
                        sign = -1.0F;
                        break;
                    case 3:
                        sign = 1.0F;
                        break;
                    case 4:
                        sign = -1.0F;
                        break;
                    default:
                        lq6.q();
                        return null;
                }

                // Enabled, direction and threshold are boxed into the key array given to pointer
                // input.
                Object[] keys = new Object[3];
                keys[0] = enabled;
                keys[1] = direction;
                int threshold = this.threshold;
                keys[2] = threshold;
                // Non-short-circuit | makes every check run, even after one has already returned
                // true. Threshold is checked directly, and the side through its ordinal.
                boolean changed = composerImpl.i(horizontal) | composerImpl.h(swipeStart) | composerImpl.e(sign);
                Animatable2 spec = this.spec;
                changed = changed | composerImpl.j(spec) | composerImpl.f(threshold) | composerImpl.h(swipeChanged);
                changed = composerImpl.f(side.ordinal()) | changed;
                AnimatedListState swipeConfig = this.swipeConfig;
                boolean invalid = changed | composerImpl.j(swipeConfig) | composerImpl.h(swipeEnd) | composerImpl.j(scope) | composerImpl.h(offset) | composerImpl.h(swipeCancel);

                Object handler = composerImpl.T();
                // The stored handler is reused only when all checks return false and the slot is
                // not empty; otherwise a new one holding the wrapped callbacks, scope and settings
                // is stored and used.
                if (invalid || handler == ComposerEmpty.value) {
                    SwipeGestureHandler gestureHandler = new SwipeGestureHandler(horizontal, swipeStart, sign, threshold, spec, swipeConfig, swipeEnd, scope, swipeChanged, side, offset, swipeCancel);
                    composerImpl.q0(gestureHandler);
                    handler = gestureHandler;
                }

                // Only the three keys are passed as keys; the other inputs reach the gesture only
                // through the handler object.
                ModifierChain result = PointerInputModifiers.pointerInputWithKeyArray(modifier, keys, (PointerInputEventHandler)handler);
                composerImpl.s(false);
                return result;
            }
        }

        // Reached when swiping is disabled or the direction is None; the modifier is returned
        // unchanged.
        composerImpl.s(false);
        return modifier;
    }
}
