/*
 * Thin ImmutableSetBase subclass built from a given set; a null set ends in an exception at
 * construction.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetWrapper extends ImmutableSetBase {
    public ImmutableSetWrapper(Set set) {
        super(set);
        set.getClass();
    }
}
