/*
 * Callback contract for layout changes. Implementers must expose their ModifierNode; the density
 * and layout-direction hooks do nothing unless overridden.
 */
package unnamed;

public interface LayoutChangeListener {
    ModifierNode getNode();

    default void onDensityChange() {
    }

    default void onLayoutDirectionChange() {
    }
}
