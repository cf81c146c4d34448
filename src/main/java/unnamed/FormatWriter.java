/*
 * Contract for writers that report their DefaultSources format and write a TimedHandler to a
 * ByteSink2, possibly failing with WriteException.
 */
package unnamed;

public interface FormatWriter {
    DefaultSources getFormat();

    void write(TimedHandler timedHandler, ByteSink2 byteSink2) throws WriteException;
}
