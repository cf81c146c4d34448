/*
 * Abstract base node joining the DrawHost, DetachListener and FoldableElement roles;
 * bindEventHandler, attachRenderer and draw do nothing here, and each subclass must supply
 * layoutContent.
 */
package unnamed;

public abstract class AbstractDrawNode extends BaseNode implements DrawHost, DetachListener, FoldableElement {
    public void bindEventHandler(LayoutCoordinatesLike coordinates) {
    }

    public abstract void layoutContent(CardSession session, EditingState editingState, MeasureScope2 measureScope, boolean enabled);

    @Override
    public void attachRenderer(EventDispatcher dispatcher) {
    }

    @Override
    public void draw(DrawTarget drawTarget) {
    }
}
