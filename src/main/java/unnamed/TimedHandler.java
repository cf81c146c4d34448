/*
 * Immutable holder pairing a ResultCollector key, an AudioFormat handler and a long deadline; all
 * three are set once in the constructor.
 */
package unnamed;

public final class TimedHandler {
    public final ResultCollector key;
    public final AudioFormat handler;
    public final long deadline;

    public TimedHandler(final ResultCollector key, final AudioFormat handler, final long deadline) {
        this.key = key;
        this.handler = handler;
        this.deadline = deadline;
    }
}
