/*
 * Static factories append clickable, combined-click and pointer elements to the given modifier and
 * return the chained result, and one helper tests whether a key event is an activation key. Each
 * factory resolves its defaulted arguments from the bit mask first, then builds a single element
 * and chains it last onto the incoming modifier, so earlier modifiers keep their order.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

// In each factory, set bits of "defaults" mark arguments that fall back to their default value.
public abstract class ModifierFactories {
    public static ComposeModifier withInteraction(ComposeModifier composeModifier, ComposeBehavior composeBehavior, ClickIndication indication, boolean enabled, SemanticRole role, Function0 onClick, int defaults) {
        // Bit 4 forces enabled to true and bit 0x10 clears the role; for example defaults 0x14
        // yields an enabled element with no role, whatever was passed.
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        SemanticRole resolvedRole = (defaults & 0x10) != 0 ? null : role;
        ComposeModifier element;
        if (indication instanceof ClickIndication) {
            ClickIndication nodeIndication = (ClickIndication) indication;
            // withClickableNode passes true in this third position and may pass a label; here both
            // are fixed.
            element = new ClickableNodeElement(composeBehavior, nodeIndication, false, resolvedEnabled, null, resolvedRole, onClick);
        } else if (indication == null) {
            element = new ClickableNodeElement(composeBehavior, null, false, resolvedEnabled, null, resolvedRole, onClick);
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            element = composeBehavior != null
                    ? IndicationModifiers.indication(base, composeBehavior, indication).then(new ClickableNodeElement(composeBehavior, null, false, resolvedEnabled, null, resolvedRole, onClick))
                    : ComposeHost.composed(base, new ComposedClickable(indication, resolvedEnabled, resolvedRole, onClick));
        }
        return composeModifier.then(element);
    }

    /**
     * Bits 1, 2, 4 and 8 reset enabled, label, role and behavior; for example defaults 3 gives an
     * enabled element with no label, keeping the passed role and behavior.
     */
    public static ComposeModifier withClickableNode(ComposeModifier composeModifier, boolean enabled, String label, SemanticRole role, ComposeBehavior composeBehavior, Function0 onClick, int defaults) {
        boolean resolvedEnabled = (defaults & 1) != 0 ? true : enabled;
        String resolvedLabel = (defaults & 2) != 0 ? null : label;
        SemanticRole resolvedRole = (defaults & 4) != 0 ? null : role;
        ComposeBehavior resolvedBehavior = (defaults & 8) != 0 ? null : composeBehavior;
        return composeModifier.then(new ClickableNodeElement(resolvedBehavior, null, true, resolvedEnabled, resolvedLabel, resolvedRole, onClick));
    }

    /**
     * Only bit 0x40 is read, dropping the long-click handler; onClick and the behavior always pass
     * through, and the last two element flags are fixed to false and true.
     */
    public static ComposeModifier withDragNode(ComposeModifier composeModifier, ComposeBehavior composeBehavior, ClickIndication indication, Function0 onLongClick, Function0 onClick, int defaults) {
        Function0 resolvedLongClick = (defaults & 0x40) != 0 ? null : onLongClick;
        ComposeModifier element;
        if (indication instanceof ClickIndication) {
            ClickIndication nodeIndication = (ClickIndication) indication;
            element = new CombinedClickElement(nodeIndication, composeBehavior, onClick, resolvedLongClick, false, true);
        } else if (indication == null) {
            element = new CombinedClickElement(null, composeBehavior, onClick, resolvedLongClick, false, true);
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            element = composeBehavior != null
                    ? IndicationModifiers.indication(base, composeBehavior, indication).then(new CombinedClickElement(null, composeBehavior, onClick, resolvedLongClick, false, true))
                    : ComposeHost.composed(base, new ComposedCombinedClick(indication, onClick, resolvedLongClick));
        }
        return composeModifier.then(element);
    }

    /**
     * Bit 1 forces enabled; unlike withDragNode, this element gets no indication or behavior, and
     * its fifth flag is true.
     */
    public static ComposeModifier withPointerNode(ComposeModifier composeModifier, boolean enabled, Function0 onLongClick, Function0 onClick, int defaults) {
        boolean resolvedEnabled = (defaults & 1) != 0 ? true : enabled;
        return composeModifier.then(new CombinedClickElement(null, null, onClick, onLongClick, true, resolvedEnabled));
    }

    /**
     * True when the key is D-pad center, Enter, numeric keypad Enter or Space; any other key,
     * arrow keys included, gives false.
     */
    public static final boolean isDirectionalKey(KeyEvent keyEvent) {
        long key = KeyEvents.keyOf(keyEvent);
        return KeyCode.matches(key, KeyCode.dpadCenter) || KeyCode.matches(key, KeyCode.enter) || KeyCode.matches(key, KeyCode.numPadEnter) || KeyCode.matches(key, KeyCode.space);
    }
}
