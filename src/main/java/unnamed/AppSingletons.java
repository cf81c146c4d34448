/*
 * Holds process-wide singletons: two kotlin Lazy values created on their first getValue call, and
 * a DefaultsHolder built when the class loads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppSingletons {
    public static final Lazy serviceLazy = LazyKt.lazy(new ProviderFactory2(25));
    public static final Lazy providerLazy = LazyKt.lazy(new ProviderFactory2(26));
    public static final DefaultsHolder sharedDefaults = new DefaultsHolder();

    /**
     * Forces serviceLazy on the first call, and later calls return the same instance cast to
     * JsonElementLoader.
     */
    public static final JsonElementLoader getDefaultInstance() {
        return (JsonElementLoader) serviceLazy.getValue();
    }
}
