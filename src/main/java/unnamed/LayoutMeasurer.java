/*
 * Declares one measure call taking a composition, two progress values, a callback and layer data.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutMeasurer {
    public abstract Object measure(AnimationOwner lottieComposition, Float progress, Float initialProgress, Function1 onAnimationReady, LayoutState layerData);
}
