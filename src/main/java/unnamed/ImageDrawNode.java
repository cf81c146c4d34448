/*
 * Draw node that records its drawn content into the painter state's layer. It also keeps the
 * painter state's coordinates in step with layout: they are set when the node is positioned while
 * attached and cleared on detach.
 */
package unnamed;

public final class ImageDrawNode extends DrawNodeBase implements DrawingNode, PlacementListener {
    public LayerBackdrop painterState;

    @Override
    public final void onPositioned(SelectionEvent coordinates) {
        // Coordinates that are not attached are ignored, so the stored value keeps whatever it
        // held before.
        if (((ViewState) coordinates).isAttached()) {
            ((MapLocation) this.painterState.coordinates).setValue(coordinates);
        }
    }

    @Override
    public final void draw(DrawReceiver drawScope) {
        LayoutInput layoutInput = (LayoutInput) drawScope;
        // Content is drawn first; then the layer is recorded at the draw size converted to an
        // integer size, and the layout node's density goes into the recording callback.
        layoutInput.drawContent();
        LayerRef layer = this.painterState.layer;
        long dstSize = SizeConversions.toIntSize(layoutInput.drawContext.size());
        DensityInfo density = PlayerUtils.requireLayoutNode(this).density;
        layoutInput.recordLayer(layer, dstSize, new CancellationHandler(density, this, layoutInput, 3));
    }

    @Override
    public final void onDetach() {
        ((MapLocation) this.painterState.coordinates).setValue(null);
    }
}
