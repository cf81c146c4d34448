/*
 * Callback interface receiving a single SwipeAnimState value.
 */
package unnamed;

public interface ResultCallback {
    void handle(SwipeAnimState value);
}
