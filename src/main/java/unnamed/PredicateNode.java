/*
 * Modifier node that tests events against a replaceable predicate function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateNode extends ModifierNode implements EventPredicate {
    public Function1 predicate;

    @Override
    public final boolean matches(EventInfo event) {
        Function1 predicate = this.predicate;
        // With no predicate set, every event fails to match.
        if (predicate != null) {
            return (Boolean) predicate.invoke(event);
        }
        return false;
    }

    @Override
    public final boolean isEmpty(EventInfo event) {
        // Reports false regardless of the event.
        return false;
    }
}
