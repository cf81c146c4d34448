/*
 * Painter that hands drawing of a vector group to a PainterDelegate, applying the stored alpha and
 * color filter. When the mirrored state is true and the layout is right-to-left, it flips the
 * drawing horizontally about the center. The intrinsic size is read from sizeState. At the end of
 * each draw, redrawTrigger's value is read and discarded, so only the act of reading it matters
 * there.
 */
package unnamed;

import kotlin.Unit;

public final class MirroredPainter extends Painter {
    public float alpha;
    /**
     * Holds the filter from applyColorFilter; while null, onDraw falls back to the delegate's
     * cached value.
     */
    public TextStyleSpec popup;
    public final PainterDelegate painterDelegate;
    public final MutableState2 sizeState = androidx.compose.runtime.c.i(new SizeState(0L));
    public final MutableState2 mirroredState = androidx.compose.runtime.c.i(Boolean.FALSE);
    public final MutableState2 redrawTrigger;

    public MirroredPainter(VectorGroup group, PainterState state) {
        PainterDelegate delegate = new PainterDelegate(group, state);
        delegate.onInvalidate = new DeferredAction2(26, this);
        painterDelegate = delegate;
        redrawTrigger = androidx.compose.runtime.c.h(Unit.INSTANCE, ComposeUiHelper.TYPE_18);
        // Alpha starts fully opaque until applyAlpha replaces it.
        this.alpha = 1.0F;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        // Returning true reports that this painter applies the alpha itself in onDraw.
        return true;
    }

    @Override
    public final boolean applyColorFilter(TextStyleSpec colorFilter) {
        this.popup = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((SizeState) ((StateImpl) sizeState).getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawScope scope) {
        TextStyleSpec spec = this.popup;
        PainterDelegate painterDelegate = this.painterDelegate;
        // An explicitly applied filter always takes precedence over the cached one.
        if (spec == null) {
            spec = (TextStyleSpec) ((StateImpl) painterDelegate.cachedPainter).getValue();
        }
        // In right-to-left layouts the content is drawn flipped horizontally
        if ((Boolean) ((StateImpl) mirroredState).getValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
            // Despite its name, this holds the center point used as the pivot of the flip.
            long size = scope.getCenter();
            DrawContextWrapper context = scope.getDrawContext();
            long savedSize = context.getSize();
            // The canvas is saved before flipping, and the finally block passes the saved size to
            // restoreContext, so cleanup runs even if drawing throws.
            context.getCanvas().save();
            try {
                // Scaling x by -1 about the center at 50 of a width-100 area moves a point at x 10
                // to x 90.
                context.getTransform().scale(-1.0F, 1.0F, size);
                painterDelegate.draw(scope, this.alpha, spec);
            } finally {
                LabelledTextFormatter.restoreContext(context, savedSize);
            }
        } else {
            painterDelegate.draw(scope, this.alpha, spec);
        }
        ((StateImpl) redrawTrigger).getValue();
        Unit unit = Unit.INSTANCE;
    }
}
