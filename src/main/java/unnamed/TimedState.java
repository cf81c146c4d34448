/*
 * Extends MapUtils2 with one mutable startTime field.
 */
package unnamed;

public final class TimedState extends MapUtils2 {
    public long startTime;
}
