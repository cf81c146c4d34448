/*
 * Static parse helpers and shared constants.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FieldValidator {
    public static final MutableIntPair EMPTY = new MutableIntPair(null, null);
    public static final Lazy lazyHolder = LazyKt.lazy(new FactoryDispatcher(29));

    public static final void requireField(Object obj, String name) {
        if (obj == null) {
            // The name appears twice; for name id the message is Can not create a id from the
            // given input: the field id is missing.
            throw new ParseException(HashUtils.concat("Can not create a ", name, " from the given input: the field ", name, " is missing"));
        }
    }
}
