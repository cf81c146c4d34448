/*
 * Serializable keyframe holding a time, a point list, a hold flag and optional in and out easing.
 * The constructor follows the kotlinx.serialization generated form, in which seen is a bitmask of
 * the properties found in the input. Bits 1 and 2 (time and points) are required, and bits 4, 8
 * and 16 fall back to false or null when they are absent.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.GradientDotKeyframe$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializedWith
public final class DotKeyframe {
    public static final GradientDotSerializerHolder Companion = new GradientDotSerializerHolder();
    /**
     * Per-property serializer slots in declaration order. Only the second slot, points, has a
     * lazily built serializer; PUBLICATION mode lets racing threads build it, but only one value
     * is kept.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(17)), null, null, null};
    public final BezierInterpolation inEasing;
    public final boolean hold;
    public final float time;
    public final List points;
    public final BezierInterpolation outEasing;


    public DotKeyframe(int seen, float time, List points, boolean hold, BezierInterpolation inEasing, BezierInterpolation outEasing) {
        // Example: seen = 5 lacks bit 2, so 5 & 3 = 1, and the helper reports the missing indices.
        if (3 != (seen & 3)) {
            ComposeSupport.throwInvalidMaskIndices(GradientDotKeyframe$$serializer.INSTANCE.getDescriptor(), seen, 3);
            // throw null ends this path for the compiler; if the helper ever returned, this line
            // would raise NullPointerException.
            throw null;
        }
        this.time = time;
        this.points = points;
        if ((seen & 4) == 0) {
            this.hold = false;
        } else {
            this.hold = hold;
        }
        if ((seen & 8) == 0) {
            this.inEasing = null;
        } else {
            this.inEasing = inEasing;
        }
        if ((seen & 16) == 0) {
            this.outEasing = null;
        } else {
            this.outEasing = outEasing;
        }
    }
}
