package unnamed;

/**
 * Functional contract that merges two long values into one long.
 */
public interface LongCombiner2 {
    long combine(long j, long j2);
}
