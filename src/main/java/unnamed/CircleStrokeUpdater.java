/*
 * Draws a pill-shaped track and a fill over it: the track covers the whole size in the origin
 * color, and the fill in the target color grows from a circle to the full width as ratio goes from
 * 0 to 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircleStrokeUpdater implements Function1 {

    public final long origin;
    public final float ratio;
    public final long target;

    public CircleStrokeUpdater(long origin, long target, float ratio) {
        this.origin = origin;
        this.ratio = ratio;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope3 scope = (DrawScope3) obj;
        // Half the height, used as both corner radii so the ends are fully rounded.
        float div = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / 2f;

        long lngC = scope.getSize();
        long halfHeights = (long) Float.floatToRawIntBits(div) << 32 | Float.floatToRawIntBits(div) & 0xFFFFFFFFL;
        DrawScope3.drawRoundRectWithDefaults(
            scope, this.origin, 0L, lngC, halfHeights, null, 0.0f, 242
        );

        float full = 2f * div;
        // Fill width is height + (width - height) * ratio; for a 100 by 20 size and ratio 0.5 that
        // is 20 + 80 * 0.5 = 60, while the fill keeps the full height.
        float coord2 = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - full) * ratio + full;
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
        long lngC2 = (long) Float.floatToRawIntBits(coord2) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        long floatToRawIntBits = Float.floatToRawIntBits(div) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(
            div
        ) << 32;
        DrawScope3.drawRoundRectWithDefaults(
            scope, this.target, 0L, lngC2, floatToRawIntBits, null, 0.0f,
            242
        );
        return Unit.INSTANCE;
    }
}
