/*
 * Holds shared easing curves: three cubic Béziers given by their control points (x1, y1, x2, y2),
 * plus an EasingLambda of kind 0.
 */
package unnamed;

public abstract class EasingCurves {
    public static final CubicBezierCurve STANDARD = new CubicBezierCurve(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierCurve DECELERATE = new CubicBezierCurve(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierCurve ACCELERATE = new CubicBezierCurve(0.4f, 0.0f, 1.0f, 1.0f);
    public static final EasingLambda LINEAR = new EasingLambda(0);
}
