/*
 * Draws a stroked border as a draw callback. Each call reads the stroke width and brush from its
 * two providers, rebuilds the shared path inset by the stroke, and strokes it under a temporary
 * half-stroke translation. Nothing is drawn when the stroke width or the inset area is zero or
 * negative.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class BorderDrawLambda implements Function1 {
    public final Function0 widthProvider;
    public final float radius;
    public final PathBuilder path;
    public final boolean inside;
    public final Function0 brushProvider;

    public BorderDrawLambda(Function0 widthProvider, float radius, PathBuilder path, boolean inside, Function0 brushProvider) {
        this.widthProvider = widthProvider;
        this.radius = radius;
        this.path = path;
        this.inside = inside;
        this.brushProvider = brushProvider;
    }

    @Override
    public final Object invoke(Object arg) {
        Function0 brushProvider = this.brushProvider;
        DrawScope scope = (DrawScope)arg;
        // The width is converted to pixels on every call, so a changed provider value takes effect
        // at the next draw.
        float strokeWidth = scope.toPx(((EditorUpdate)this.widthProvider.invoke()).value);
        if (strokeWidth <= 0.0F) {
            return Unit.INSTANCE;
        } else {
            float halfStroke = strokeWidth / 2.0F;
            // Size is a packed long: the high 32 bits hold the width float and the low 32 bits
            // hold the height. For example, 100x40 with a 4px stroke gives a 96x36 path.
            float width = Float.intBitsToFloat((int)(scope.getSize() >> 32)) - strokeWidth;
            float height = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) - strokeWidth;
            if (width <= 0.0F || height <= 0.0F) {
                return Unit.INSTANCE;
            } else {
                // A radius of 10 with a 4px stroke becomes 8 on the centre line, so the outer edge
                // keeps 10. A radius smaller than the half stroke clamps to 0.
                float cornerRadius = RangesKt.coerceAtLeast(this.radius - halfStroke, 0.0F);
                PathBuilder path = this.path;
                // The path object is reused across draws, so it must be cleared before it is
                // rebuilt.
                path.reset();
                ModifierNodeElement.buildBorderPath(path, width, height, cornerRadius, this.inside);
                // offset by half the stroke so the border stays inside the bounds
                scope.getDrawContext().getTransform().translate(halfStroke, halfStroke);

                try {
                    DrawScope.drawPathDefault(scope, path, ((ColorValues)brushProvider.invoke()).brush, 0.0F, new Stroke(strokeWidth, 4.0F, 0, 0, null), 52);
                } finally {
                    // Undoing the translation in finally keeps later drawing in this scope
                    // unshifted even if stroking throws.
                    CanvasTransform transform = scope.getDrawContext().getTransform();
                    float negativeOffset = -halfStroke;
                    transform.translate(negativeOffset, negativeOffset);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
