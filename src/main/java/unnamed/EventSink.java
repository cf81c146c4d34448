/*
 * Sink interface extending BaseSink that accepts FormatNode values.
 */
package unnamed;

public interface EventSink extends BaseSink {
    void consume(FormatNode value);
}
