/*
 * Pointer input callbacks: down with time and position, up, scroll, long press, move and cancel.
 */
package unnamed;

public interface PointerListener {
    void onDown(long timestamp, PointerPosition position);

    void onUp();

    void onScroll(long position);

    void onLongPress();

    void onMove();

    void onCancel();
}
