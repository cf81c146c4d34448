/*
 * A serializable wrapper around one float, with value-based equality and a readable toString.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.FloatValue$$serializer;

@Typed4
public final class FloatValue implements SerializableMarker {
    public static final FloatValueCompanion Companion = new FloatValueCompanion();

    public final float value;

    /**
     * Bit 0 of seen marks the value as present; for example, seen 0 fails here, while seen 1 or 3
     * is accepted.
     */
    public FloatValue(int seen, float value) {
        if (1 != (seen & 1)) {
            // Reports the missing field against the serializer's descriptor; the throw null after
            // it is never reached when this call throws.
            ComposeSupport.throwInvalidMaskIndices(FloatValue$$serializer.INSTANCE.getDescriptor(), seen, 1);
            throw null;
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FloatValue))
            return false;
        FloatValue floatvalue = (FloatValue) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(value, floatvalue.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "FloatValue(value=" + value + ")";
    }

    public FloatValue(float value) {
        this.value = value;
    }

}
