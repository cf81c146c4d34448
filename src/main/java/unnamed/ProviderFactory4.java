/*
 * Single-method factory that turns a Conditional into a ProviderResult.
 */
package unnamed;

public interface ProviderFactory4 {
    ProviderResult create(Conditional conditional);
}
