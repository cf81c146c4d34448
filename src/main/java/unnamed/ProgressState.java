/*
 * Holds a fixed capacity and a mutable finished flag that is false until set.
 */
package unnamed;

public final class ProgressState {
    public final int capacity;
    public boolean finished;

    public ProgressState(int capacity) {
        this.capacity = capacity;
    }
}
