/*
 * Serializable marker holding an optional name, a start frame and a duration.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.Marker$$serializer;

@SerializedWith
public final class MarkerData {
    public static final MarkerDataCompanion Companion = new MarkerDataCompanion();
    public final String name;
    public final float startFrame;
    public final float duration;

    public MarkerData(int seen0, String name, float startFrame, float duration) {
        // Bits 2 and 4 of seen0 mark the required frame fields; seen0 5 fails because 5 & 6 is 4.
        if (6 != (seen0 & 6)) {
            ComposeSupport.throwInvalidMaskIndices(Marker$$serializer.INSTANCE.getDescriptor(), seen0, 6);
            throw null;
        }
        // Without bit 1 the name is null.
        if ((seen0 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.startFrame = startFrame;
        this.duration = duration;
    }
}
