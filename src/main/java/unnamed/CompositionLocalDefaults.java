/*
 * Defines six shared static provided values, built once when the class initializes, and a helper
 * that fails for an absent local. LocalAppContext takes argument 0 with an ErrorLogBlock default.
 * The other four ProvidedValue fields take argument 1 with a LocalValueFactory, each with its own
 * index, and LocalSavedStateRegistry wraps a LocalStaticFactory.
 */
package unnamed;

public abstract class CompositionLocalDefaults {
    public static final ProvidedValue LocalAppContext;
    public static final ProvidedValue LocalLifecycleOwner;
    public static final StaticProvidedValue LocalSavedStateRegistry;
    public static final ProvidedValue LocalViewModel;
    public static final ProvidedValue LocalClipboard;
    public static final ProvidedValue LocalHapticFeedback;

    static {
        LocalAppContext = new ProvidedValue(0, new ErrorLogBlock(29));
        LocalLifecycleOwner = new ProvidedValue(1, new LocalValueFactory(0));
        LocalSavedStateRegistry = new StaticProvidedValue(new LocalStaticFactory(14));
        LocalViewModel = new ProvidedValue(1, new LocalValueFactory(1));
        LocalClipboard = new ProvidedValue(1, new LocalValueFactory(2));
        LocalHapticFeedback = new ProvidedValue(1, new LocalValueFactory(3));
    }

    public static final void throwMissingLocal(String name) {
        // Always throws. For the name LocalClipboard the message reads "CompositionLocal
        // LocalClipboard not present".
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
