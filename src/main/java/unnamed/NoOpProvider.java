/*
 * Stateless ProviderSpec with no members, shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpProvider implements ProviderSpec {
    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
