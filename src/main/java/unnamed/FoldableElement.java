/*
 * Default chain behavior for a single element: all tests the predicate on this element alone, and
 * foldIn applies the operation once to the initial value and this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FoldableElement extends ModifierChain {
    @Override
    default boolean all(Function1 set) {
        return ((Boolean) set.invoke(this)).booleanValue();
    }

    @Override
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
