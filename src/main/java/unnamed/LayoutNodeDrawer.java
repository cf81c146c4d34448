/*
 * Node drawer with no int slots and three object slots, shared through INSTANCE. drawNode takes
 * its three inputs from those slots and attaches a renderer.
 */
package unnamed;

public final class LayoutNodeDrawer extends LayoutNode {
    public static final LayoutNodeDrawer INSTANCE;

    static {
        INSTANCE = new LayoutNodeDrawer(0, 3, 1);
    }

    public LayoutNodeDrawer(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void drawNode(SelectionInfo slots, NodeApplier applier, SlotEditor slotEditor, RememberTracker rememberTracker, OperationContext context) {
        // Slot 0 holds the state holder, slot 1 the renderer and slot 2 the frame. The renderer
        // attaches the frame using the result RenderHelper.resolve computes from the holder, frame
        // and slot editor.
        KeyedStateHolder keyedStateHolder = (KeyedStateHolder)slots.valueAt(0);
        StateFrame frame = (StateFrame)slots.valueAt(2);
        ((ComposeRenderer)slots.valueAt(1)).attach(frame, RenderHelper.resolve(keyedStateHolder, frame, slotEditor, null), applier);
    }
}
