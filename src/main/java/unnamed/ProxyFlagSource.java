/*
 * Holds a replaceable measure result with its owning node and a transform; isActive is true while
 * the owner's node state reports attached.
 */
package unnamed;

public final class ProxyFlagSource implements BooleanProbe {
    public final FloatTransform source;
    public MeasureResult state;
    public final MeasureNode owner;

    public ProxyFlagSource(MeasureResult measureResult, MeasureNode measureNode, FloatTransform source) {
        this.state = measureResult;
        this.owner = measureNode;
        this.source = source;
    }

    @Override // unnamed.BooleanProbe
    public final boolean isActive() {
        return this.owner.getNodeState().isAttached();
    }
}
