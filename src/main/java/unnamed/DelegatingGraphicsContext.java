/*
 * Forwards layer and canvas requests to a replaceable delegate surface while recording every layer
 * it creates, so drainPending can later release them all through the delegate. getCanvas and
 * createLayer report a missing delegate through Preconditions3.checkState; releaseLayer does
 * nothing without one.
 */
package unnamed;

public final class DelegatingGraphicsContext implements GraphicsSurface {
    public ValueList savedStates;
    public GraphicsSurface delegate;

    /**
     * Releases each recorded layer in creation order, then empties the list, so a second call does
     * nothing; layers drained while delegate is null are dropped without being released anywhere.
     */
    public final void drainPending() {
        ValueList savedStates = this.savedStates;
        if (savedStates != null) {
            Object[] elements = savedStates.elements;
            int size = savedStates.size;
            for (int i = 0; i < size; i++) {
                releaseLayer((Constraints) elements[i]);
            }
            savedStates.clear();
        }
    }

    @Override
    public final void releaseLayer(Constraints layer) {
        GraphicsSurface delegate = this.delegate;
        if (delegate != null) {
            delegate.releaseLayer(layer);
        }
    }

    @Override
    public final Axis getCanvas() {
        GraphicsSurface delegate = this.delegate;
        boolean hasDelegate = delegate != null;
        if (!hasDelegate) {
            Preconditions3.checkState("GraphicsContext not provided");
        }
        return delegate.getCanvas();
    }

    @Override
    public final Constraints createLayer() {
        GraphicsSurface delegate = this.delegate;
        if (delegate == null) {
            Preconditions3.checkState("GraphicsContext not provided");
        }
        Constraints layer = delegate.createLayer();
        // The list is created on the first layer, with capacity 1, and grows as later layers are
        // added.
        ValueList savedStates = this.savedStates;
        if (savedStates == null) {
            Object[] emptyArray = ArrayHolder.EMPTY;
            ValueList list = new ValueList(1);
            list.add(layer);
            this.savedStates = list;
        } else {
            savedStates.add(layer);
        }
        return layer;
    }
}
