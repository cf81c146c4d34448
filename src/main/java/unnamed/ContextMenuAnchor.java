/*
 * Anchors a context menu at a fixed offset relative to the controller's current anchor state. It
 * supplies a position, zero-size bounds and a position provider for the popup.
 */
package unnamed;

public final class ContextMenuAnchor implements CloseOwner {
    public final ContextMenuController anchorState;
    public final long anchorOffset;

    public ContextMenuAnchor(ContextMenuController contextMenuController, long j) {
        this.anchorState = contextMenuController;
        this.anchorOffset = j;
    }

    @Override // unnamed.CloseOwner
    public final RectBounds getBounds(MapAttachmentState coordinates) {
        // The bounds are a zero-size rectangle at the computed offset, so the menu anchors to a
        // point rather than an area.
        return OffsetUtils.fromOffset(computeOffset(coordinates), 0L);
    }

    @Override // unnamed.CloseOwner
    public final PositionProvider getPositionProvider() {
        return PopupUtils.createPositionProvider(this.anchorState);
    }

    @Override // unnamed.CloseOwner
    public final long computeOffset(MapAttachmentState coordinates) {
        MapAttachmentState mapAttachmentState = (MapAttachmentState) ((MapAttachmentStateRef) this.anchorState.anchorState).getValue();
        // Returns 0L when the anchor cannot be used: a missing state is logged with a stack trace,
        // while an unplaced state returns 0L silently.
        if (mapAttachmentState != null) {
            // The anchor-local offset is converted into the given coordinates' pixel space.
            return mapAttachmentState.isPlaced() ? coordinates.toPx(mapAttachmentState.localOffset(this.anchorOffset)) : 0L;
        }
        Logger.debug("Tried to open context menu before the anchor was placed.");
        LogUtil.logStackTrace();
        return 0L;
    }
}
