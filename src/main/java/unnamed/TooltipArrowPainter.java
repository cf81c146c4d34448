/*
 * Draws stroked polylines onto the w12 draw scope passed to invoke, with an optional wider
 * shadow-coloured pass under each one. invoke reads a scale from scaleProvider and converts the
 * configured sizes to pixels with G0. It then builds one four-point polyline and, when shadow is
 * non-null, a second one placed using the shadow distance. Each point is an am5 holding two floats
 * packed into one long, x in the high 32 bits and y in the low 32.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TooltipArrowPainter implements Function1 {
    public final float arrowSize;
    /**
     * Packed value; invoke reads only its low 32 bits, as the int borderWidth.
     */
    public final long size;
    public final DistanceValue shadow;
    public final sa0 shape;
    public final long color;
    public final long shadowColor;
    public final float strokeWidth;
    public final float shadowRadius;
    public final sa5 scaleProvider;
    public final double arrowOffset;

    public TooltipArrowPainter(float arrowSize, long size, DistanceValue shadow, sa0 shape,
                               long color, long shadowColor, float strokeWidth, float shadowRadius,
                               sa5 scaleProvider, double arrowOffset) {
        this.arrowSize = arrowSize;
        this.size = size;
        this.shadow = shadow;
        this.shape = shape;
        this.color = color;
        this.shadowColor = shadowColor;
        this.strokeWidth = strokeWidth;
        this.shadowRadius = shadowRadius;
        this.scaleProvider = scaleProvider;
        this.arrowOffset = arrowOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        w12 drawScope = (w12) obj;
        drawScope.getClass();

        double scale = ((Number) ((Function0) scaleProvider.getValue()).invoke()).doubleValue();
        // A zero scale would divide by zero in the offset conversions below, so nothing is drawn
        // when the scale is zero or negative.
        if (scale <= 0.0) {
            return Unit.INSTANCE;
        }

        float arrowLength = drawScope.G0(arrowSize);
        int borderWidth = (int) (size & 4294967295L);
        float borderOffset = drawScope.G0(0.0f);
        float halfBorderWidth = borderWidth / 2.0f;
        float halfArrowLength = arrowLength / 2.0f;
        // With halfBorderWidth 4, borderOffset 0 and arrowLength 10, arrowCenter is 4 + 0 + 5 = 9.
        // It is the y distance above and below zero used for the second and fourth points.
        float arrowCenter = halfBorderWidth + borderOffset + halfArrowLength;

        ArrayList<List> formations = new ArrayList<>(2);

        // The upper 32 bits of the packed size hold the width
        float canvasWidth = Float.intBitsToFloat((int) (drawScope.a() >> 32));
        // Width left after the arrow length, rounded up. For example, width 300.0 and arrowLength
        // 12.5 give ceil(287.5) = 288, which is passed to shape.a as its second argument.
        int clampedX = (int) (float) Math.ceil(canvasWidth - arrowLength);

        MetricUnit metric = VectorGroup2.defaultUnit;
        metric.getClass();
        double metricValue = metric.value;
        // For example, arrowOffset 40 with metric value 2 and scale 2 gives 10, which G0 converts
        // to pixels and roundToInt then rounds.
        float arrowOffsetDp = (float) (arrowOffset / metricValue / scale);
        float arrowOffsetPx = drawScope.G0(arrowOffsetDp + 0.0f);
        int roundedOffset = MathKt.roundToInt(arrowOffsetPx);

        x04 layoutDir = drawScope.getLayoutDirection();
        float shapeOffset = shape.a(roundedOffset, clampedX, layoutDir);
        float midX = shapeOffset + halfArrowLength;

        float topY = 0.0f;
        float tipsX = roundedOffset;

        // The points in order are (midX, halfBorderWidth), (0, arrowCenter), (tipsX, 0) and (0,
        // -arrowCenter). Masking the y bits keeps a negative y's sign extension out of the x half.
        am5[] primaryBorder = {
            new am5((((long) Float.floatToRawIntBits(midX)) << 32) | (Float.floatToRawIntBits(halfBorderWidth) & 4294967295L)),
            new am5((((long) Float.floatToRawIntBits(topY)) << 32) | (Float.floatToRawIntBits(arrowCenter) & 4294967295L)),
            new am5((((long) Float.floatToRawIntBits(tipsX)) << 32) | (Float.floatToRawIntBits(topY) & 4294967295L)),
            new am5((((long) Float.floatToRawIntBits(topY)) << 32) | (Float.floatToRawIntBits(-arrowCenter) & 4294967295L))
        };
        formations.add(CollectionsKt.listOf(primaryBorder));

        if (shadow != null) {
            float shadowOffsetDp = (float) (shadow.value / metricValue / scale);
            float shadowOffsetPx = drawScope.G0(shadowOffsetDp + 0.0f);
            int roundedShadowOffset = MathKt.roundToInt(shadowOffsetPx);

            x04 shadowLayoutDir = drawScope.getLayoutDirection();
            float shadowShapeOffset = shape.a(roundedShadowOffset, clampedX, shadowLayoutDir);
            float shadowMidX = shadowShapeOffset + halfArrowLength;

            // With borderWidth 8, borderOffset 0, halfArrowLength 5 and arrowCenter 9, this is 8 +
            // 0 + 5 + 9 = 22.
            float shadowTopY = borderWidth + borderOffset + halfArrowLength + arrowCenter;
            float shadowTipsX = roundedShadowOffset;

            // Same layout as the main polyline, but the y signs of the second and fourth points
            // are swapped and shadowTopY is the first point's y.
            am5[] shadowBorder = {
                new am5((((long) Float.floatToRawIntBits(shadowMidX)) << 32) | (Float.floatToRawIntBits(shadowTopY) & 4294967295L)),
                new am5((((long) Float.floatToRawIntBits(topY)) << 32) | (Float.floatToRawIntBits(-arrowCenter) & 4294967295L)),
                new am5((((long) Float.floatToRawIntBits(shadowTipsX)) << 32) | (Float.floatToRawIntBits(topY) & 4294967295L)),
                new am5((((long) Float.floatToRawIntBits(topY)) << 32) | (Float.floatToRawIntBits(arrowCenter) & 4294967295L))
            };
            formations.add(CollectionsKt.listOf(shadowBorder));
        }

        float processedStroke = drawScope.G0(strokeWidth);
        float processedShadow = drawScope.G0(shadowRadius);

        if (processedShadow > 0.0f) {
            long transparentBlack = la5.g(0);
            // The shadow pass runs only when the pixel radius is positive and shadowColor differs
            // from la5.g(0).
            if (!ULong.equals_impl0(shadowColor, transparentBlack)) {
                for (List form : formations) {
                    // The stroke grows by the radius on each side; for example, radius 3 and
                    // stroke 2 give 3 * 2 + 2 = 8.
                    float totalExtra = processedShadow * 2.0f + processedStroke;
                    CommonUtilsKt.drawPolyline(form, totalExtra, shadowColor, drawScope);
                }
            }
        }

        // Drawn after every shadow pass, so each coloured stroke lies on top of its wider shadow.
        for (List form : formations) {
            CommonUtilsKt.drawPolyline(form, processedStroke, color, drawScope);
        }

        return Unit.INSTANCE;
    }
}
