/*
 * A LayoutChangeListener that also receives a VisibilityListener through onEvent.
 */
package unnamed;

public interface EventHandler extends LayoutChangeListener {
    void onEvent(VisibilityListener visibilityListener);
}
