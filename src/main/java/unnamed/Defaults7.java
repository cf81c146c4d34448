/*
 * Holds three static defaults created once when the class loads: a tween AnimationSpec4, a
 * MultiCaseFunction1 and a SpringSpec.
 */
package unnamed;

/**
 * 默认动画相关常量
 */
public abstract class Defaults7 {
    public static final AnimationSpec4 eventFlow = ComposeUtils2.tween(0, 7, null);
    public static final MultiCaseFunction1 stateCache = new MultiCaseFunction1(8);
    public static final SpringSpec scopeKey = MapUtils2.createSpringSpec(3);
}
