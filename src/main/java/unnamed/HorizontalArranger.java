package unnamed;

/**
 * Computes child positions along one axis, writing each offset into outPositions.
 */
public interface HorizontalArranger {

    /**
     * Defaults to no gap between children; arrangers that space items override this.
     */
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(DensityScope density, int total, int[] sizes, ContentDirection layoutDirection, int[] outPositions);

}
