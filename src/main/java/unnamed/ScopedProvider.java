/*
 * Wraps a provider so its first result is computed once, under a lock, and then returned on every
 * later call. The factory is dropped after use.
 */
package unnamed;

public final class ScopedProvider implements Provider {

  public static final Object UNSET = new Object();

  public volatile Provider factory;
  public volatile Object cached;

  public static Provider scoped(Provider factory) {
    // Returns an already scoped provider as it is, so wrapping twice never adds a second cache
    // layer.
    if (factory instanceof ScopedProvider) {
      return factory;
    } else {
      ScopedProvider scoped = new ScopedProvider();
      scoped.cached = UNSET;
      scoped.factory = factory;
      return scoped;
    }
  }

  @Override public final Object get() {
    Object result = cached;
    // Double-checked: the volatile read skips the lock once a value is cached, and the second read
    // inside the lock stops a waiting thread from computing again.
    if (result == UNSET) {
      synchronized (this) {
        result = cached;
        if (result == UNSET) {
          result = factory.get();

          // factory.get() may call back into this get() through a dependency cycle; if that inner
          // call already cached a different object, the mismatch throws.
          Object currentResult = cached;
          if (currentResult != UNSET && currentResult != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentResult + " & " + result + ". This is likely due "
                + "to a circular dependency.");
          }
          cached = result;
          // Releases the factory once the value is stored; later calls never reach it.
          factory = null;
        }
      }
    }
    return result;
  }
}
