/*
 * Creates and caches one ScopedLayout per DefinitionRegistry key in a synchronized map. On a cache
 * miss, getRepository looks up a RepositoryFactory in the ModelBuilderRegistry by the key's
 * runtime Kotlin class. It invokes that factory with the key and a context named after the
 * registry, then stores and returns the result. If no factory is registered, or the factory yields
 * null, a CacheError is thrown and nothing is cached.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class PermissionStateRepoProvider {
    public final ModelBuilderRegistry registry;
    public final CoroutineContext coroutineContext;
    public final SynchronizedMap repositoryCache;

    public PermissionStateRepoProvider(ModelBuilderRegistry registry) {
        // With no explicit context given, the executor dispatcher held lazily by LazyDispatchers
        // becomes the base context.
        this(registry, (ExecutorCoroutineDispatcher) LazyDispatchers.dispatcher.getValue());
    }

    public PermissionStateRepoProvider(ModelBuilderRegistry registry, CoroutineContext coroutineContext) {
        this.registry = registry;
        this.coroutineContext = coroutineContext;
        this.repositoryCache = AnimatableFactory.createSynchronizedMap();
    }

    public final ScopedLayout getRepository(DefinitionRegistry definitionRegistry) {
        SynchronizedMap synchronizedMap = this.repositoryCache;
        Object obj = synchronizedMap.get(definitionRegistry);
        if (obj == null) {
            // The registry's name is added to the base context as a CoroutineName; a registry
            // named "camera" gives a coroutine named "camera".
            CoroutineName coroutineName = new CoroutineName(definitionRegistry.getRegistryName());
            CoroutineContext plus = this.coroutineContext.plus(coroutineName);
            ModelBuilderRegistry registry = this.registry;
            // The lookup uses the key's exact runtime class, so a subclass needs its own
            // registration, and a configurer of any other type counts as not registered.
            Object obj2 = registry.configurers.get(Reflection.getOrCreateKotlinClass(definitionRegistry.getClass()));
            RepositoryFactory repositoryFactory = obj2 instanceof RepositoryFactory ? (RepositoryFactory) obj2 : null;
            obj = repositoryFactory != null ? (ScopedLayout) repositoryFactory.factory.invoke(definitionRegistry, plus) : null;
            if (obj == null) {
                throw new CacheError("Permission state repo factory was not registered for " + definitionRegistry);
            }
            synchronizedMap.put(definitionRegistry, obj);
        }
        return (ScopedLayout) obj;
    }
}
