/*
 * Base for tasks that carry a fixed integer priority and compute a result.
 */
package unnamed;

public abstract class PrioritizedTask {
    public final int priority;

    public PrioritizedTask(int priority) {
        this.priority = priority;
    }

    public abstract Object compute();
}
