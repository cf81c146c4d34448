/*
 * Value class wrapping a single byte type code. Equality and hashing use only that byte, and
 * toString renders it as FontOrigin(type=n).
 */
package unnamed;

import kotlin.jvm.JvmInline;

@SerialMarker
@JvmInline
public final class FontOrigin {
    public final byte type;
    public static final FontOriginCompanion Companion = new FontOriginCompanion();

    public FontOrigin(byte type) {
        this.type = type;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FontOrigin) && this.type == ((FontOrigin) obj).type;
    }

    public final int hashCode() {
        return Byte.hashCode(this.type);
    }

    public final String toString() {
        return MessageFormatter.wrapInt(this.type, "FontOrigin(type=", ")");
    }
}
