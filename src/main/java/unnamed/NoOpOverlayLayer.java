/*
 * A draw node whose layoutContent does nothing for any input.
 */
package unnamed;

public final class NoOpOverlayLayer extends AbstractDrawNode {
    @Override // unnamed.AbstractDrawNode
    public final void layoutContent(CardSession cardSession, EditingState editingState, MeasureScope2 measureScope2, boolean z) {
    }
}
