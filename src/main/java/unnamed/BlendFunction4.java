/*
 * Blends two Bezier shapes into one reusable Bezier held by the owning ShapeKeyframe. Both kind
 * branches run the same steps. Each casts its arguments, null-checks the keyframe and both shapes,
 * and eases the raw progress through the keyframe's easing. It then interpolates into the shared
 * object and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class BlendFunction4 implements Function4 {

    /**
     * owner supplies cachedBezier, which every call overwrites and returns, so a result held by a
     * caller changes on the next invocation.
     */
    public final ShapeKeyframe owner;
    public final int kind;

    public BlendFunction4(ShapeKeyframe shapeKeyframe, int i) {
        this.kind = i;
        this.owner = shapeKeyframe;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                BezierKeyframe start = (BezierKeyframe) obj;
                Bezier end = (Bezier) obj2;
                Bezier _targetShape = (Bezier) obj3;
                float floatValue = ((Float) obj4).floatValue();
                // Each getClass call throws NullPointerException on a null argument before any
                // interpolation starts.
                start.getClass();
                end.getClass();
                _targetShape.getClass();
                Bezier result = this.owner.cachedBezier;
                // interpolate receives the eased fraction, not the raw floatValue.
                result.interpolate(end, _targetShape, start.bezier.easing.transform(floatValue));
                return result;
            default:
                BezierKeyframe start2 = (BezierKeyframe) obj;
                Bezier end2 = (Bezier) obj2;
                Bezier _targetShape2 = (Bezier) obj3;
                float floatValue2 = ((Float) obj4).floatValue();
                start2.getClass();
                end2.getClass();
                _targetShape2.getClass();
                Bezier result2 = this.owner.cachedBezier;
                result2.interpolate(end2, _targetShape2, start2.bezier.easing.transform(floatValue2));
                return result2;
        }
    }
}
