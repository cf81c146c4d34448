/*
 * Marker type extending MarkerBase, with a shared DEFAULT companion instance.
 */
package unnamed;

public interface MarkerInterface extends MarkerBase {
    MarkerInterfaceCompanion DEFAULT = MarkerInterfaceCompanion.INSTANCE;
}
