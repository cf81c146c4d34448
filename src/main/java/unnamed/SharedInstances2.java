/*
 * Builds one shared CompositionLocal at class load from a ProviderFactory2.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final CompositionLocal sharedSpec;
    static {
        ProviderFactory2 factory = new ProviderFactory2(24);
        sharedSpec = new CompositionLocal(1, factory);
    }
}
