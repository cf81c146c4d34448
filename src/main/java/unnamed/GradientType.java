/*
 * Inline value wrapper around a single byte gradient type; equality, hashing and text are all
 * derived from that byte.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
@SerializableType
public final class GradientType {
    public static final GradientTypeCompanion Companion = new GradientTypeCompanion();
    public final byte type;

    public GradientType(byte type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or non-GradientType argument fails the instanceof test, so equals returns false;
        // two wrappers of the same byte are equal.
        if ((obj instanceof GradientType) && this.type == ((GradientType) obj).type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return GeneratedHelpers.concatIntStringString(this.type, "GradientType(type=", ")");
    }
}
