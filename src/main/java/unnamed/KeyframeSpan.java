/*
 * Serializable keyframe whose constructor receives a presence bit mask from the serializer. Time
 * (mask 0x4) is mandatory; start, end, hold, inTangent and outTangent fall back to null or false
 * when their masks 0x1, 0x2, 0x8, 0x10 and 0x20 are clear. The normalised values also feed a
 * CurveHolder, which getValueOrEnd reads, while the other getters return the stored fields.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.TextDocumentKeyframe$$serializer;

@SerializableModel
public final class KeyframeSpan implements TimedSegment {
    public static final KeyframeSpanCompanion Companion;
    public final BezierInterpolation inTangent;
    public final BezierInterpolation outTangent;
    public final TextStyleOptions start;
    public final TextStyleOptions end;
    public final float time;
    public final boolean hold;
    public final CurveHolder bezier;

    static {
        Companion = new KeyframeSpanCompanion();
        BezierInterpolationCompanion companion = BezierInterpolation.Companion;
        int i = CurveHolder.stableFlags;
    }

    public KeyframeSpan(int n, TextStyleOptions start, TextStyleOptions end, float time, boolean hold, BezierInterpolation inTangent, BezierInterpolation outTangent) {
        super();
        // Each bit of n marks a field that was present; the time (bit 2) is required.
        if ((n & 0x4) == 0x0) {
            ComposeSupport.throwMissingFields(TextDocumentKeyframe$$serializer.INSTANCE.getDescriptor(), n, 4);
            // Reached only if throwMissingFields returns normally; either way construction ends
            // abruptly.
            throw null;
        }
        if ((n & 0x1) == 0x0) {
            this.start = null;
            // The parameter is cleared too, so the CurveHolder below receives null rather than a
            // value whose presence bit was off.
            start = null;
        }
        else {
            this.start = start;
        }
        if ((n & 0x2) == 0x0) {
            this.end = null;
            end = null;
        }
        else {
            this.end = end;
        }
        this.time = time;
        // Example: n = 0x4 keeps only time, with start, end and both tangents null and hold false;
        // n = 0xC also keeps the passed hold.
        if ((n & 0x8) == 0x0) {
            hold = false;
        }
        this.hold = hold;
        if ((n & 0x10) == 0x0) {
            this.inTangent = null;
            inTangent = null;
        }
        else {
            this.inTangent = inTangent;
        }
        if ((n & 0x20) == 0x0) {
            this.outTangent = null;
            outTangent = null;
        }
        else {
            this.outTangent = outTangent;
        }
        this.bezier = new CurveHolder(start, end, time, hold, inTangent, outTangent);
    }

    @Override
    public final boolean isStarted() {
        return this.hold;
    }

    @Override
    public final Object getEnd() {
        return this.end;
    }

    @Override
    public final Object getValueOrEnd() {
        // The cast assumes the CurveHolder's current value is a TextStyleOptions; any other type
        // throws ClassCastException.
        return (TextStyleOptions) this.bezier.currentValue();
    }

    @Override
    public final Object getStart() {
        return this.start;
    }

    @Override
    public final float getTime() {
        return this.time;
    }
}
