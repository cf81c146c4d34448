/*
 * Two CompositionLocal keys built alike, differing only in their IndexedValueProvider index.
 */
package unnamed;

public abstract class SharedTimings {
    public static final CompositionLocal first = new CompositionLocal(0, new IndexedValueProvider(26));
    public static final CompositionLocal second = new CompositionLocal(0, new IndexedValueProvider(27));
}
