package unnamed;

/**
 * A handler that takes a density scope, a total size and a sizes array, and fills outPositions.
 * The default fraction is zero.
 */
public interface NestedScrollHandler {
    default float getDefaultFraction() {
        return 0.0f;
    }

    void onNestedScroll(DensityScope2 density, int totalSize, int[] sizes, int[] outPositions);
}
