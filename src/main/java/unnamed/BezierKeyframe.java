/*
 * Serializable keyframe with optional start and end Bezier values, a required time, a smooth flag
 * and two optional tangents. The constructor takes a bitmask of the fields that were read, fills
 * defaults for the rest and builds a CurveHolder from the final values. getValueOrEnd returns that
 * holder's value, and isStarted reports the smooth flag.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.BezierKeyframe$$serializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class BezierKeyframe implements TimedSegment2 {
    /**
     * One entry per serialized field. Three are created lazily in PUBLICATION mode, which may run
     * a supplier on several threads but keeps one published result; the rest are null.
     */
    public static final Lazy[] serializers;
    public final BezierInterpolation inTangent;
    public final BezierInterpolation outTangent;
    public final CurveHolder bezier;
    public final Bezier end;
    public final float time;
    public final Bezier start;
    public final boolean smooth;
    public static final BezierKeyframe$Companion Companion = new BezierKeyframe$Companion();

    static {
        // Reading these makes sure the referenced classes are initialized first.
        BezierInterpolationCompanion interpolationCompanion = BezierInterpolation.Companion;
        BezierCompanion bezierCompanion = Bezier.Companion;
        int curveStable = CurveHolder.stable;
        Lazy[] fieldSerializers = new Lazy[6];
        fieldSerializers[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier4(19));
        fieldSerializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier4(20));
        fieldSerializers[2] = null;
        fieldSerializers[3] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier4(21));
        fieldSerializers[4] = null;
        fieldSerializers[5] = null;
        serializers = fieldSerializers;
    }

    /**
     * Bit i of seen is set when field i was present: bit 0 start, 1 end, 2 time, 3 smooth, 4
     * inTangent, 5 outTangent.
     */
    public BezierKeyframe(int seen, Bezier start, Bezier end, float time, boolean smooth, BezierInterpolation inTangent, BezierInterpolation outTangent) {
        // time has no default, so a mask without bit 2 ends the constructor with a throw. Example:
        // seen = 5 keeps start and time, leaves end and both tangents null, and sets smooth to
        // false.
        if (4 != (seen & 4)) {
            ComposeSupport.throwInvalidMaskIndices(BezierKeyframe$$serializer.INSTANCE.getDescriptor(), seen, 4);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.start = null;
            // The parameter is reset too, so the CurveHolder built below sees the same defaults as
            // the fields.
            start = null;
        } else {
            this.start = start;
        }
        if ((seen & 2) == 0) {
            this.end = null;
            end = null;
        } else {
            this.end = end;
        }
        this.time = time;
        if ((seen & 8) == 0) {
            smooth = false;
            this.smooth = false;
        } else {
            this.smooth = smooth;
        }
        if ((seen & 16) == 0) {
            this.inTangent = null;
            inTangent = null;
        } else {
            this.inTangent = inTangent;
        }
        if ((seen & 32) == 0) {
            this.outTangent = null;
            outTangent = null;
        } else {
            this.outTangent = outTangent;
        }
        // Built from the parameters after the defaults above, not from the raw arguments.
        this.bezier = new CurveHolder(start, end, time, smooth, inTangent, outTangent);
    }

    @Override // unnamed.TimedSegment2
    public final Object getEnd() {
        return this.end;
    }

    @Override // unnamed.TimedSegment2
    public final Object getStart() {
        return this.start;
    }

    @Override // unnamed.TimedSegment2
    public final float getTime() {
        return this.time;
    }

    @Override // unnamed.TimedSegment2
    public final Object getValueOrEnd() {
        return (Bezier) this.bezier.getValue();
    }

    @Override // unnamed.TimedSegment2
    public final boolean isStarted() {
        return this.smooth;
    }
}
