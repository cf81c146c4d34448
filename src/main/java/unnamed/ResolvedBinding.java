/*
 * Keeps a name and the value found under key in the token's manager registry. The token must be a
 * DefaultRequestToken, or the cast fails.
 */
package unnamed;

public class ResolvedBinding {
    public final String name;
    public final Object value;

    public ResolvedBinding(String key, String name, RequestToken token, Bindable bindable) {
        this.name = name;
        this.value = ((DefaultRequestToken) token).manager.registry.lookup(key);
    }
}
