/*
 * Vertical-drag zoom layer. It records a starting y, shifts that y as deltas arrive, and turns the
 * vertical distance travelled into a scale of speed × direction × distance / height. Each draw
 * applies only the change since the previous draw, as a power-of-two factor, and stores the new
 * scale in lastScale.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class ZoomScrollModifier extends MapLayer {
    public double lastScale;
    public final ZoomSettings settings;
    public final double directionSign;
    public float anchorY;
    public final Set keys;

    public ZoomScrollModifier(PointerTracker pointerTracker, td6 pointerInputChange) {
        super(Objects.requireNonNull(pointerTracker), Objects.requireNonNull(pointerInputChange),
                halfSpan(pointerTracker), halfSpan(pointerTracker), false, true);
        this.settings = pointerTracker.matcher.settings.zoom;
        // +1 when the direction is DownZoomsIn and -1 otherwise, which flips the sign of every
        // computed scale.
        this.directionSign = this.settings.direction == ZoomDirection.DownZoomsIn ? 1.0d : -1.0d;
        // The starting y is taken from the low 32 bits of the change's packed c field,
        // reinterpreted as float bits.
        this.anchorY = Float.intBitsToFloat((int) (pointerInputChange.c & 4294967295L));
        this.keys = SetsKt.setOf(GestureType.Zoom);
    }

    // Half of the zoom span, passed as both insets to the base layer.
    private static float halfSpan(PointerTracker pointerTracker) {
        return pointerTracker.matcher.settings.zoom.span / 2.0f + 0.0f;
    }

    @Override
    public final ry1 createLayer() {
        return null;
    }

    @Override
    public final Set getKeys() {
        return this.keys;
    }

    @Override
    public final ReleaseVelocity getLabel(GesturePointerSample tool) {
        // The release label reports the scale for the y of the handle's current position.
        double dScaleFor = scaleFor(PackedFloatPair.getY(((PositionProvider) this.source.handle).position(true)));
        return new ReleaseVelocity(null, Double.valueOf(dScaleFor), null, ColorUtils2.resolveAnchor(this.settings.anchor, tool), 45);
    }

    @Override
    public final void onUpdate(ScreenOffset delta, td6 controller) {
        controller.getClass();
        float y = this.anchorY;
        // Each update adds the delta's y (low 32 bits as float) to the anchor, so the distance
        // later measured from it is reduced by that drag.
        this.anchorY = Float.intBitsToFloat((int) (delta.packed & 4294967295L)) + y;
    }

    @Override
    public final void drawAt(long j, td6 controller, GesturePointerSample drawScope, ActiveSession polyline) {
        controller.getClass();
        // The zoom factor is 2^(new − lastScale), so successive factors multiply out to 2^total.
        // Example: last 0.5 and new 0.75 give a factor of about 1.19.
        double dScaleFor = scaleFor(Float.intBitsToFloat((int) (controller.c & 4294967295L)) - this.anchorY);
        WhitespaceNodeTypes.zoomBy(this.params.map, Math.pow(2.0d, dScaleFor - this.lastScale), ColorUtils2.resolveAnchor(this.settings.anchor, drawScope), polyline);
        this.lastScale = dScaleFor;
    }

    public final double scaleFor(double d) {
        // Height is the low 32 bits of the layer size. A zero or negative height returns 0, which
        // also avoids dividing by zero. Example: d 200, height 1000, speed 2 and sign −1 give
        // −0.4.
        double height = (int) (((IndexedValue2) this.params.sizeProvider.invoke()).packed & 4294967295L);
        double d2 = this.settings.speed * this.directionSign;
        if (height > 0.0d) {
            return d / height * d2;
        }
        return 0.0d;
    }
}
