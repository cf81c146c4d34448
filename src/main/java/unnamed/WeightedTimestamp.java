/*
 * Pairs a non-null session with a fixed timestamp and a mutable weight; a null source throws
 * NullPointerException from getClass in the constructor.
 */
package unnamed;

public final class WeightedTimestamp {
    public final ActiveSession source;
    public final long timestamp;
    public double weight;

    public WeightedTimestamp(ActiveSession source, long timestamp, double weight) {
        source.getClass();
        this.source = source;
        this.timestamp = timestamp;
        this.weight = weight;
    }
}
