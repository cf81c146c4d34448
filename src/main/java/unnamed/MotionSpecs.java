/*
 * Holds shared animation specs built once at class load: standard enter and exit tweens with a
 * default easing, faster ones that use Easings.fastCurve, a mutable motion scale starting at 1,
 * and a SpecCache created with 16.
 */
package unnamed;

public abstract class MotionSpecs {
    public static float motionScale = 1.0f;
    public static final SpecCache cache = new SpecCache(16);
    public static final EnterSpec standardFloatSpec = Transitions.enterWith(Logging.tween(300, 2, new DefaultEasing()), 2);
    public static final ExitSpec standardOffsetSpec = Transitions.exitWith(Logging.tween(250, 2, new DefaultEasing()), 2);
    public static final EnterSpec fastFloatSpec;
    public static final ExitSpec fastOffsetSpec;

    static {
        // Both fast specs share one easing instance, and the fast exit uses 150 where the enter
        // uses 300.
        EasingCurve easing = Easings.fastCurve;
        fastFloatSpec = Transitions.enterWith(Logging.tween(300, 2, easing), 2);
        fastOffsetSpec = Transitions.exitWith(Logging.tween(150, 2, easing), 2);
    }
}
