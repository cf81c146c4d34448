package unnamed;

/**
 * Adds no state or behaviour; it only forwards its four arguments to SequencedTask.
 */
public final class TimestampedLabel extends SequencedTask {
    public TimestampedLabel(long start, long end, String label, LabelStyle style) {
        super(start, end, label, style);
    }
}
