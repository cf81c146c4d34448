/*
 * Four shared spring animation specs built once at class load; each passes a pair of floats to
 * UiUtils.createSpringSpec.
 */
package unnamed;

public abstract class SpringSpecs {

    public static final AnimationSpec FAST_SPRING = UiUtils.createSpringSpec(1.0f, 0.2f);
    public static final AnimationSpec BOUNCY_SPRING = UiUtils.createSpringSpec(0.95f, 0.35f);
    public static final AnimationSpec SLOW_SPRING = UiUtils.createSpringSpec(1.0f, 0.6f);
    public static final AnimationSpec SNAPPY_SPRING = UiUtils.createSpringSpec(0.96f, 0.2f);
}
