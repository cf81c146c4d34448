/*
 * Layout-direction contract on top of DensityScope2; isRtl returns false unless overridden,
 * whatever getLayoutDirection reports.
 */
package unnamed;

public interface LayoutDirectionAware extends DensityScope2 {
    default boolean isRtl() {
        return false;
    }

    x04 getLayoutDirection();
}
