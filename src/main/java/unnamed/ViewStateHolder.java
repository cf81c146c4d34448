/*
 * Mutable holder for view flags and state objects; only observers is created up front, the rest
 * start null or false.
 */
package unnamed;

public final class ViewStateHolder {
    public final GestureTransformState observers = new GestureTransformState();
    public boolean isVisible;
    public boolean isEnabled;
    public ThemeState theme;
    public LayoutState layout;
    public StyleState style;
}
