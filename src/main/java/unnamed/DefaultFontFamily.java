package unnamed;

/**
 * Only toString is overridden; the class adds no state.
 */
public final class DefaultFontFamily extends BaseNodeElement {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
