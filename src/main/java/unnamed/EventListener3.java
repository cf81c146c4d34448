/*
 * Joins TimeoutListener and LayoutChangeListener and gives handleEvent and setIntervalMillis empty
 * default bodies.
 */
package unnamed;

public interface EventListener3 extends TimeoutListener, LayoutChangeListener {
    default void handleEvent(LayoutCoordinatesLike coordinates) {
    }

    @Override
    default void setIntervalMillis(long n) {
    }
}
