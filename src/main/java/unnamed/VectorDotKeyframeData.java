/*
 * Holds one serialized keyframe of a vector dot, built by the generated serializer. The seen
 * bitmask tells which fields appeared in the input. Absent optional fields get default values
 * instead of the passed ones.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.VectorDotKeyframe$$serializer;

@Serializable
public final class VectorDotKeyframeData {
    public static final VectorDotKeyframeCompanion Companion = new VectorDotKeyframeCompanion();
    public final float time;
    public final float[] coordinates;
    public final boolean isSmooth;
    public final JKeyframeData easing;
    public final JKeyframeData interpolator;

    // seen has one bit per field that was present; the first two are required
    public VectorDotKeyframeData(int seen, float time, float[] coordinates, boolean isSmooth, JKeyframeData easing, JKeyframeData interpolator) {
        // For example, seen = 11 (binary 01011) passes the required check. Because bit 4 is clear,
        // isSmooth is false. Because bit 8 is set, easing is kept. Because bit 16 is clear,
        // interpolator is null.
        if (3 != (seen & 3)) {
            // Reports the required fields that are missing, using the serializer's descriptor and
            // the seen mask.
            SerializationChecks.throwMissingFields(VectorDotKeyframe$$serializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        this.time = time;
        this.coordinates = coordinates;
        if ((seen & 4) == 0) {
            this.isSmooth = false;
        } else {
            this.isSmooth = isSmooth;
        }
        if ((seen & 8) == 0) {
            this.easing = null;
        } else {
            this.easing = easing;
        }
        if ((seen & 0x10) == 0) {
            this.interpolator = null;
            return;
        }
        this.interpolator = interpolator;
    }
}
