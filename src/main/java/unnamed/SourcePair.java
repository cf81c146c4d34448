/*
 * Immutable pair of a left and a right source; the constructor takes the right source first.
 */
package unnamed;

public final class SourcePair {
    public final LeftSource leftSource;
    public final RightSource rightSource;

    public SourcePair(RightSource rightSource, LeftSource leftSource) {
        this.leftSource = leftSource;
        this.rightSource = rightSource;
    }
}
