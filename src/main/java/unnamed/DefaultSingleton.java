/*
 * Provides one eagerly created, shared instance of SingletonBase with nothing added.
 */
package unnamed;

public final class DefaultSingleton extends SingletonBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();


}
