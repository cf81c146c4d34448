/*
 * A renderer whose apply disposes its MapLayer and then releases its PressRecord, skipping either
 * one that is null.
 */
package unnamed;

import java.util.ArrayList;

public final class ReleasableHolder extends AbstractRenderer2 {
    public GesturePointerSample callback;
    public final PressRecord resource;
    public MapLayer closeable;

    public ReleasableHolder(ArrayList animations, GesturePointerSample callback, PressRecord resource, MapLayer closeable, LabelProvider labeler) {
        super(animations, labeler);
        this.callback = callback;
        this.resource = resource;
        this.closeable = closeable;
    }

    @Override // unnamed.AbstractRenderer2
    public final void apply() {
        // Reading the non-final field into a local once means the null check and the dispose call
        // see the same reference.
        MapLayer c = this.closeable;
        if (c != null) {
            c.onDispose();
        }
        PressRecord svgResource = this.resource;
        if (svgResource != null) {
            svgResource.release();
        }
    }
}
