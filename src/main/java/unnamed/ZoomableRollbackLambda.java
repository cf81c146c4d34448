/*
 * Function0 that renders a one-line description of a zoom rollback from values captured at
 * construction. It covers the focus offset, the current, minimum and maximum scale, the user
 * offset bounds, the current offset, and the current and new user transforms. Nothing in zoomState
 * is read beyond a null check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZoomableRollbackLambda implements Function0 {
    public final float $currentScale;
    public final BoundsValue $currentUserOffsetBoundsRect;
    public final long $currentUserOffset;
    public final TransformCompat $currentUserTransform;
    public final FocusInfo $focus;
    public final float $maxScale;
    public final float $minScale;
    public final TransformCompat $newUserTransform;
    public final ZoomState zoomState;

    public ZoomableRollbackLambda(ZoomState zoomState, FocusInfo focus, float currentScale, float minScale, float maxScale, BoundsValue currentUserOffsetBoundsRect, long currentUserOffset, TransformCompat currentUserTransform, TransformCompat newUserTransform) {
        this.zoomState = zoomState;
        this.$focus = focus;
        this.$currentScale = currentScale;
        this.$minScale = minScale;
        this.$maxScale = maxScale;
        this.$currentUserOffsetBoundsRect = currentUserOffsetBoundsRect;
        this.$currentUserOffset = currentUserOffset;
        this.$currentUserTransform = currentUserTransform;
        this.$newUserTransform = newUserTransform;
    }

    @Override
    public final Object invoke() {
        // Calling getClass on a null zoomState throws NullPointerException, so a missing state
        // fails here before any text is built.
        this.zoomState.getClass();
        FocusInfo focus = this.$focus;
        // A null focus leaves focusText null, which StringBuilder.append writes as the four
        // characters "null".
        String focusText = focus != null ? ViewModelEffects.offsetToString(focus.offset) : null;
        // Each scale goes through FloatRounder.round with argument 4 before it is appended.
        float currentScale = FloatRounder.round(this.$currentScale, 4);
        float minScale = FloatRounder.round(this.$minScale, 4);
        float maxScale = FloatRounder.round(this.$maxScale, 4);
        String boundsText = UiUtils2.toShortString(this.$currentUserOffsetBoundsRect);
        String offsetText = ViewModelEffects.offsetToString(this.$currentUserOffset);
        String currentTransformText = DefinitionRegistry.describe(this.$currentUserTransform);
        String newTransformText = DefinitionRegistry.describe(this.$newUserTransform);
        // The text reads "ZoomableState. rollback. focus=" and then the values, each after its
        // label, in the order focus, currentScale, minScale, maxScale, userOffsetBoundsRect,
        // currentUserOffset, currentUserTransform, newUserTransform.
        StringBuilder builder = new StringBuilder("ZoomableState. rollback. focus=");
        builder.append(focusText);
        builder.append(". currentScale=");
        builder.append(currentScale);
        builder.append(", minScale=");
        FloatAppender.appendFloats(builder, minScale, ", maxScale=", maxScale, ", userOffsetBoundsRect=");
        HashUtils.appendStrings(builder, boundsText, ", currentUserOffset=", offsetText, ", currentUserTransform=");
        return BuilderFinisher.appendAndBuild(builder, currentTransformText, ", newUserTransform=", newTransformText);
    }
}
