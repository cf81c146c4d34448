/*
 * Extends the layout change listener contract with a single dismiss call.
 */
package unnamed;

public interface Dismissable extends LayoutChangeListener {
    void dismiss();
}
