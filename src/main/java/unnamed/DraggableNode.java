/*
 * Holds the setup of a draggable node: the constructor arguments, three flags set to true, and
 * helper objects built with a reference back to this node. N0 and onAttach both register the same
 * observation through ContextAccess, each with a new variant-0 NodeAction. The mutable state
 * fields start out null here.
 */
package unnamed;

public final class DraggableNode extends yq1 implements z91, Dismissable {

    public DefaultBase scrollState;
    public OverscrollHolder overscrollState;
    public ChipStyle anchorState;
    public LayoutHolder layoutState;
    public FlingHolder flingState;
    public final CoroutineOwner owner;
    public final boolean enabled;
    public final float threshold;
    public final ColorSource interactionSource;
    public final boolean reverse;
    public final boolean vertical;
    public final boolean consumeFlag;
    public final boolean overscrollFlag;
    public final PaintSource attachListener;
    public final NodeAction remeasurement;

    public DraggableNode(CoroutineOwner owner,
                         boolean enabled,
                         float threshold,
                         ColorSource interactionSource,
                         BoxAlignmentSpec alignment,
                         boolean vertical
    ) {
        this.owner = owner;
        this.enabled = enabled;
        this.threshold = threshold;
        this.interactionSource = interactionSource;
        // reverse, consumeFlag and overscrollFlag are always true for nodes built by this
        // constructor.
        this.reverse = true;
        this.vertical = vertical;
        this.consumeFlag = true;
        this.overscrollFlag = true;
        this.attachListener = new PaintSource(this, 0);
        new PaintSource(this, 2);
        new PaintSource(this, 1);
        // The variant-1 NodeAction is kept in a field, while variant 0 is created afresh on each
        // observe call.
        this.remeasurement = new NodeAction(this, 1);
    }

    @Override
    public final void N0() {
        ContextAccess.observe(this, new NodeAction(this, 0));
    }

    @Override
    public final void onAttach() {
        ContextAccess.observe(this, new NodeAction(this, 0));
    }
}
