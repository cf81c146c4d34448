/*
 * Scheduled task keyed by its spec that stores a long value; execute does nothing.
 */
package unnamed;

public class SequencedTask extends ScheduledTask {
    public final long value;

    public SequencedTask(long value, long secondValue, String label, TaskSpec spec) {
        // Each instance takes the next id from the shared atomic counter, so ids increase with
        // construction order.
        super(spec.key, IdCounter.NEXT_ID.incrementAndGet());
        this.value = value;
    }

    @Override
    public final void execute() {
    }
}
