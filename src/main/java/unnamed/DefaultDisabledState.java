/*
 * ResolverStrategy subtype whose isValid returns false for any implementer that does not override
 * it.
 */
package unnamed;

public interface DefaultDisabledState extends ResolverStrategy {
    @Override // ResolverStrategy
    default boolean isValid() {
        return false;
    }
}
