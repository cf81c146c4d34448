/*
 * Holds a panel's owner, content map, nested state and callbacks. The constructor also obtains a
 * PaintParams from WhitespaceNodeTypes and sets its style to 1 before storing it.
 */
package unnamed;

public final class PanelState {
    public final SingleLineFill owner;
    public final StrokeStyle contentMap;
    public final PointProvider nestedState;
    public final BarInterpolator callbacks;
    public final PaintParams layoutNode;

    public PanelState(SingleLineFill owner, StrokeStyle contentMap, PointProvider nestedState, BarInterpolator callbacks, PanelOptions options) {
        TextAlignment2 ta = TextAlignment2.Top;

        this.owner = owner;
        this.contentMap = contentMap;
        this.nestedState = nestedState;
        this.callbacks = callbacks;
        PaintParams node = WhitespaceNodeTypes.createPaintParams();
        node.setStyle(1);
        this.layoutNode = node;
    }
}
