/*
 * Serializable wrapper around one double that compares, hashes and prints by that value.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.DoubleValue$$serializer;

@SerializableType
public final class DoubleValue implements SerializableMarker {
    public static final DoubleValueCompanion Companion = new DoubleValueCompanion();
    public final double value;

    /**
     * Constructor for the generated serializer: bit 0 of the mask marks the value field as
     * present, so mask 1 passes, while mask 0 passes the descriptor and mask to the error helper
     * instead of building the object.
     */
    public DoubleValue(double value, int i) {
        if (1 != (i & 1)) {
            ComposeUtils.throwInvalidMaskIndices(DoubleValue$$serializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.value = value;
    }

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        DoubleValue that = (DoubleValue) obj;
        // Double.compare is used instead of == so two NaN values count as equal and 0.0 differs
        // from -0.0, which keeps equals consistent with Double.hashCode below.
        return Double.compare(this.value, that.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DoubleValue(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
