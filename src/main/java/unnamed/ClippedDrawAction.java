/*
 * Draws a brush-filled rounded outline whose corner radius arrives as the second argument of
 * invoke. The radius is clamped to zero or more, rounded up and capped at half the rect's shorter
 * side, also rounded up. If twice that radius exceeds the shorter side, the outline path is drawn
 * directly. Otherwise the drawing is recorded into a layer from the factory, with the canvas moved
 * to the rect's origin, and that layer is drawn back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ClippedDrawAction implements Function2 {
    public final PathShapes pathShapes;
    public final FloatRect rect;
    public final RoundedOutline outline;
    public final ShapeDrawer brush;
    public final Function0 layerFactory;
    public final long size;

    public ClippedDrawAction(ConfigBundle configBundle, FloatRect floatRect, RoundedOutline outline, SolidColorBrush solidColorBrush, Function0 layerFactory, long size, PathShapes pathShapes) {
        this.rect = floatRect;
        this.outline = outline;
        this.brush = solidColorBrush;
        this.layerFactory = layerFactory;
        this.size = size;
        this.pathShapes = pathShapes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.size;
        PathShapes pathShapes = this.pathShapes;
        DrawScope3 drawScope3 = (DrawScope3) obj;
        float floatValue = ((Float) obj2).floatValue();
        FloatRect floatRect = this.rect;
        // An empty rect draws nothing.
        if (floatRect.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Example: a 5 by 20 rect with a requested radius of 10 gives min(10, ceil(2.5) = 3) = 3.
        // Since 6 > 5, the plain path branch is taken. A request of 2 gives radius 2, and since 4
        // <= 5 the layer branch is taken.
        float radius = RangesKt.coerceAtLeast(Math.min((float) Math.ceil(RangesKt.coerceAtLeast(floatValue, 0.0f)), (float) Math.ceil(floatRect.getMinDimension() / 2.0f)), 0.0f);
        float f = 2.0f * radius;
        RoundedOutline outline = this.outline;
        ShapeDrawer shapeDrawer = this.brush;
        if (f > floatRect.getMinDimension()) {
            DrawScope3.drawPath(drawScope3, outline.path, shapeDrawer, 0.0f, null, 60);
            return Unit.INSTANCE;
        }
        DrawLayer layer = (DrawLayer) this.layerFactory.invoke();
        layer.setCompositingMode(1);
        float f2 = floatRect.left;
        float f3 = floatRect.top;
        drawScope3.getDrawContext().getTransform().translate(f2, f3);
        try {
            drawScope3.record(layer, j, new DrawAction(floatRect, outline, shapeDrawer, radius, pathShapes));
            AnimatableFactory.drawLayer(drawScope3, layer);
            // The translation is undone here and also in the catch, so the caller's transform is
            // restored whether recording succeeds or throws.
            drawScope3.getDrawContext().getTransform().translate(-f2, -f3);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            drawScope3.getDrawContext().getTransform().translate(-f2, -f3);
            throw th;
        }
    }
}
