/*
 * Deserialized tweened transition with a name, a duration in seconds, four cubic-curve control
 * points and optional child values. The constructor checks the presence mask and turns duration
 * and control points into one animation spec, computed once and stored in easing. animate maps a
 * progress value into the item's inset range and animates the item to that point with that spec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMTransition$Tweened$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

@SerializedWith
public final class TweenTransitionSpec implements Matcher {
    public static final TweenCompanion Companion = new TweenCompanion();
    /**
     * Holds one slot per serialized field in declaration order; only the two list fields have
     * lazily built serializers.
     */
    public static final Lazy[] childSerializers;
    public final String name;
    public final float duration;
    public final List controlPoints;
    public final List values;
    public final AnimSpec easing;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(mode, new ValueSupplier99(6)), LazyKt.lazy(mode, new ValueSupplier99(7))};
    }

    public TweenTransitionSpec(int mask, String name, float duration, List controlPoints, List values) {
        // Name, duration and control points are required; values are optional.
        if (7 != (mask & 7)) {
            ComposeSupport.throwInvalidMaskIndices(SMTransition$Tweened$$serializer.INSTANCE.getDescriptor(), mask, 7);
            throw null;
        }
        this.name = name;
        this.duration = duration;
        this.controlPoints = controlPoints;
        // Bit 3 marks values as present; without it, an empty list is stored.
        if ((mask & 8) == 0) {
            this.values = CollectionsKt.emptyList();
        } else {
            this.values = values;
        }
        // Seconds become whole milliseconds by truncation: 0.25 gives 250 and 0.0005 gives 0.
        int durationMillis = (int) (duration * 1000.0F);
        Object curve;
        // Fewer than four control points, or a non-numeric entry, throws inside the try and is
        // captured as a failed Result.
        try {
            curve = Result.constructor_impl(new CubicCurveEasing(((Number) controlPoints.get(0)).floatValue(),
                    ((Number) controlPoints.get(1)).floatValue(), ((Number) controlPoints.get(2)).floatValue(),
                    ((Number) controlPoints.get(3)).floatValue()));
        } catch (Throwable e) {
            curve = Result.constructor_impl(ResultKt.createFailure(e));
        }
        // Falls back to a preset easing when the control points are unusable.
        PresetEasing fallback = Easings.DEFAULT;
        this.easing = LocalsUtil.createSpec(durationMillis, 2, (FloatFunction) (Result.isFailure_impl(curve) ? fallback : curve));
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object animate(AdaptiveGridItem adaptiveGridItem, Payload payload, float progress, ResumeHandle continuation) {
        InsetRange insets = adaptiveGridItem.state.insets;
        // Progress is clamped to 0..1 before lerpFloat, so 1.5 acts as 1 and -0.2 acts as 0.
        float target = UiHelpers2.lerpFloat(insets.min, insets.max, RangesKt.coerceIn(progress, 0.0F, 1.0F));
        TweenContinuation onFrame = new TweenContinuation(payload, adaptiveGridItem, progress, null);
        return adaptiveGridItem.animateTo(target, this.easing, onFrame, continuation);
    }

    @Override
    public final List getChildren() {
        // Children are the values list, which is empty when the mask left it out.
        return this.values;
    }
}
