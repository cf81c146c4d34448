/*
 * Single-method contract that supplies a timestamp as a long.
 */
package unnamed;

public interface TimestampProvider {
    long getTimestamp();
}
