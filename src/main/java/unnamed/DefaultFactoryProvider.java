/*
 * Ignores the factory context and returns a new TypefaceHelper built with 2.
 */
package unnamed;

public interface DefaultFactoryProvider {
    static TypefaceHelper createDefault(FactoryContext factory) {
        return new TypefaceHelper(2);
    }
}
