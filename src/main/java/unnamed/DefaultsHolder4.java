/*
 * Exposes one DefaultsImpl, created once when the interface initializes.
 */
package unnamed;

public interface DefaultsHolder4 {
    DefaultsImpl defaultInstance = new DefaultsImpl();
}
