/*
 * Extends the layout change listener with a setter for an interval in milliseconds.
 */
package unnamed;

public interface TimeoutListener extends LayoutChangeListener {
    void setIntervalMillis(long intervalMillis);
}
