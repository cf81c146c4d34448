/*
 * Interface that creates a BlurShadowPainter, with ComposeUiHelper.TYPE_11 as the shared default
 * spec.
 */
package unnamed;

public interface TimedTransitionFactory {
    ComposeUiHelper DEFAULT_SPEC = ComposeUiHelper.TYPE_11;

    BlurShadowPainter createTransition(BoxAlignmentSpec context, long currentTime, LayoutDir spec, DrawScope3 animation, ShadowStyle deltaTime);
}
