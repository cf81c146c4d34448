/*
 * Label paired with a score, ordered ascending by score through Double.compare, so NaN sorts above
 * every number and -0.0 below 0.0; the label plays no part in ordering. Comparing with null or a
 * non-ScoredLabel throws.
 */
package unnamed;

public final class ScoredLabel implements NamedScore, Comparable {
    public final double score;
    public final String label;

    @Override
    public final String label() {
        return this.label;
    }

    @Override
    public final int compareTo(Object o) {
        ScoredLabel sc = ((ScoredLabel) o);
        sc.getClass();
        return Double.compare(this.score, sc.score);
    }

    public ScoredLabel(String label, double score) {
        this.score = score;
        this.label = label;
    }
}
