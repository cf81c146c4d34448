/*
 * Animates an owner from a float value in Kotlin continuation style.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollAnimator {

	public abstract Object animateTo(AnimationOwner owner, float from, Continuation continuation);
}
