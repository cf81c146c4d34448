/*
 * Draws a circular progress arc with a gapped track. Each call reads the progress and rotations
 * from their state holders and rotates the canvas about a pivot. It then draws the track arc after
 * the indicator, draws the indicator arc from 0 degrees, and restores the draw context in a
 * finally block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ij6 implements Function1 {
    public final dw7 a;
    public final int b;
    public final float c;
    public final float d;
    public final dw7 e;
    public final dw7 f;
    public final long g;
    public final m18 h;
    public final long i;

    public ij6(he3 progress, int strokeCap, float gapSize, float strokeWidth, he3 startRotation, he3 rotationOffset,
            long trackColor, m18 stroke, long color) {
        this.a = progress;
        this.b = strokeCap;
        this.c = gapSize;
        this.d = strokeWidth;
        this.e = startRotation;
        this.f = rotationOffset;
        this.g = trackColor;
        this.h = stroke;
        this.i = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScopeObject) {
        long trackColor = this.g;
        m18 stroke = this.h;
        long color = this.i;
        w12 drawScope = (w12) drawScopeObject;
        float sweep = ((Number) this.a.getValue()).floatValue() * 360.0F;
        int strokeCap = this.b;
        // gapSweep converts the gap to degrees of a circle whose circumference is π times s0 of
        // the upper packed float of drawScope.a(). With a non-zero cap and the lower float not
        // above the upper one, the stroke width is added to the gap first.
        float gapSize = this.c;
        // Gap expressed as an angle on the circle's circumference
        float gapSweep = (strokeCap != 0
                && !(Float.intBitsToFloat((int) (drawScope.a() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.a() >> 32)))
                ? gapSize + d : gapSize) / (float) (drawScope.s0(Float.intBitsToFloat((int) (drawScope.a() >> 32))) * 3.141592653589793) * 360.0F;
        float startRotation = ((Number) e.getValue()).floatValue();
        float rotation = ((Number) this.f.getValue()).floatValue() + startRotation;
        long pivot = drawScope.X0();
        s12 drawContext = drawScope.L0();
        long previousSize = drawContext.a();
        drawContext.b().m();
        try {
            drawContext.c().r(rotation, pivot);
            // With a sweep of 90 and gapSweep of 10, the track starts at 100 and spans 250, ending
            // 10 degrees before the indicator. At zero progress the min term is 0, so the track
            // becomes a full 360-degree ring.
            sj6.c(drawScope, Math.min(sweep, gapSweep) + sweep, 360.0F - sweep - Math.min(sweep, gapSweep) * 2.0F, trackColor, stroke);
            sj6.c(drawScope, 0.0F, sweep, color, stroke);
        } finally {
            // Runs even if drawing throws, handing the size saved before b().m() back to u10.v.
            u10.v(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
