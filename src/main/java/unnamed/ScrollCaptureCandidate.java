/*
 * Immutable record of one scroll-capture candidate: a semantics node, its depth, its viewport
 * bounds and its coordinator. toString labels the bounds as window-relative.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final SemanticsTreeNode node;
    public final int depth;
    public final IntRect viewportBounds;
    public final NodeCoordinator coordinates;

    public ScrollCaptureCandidate(SemanticsTreeNode node, int depth, IntRect viewportBounds, NodeCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
