/*
 * LogSink that overrides nothing, relying on the interface's default behaviour for every member.
 */
package unnamed;

public final class NullLogSink implements LogSink {
}
