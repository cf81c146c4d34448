/*
 * Adapts a two-argument function to Setter: set hands target and value to the combiner and returns
 * whatever it produces, with no further processing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositeSetter implements Setter {
    public final Function2 combiner;
    public final Function1 transform;

    public CompositeSetter(Function1 transform, Function2 combiner) {
        this.transform = transform;
        this.combiner = combiner;
    }

    @Override
    public final Object set(Object target, Object value) {
        return this.combiner.invoke(target, value);
    }
}
