/*
 * Font-scale defaults built once when the class loads: a CompositionLocal backed by
 * IndexedValueProvider(13), and a number-typed global state named "maplibre-compose:font-scale".
 */
package unnamed;

public abstract class FontScaleDefaults {
    public static final CompositionLocal localFontScale;
    public static final GlobalState fontScaleKey;

    static {
        final IndexedValueProvider indexedValueProvider = new IndexedValueProvider(13);
        localFontScale = new CompositionLocal(0, indexedValueProvider);
        final GlobalState createGlobalState = UiUtils
                .createGlobalState("maplibre-compose:font-scale");
        final AnimatableFloat b = AnimatableDefaults.DEFAULT;
        // The number type wraps the named state with a constant default of 1.0.
        fontScaleKey = UiUtils2.createNumberType(
                createGlobalState, AnimatableFactory.constant(1.0f));
    }
}
