/*
 * Serializable animated shape property that evaluates a list of Bezier keyframes at a frame and
 * writes the shape into a path. The serializer constructor checks the presence mask, while the
 * direct constructor requires segments. Both build a KeyframeAnimation from the index, segments,
 * the Bezier field and a blend function. evaluateShape reads the frame's offset, a progress state
 * and an animatable fraction. While the animatable is active, it blends between the shape at the
 * offset, the shape at the progress point and the first keyframe's start shape.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShape$Animated$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

@SerializedWith
public final class ShapeKeyframe extends FindChildOwner implements TimedSegment {

    public static final AnimatedShapeSerializerHolder2 Companion = new AnimatedShapeSerializerHolder2();

    /**
     * Holds one lazy serializer slot per property, and only the third slot, the segment list, has
     * one. PUBLICATION mode may run the factory more than once on concurrent first access, but
     * every caller sees the single published value.
     */
    public static final Lazy[] childSerializers;
    public final KeyframeAnimation animation;
    public final Bezier bezier;
    public final String name;
    public final List segments;
    public final Path2 path;
    public final Integer index;

    static {
        childSerializers = new Lazy[]{
                null,
                null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(8))
        };
    }

    public ShapeKeyframe(int seen1, Integer index, String name, List segments) {
        // Bit 4 marks the segment list, which is required. For example, seen1 3 goes to
        // throwInvalidMaskIndices with the descriptor, and seen1 4 passes with name and index both
        // null.
        if (4 != (seen1 & 4)) {
            ComposeSupport.throwInvalidMaskIndices(AnimatedShape$Animated$$serializer.INSTANCE.getDescriptor(), seen1, 4);
            throw null;
        }
        super();
        if ((seen1 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // The local index is also cleared so that the KeyframeAnimation below gets null whenever
        // bit 2 is absent, matching the field.
        if ((seen1 & 2) == 0) {
            this.index = null;
            index = null;
        } else {
            this.index = index;
        }
        this.segments = segments;
        this.path = PathUtils2.createPath();
        this.bezier = new Bezier();
        // The blend function gets variant 0 here and variant 1 in the direct constructor.
        this.animation = new KeyframeAnimation(index, segments, bezier, new BlendFunction4(this, 0));
    }

    public ShapeKeyframe(Integer index, String toName, List segments) {
        // A null segment list throws, while index and name may be null.
        segments.getClass();
        super();
        this.name = toName;
        this.index = index;
        this.segments = segments;
        this.path = PathUtils2.createPath();
        this.bezier = new Bezier();
        this.animation = new KeyframeAnimation(index, segments, bezier, new BlendFunction4(this, 1));
    }

    @Override
    public Object evaluate(SwipeAnimState frame) {
        frame.getClass();
        // The same path object is filled and returned on every call, so a caller holding an
        // earlier result sees it change.
        Bezier shape = evaluateShape(frame);
        Path2 target = path;
        shape.applyTo(target);
        return target;
    }

    @Override
    public Bezier evaluateShape(SwipeAnimState frame) {
        frame.getClass();
        float offset = frame.offset;
        Float progress = (Float) (((StateHolder) frame.progress)).getValue();
        Animatable2 anim = frame.animatable;
        float fraction = ((Number) anim.currentValue()).floatValue();
        KeyframeAnimation keyframeAnimation = this.animation;
        List keyframes = (keyframeAnimation.keyframes);
        float upper = keyframeAnimation.upper;
        float lower = keyframeAnimation.lower;
        // The first keyframe's start shape is a blend end point. An empty list leaves it null,
        // which rules out the blends that need it.
        TimedSegment2 first = (TimedSegment2) CollectionsKt.firstOrNull(keyframes);
        Object start;
        if (first != null) {
            start = first.getStart();
        } else {
            start = null;
        }
        // With an inactive animatable or a null progress, the result is the plain keyframe value
        // at the frame's offset.
        if (anim.isActive()) {
            Bezier result;
            if (progress != null) {
                result = this.bezier;
                // Case one: offset and progress both lie in [lower, upper], and the shape at
                // offset is blended toward the shape at progress. Example: with lower 0, upper 1,
                // offset 0.2, progress 0.8 and fraction 0.5, the result is the midway blend of the
                // shapes at 0.2 and 0.8.
                if (offset <= upper && lower <= offset) {
                    float target = progress;
                    if (lower <= target && target <= upper) {
                        Bezier current = (Bezier) keyframeAnimation.valueFor(frame);
                        float savedOffset = frame.offset;
                        try {
                            // Offset is set to progress only so that valueFor samples there. It is
                            // restored before interpolating and also in the catch, so a throwing
                            // valueFor leaves the frame as it was.
                            frame.offset = progress;
                            Bezier atProgress = (Bezier) keyframeAnimation.valueFor(frame);
                            frame.offset = savedOffset;
                            result.interpolate(current, atProgress, fraction);
                        } catch (Throwable throwable) {
                            frame.offset = savedOffset;
                            throw throwable;
                        }
                        return result;
                    }
                }
                // Case two: only the offset is in range, so the shape at offset is blended toward
                // the first keyframe's start shape.
                if (offset <= upper && lower <= offset && start != null) {
                    result.interpolate((Bezier) keyframeAnimation.valueFor(frame), (Bezier) start, fraction);
                    return result;
                } else {
                    float target = progress;
                    // Case three: only progress is in range, so the start shape is blended toward
                    // the shape at progress.
                    if (lower <= target && target <= upper && start != null) {
                        float progressValue = progress;
                        float savedOffset = frame.offset;
                        try {
                            frame.offset = progressValue;
                            Bezier atProgress = (Bezier) keyframeAnimation.valueFor(frame);
                            frame.offset = savedOffset;
                            result.interpolate((Bezier) start, atProgress, fraction);
                        } catch (Throwable throwable) {
                            frame.offset = savedOffset;
                            throw throwable;
                        }
                        return result;
                    } else {
                        // When neither point is in range, or there is no start shape, the plain
                        // value at offset is returned with no blend.
                        return (Bezier) keyframeAnimation.valueFor(frame);
                    }
                }
            }
            return (Bezier) keyframeAnimation.valueFor(frame);
        }
        return (Bezier) keyframeAnimation.valueFor(frame);
    }

    @Override
    public void setShapesClosed(boolean flag) {
        // Sets the closed flag on the start and end shapes of every keyframe, skipping whichever
        // is null.
        List list = segments;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            BezierKeyframe frame = (BezierKeyframe) list.get(i);
            Bezier startShape = frame.start;
            if (startShape != null) {
                startShape.setClosed(flag);
            }
            Bezier endShape = frame.end;
            if (endShape != null) {
                endShape.setClosed(flag);
            }
        }
    }

    @Override
    public Object resolve(JsObject obj, Scope2 frame, Continuation continuation) {
        Object result = TimedSegment.super.resolve(obj, frame, continuation);
        return result;
    }

    @Override
    public List getKeyframes() {
        return segments;
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public FindChildOwner copy() {
        Integer currentIndex = index;
        List currentSegments = segments;
        FindChildOwner copy = new ShapeKeyframe(currentIndex, name, currentSegments);
        return copy;
    }
}
