/*
 * Holds defaultSpec, fixed to the shared ComposeCompositionContext.EMPTY value.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final ComposeCompositionContext defaultSpec = ComposeCompositionContext.EMPTY;
}
