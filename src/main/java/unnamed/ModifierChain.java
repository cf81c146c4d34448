/*
 * Chain of modifiers. then returns this unchanged when other is the EmptyChain singleton (compared
 * by identity); otherwise it builds a CombinedChain with this on the left.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ModifierChain {

    default ModifierChain then(ModifierChain other) {
        if (other == EmptyChain.INSTANCE) {
            return this;
        }
        return new CombinedChain(this, other);
    }

    boolean all(Function1 predicate);

    Object foldIn(Object initial, Function2 operation);
}
