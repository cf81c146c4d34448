package unnamed;

/**
 * Layout change listener that also receives layout coordinates through applyStyle.
 */
public interface StyleApplier extends LayoutChangeListener {
    void applyStyle(LayoutCoordinatesLike coordinates);
}
