/*
 * An immutable TypeInfo that pairs a raw type code with a raw size, with equality and hashing over
 * both fields.
 */
package unnamed;

public final class UnknownSizedType implements TypeInfo {
    public final int rawSize;
    public final int rawType;

    public UnknownSizedType(int i, int i2) {
        this.rawType = i;
        this.rawSize = i2;
    }

    public final boolean equals(Object obj) {
        // Null and values of any other type fail the instanceof check and are unequal.
        if (obj instanceof UnknownSizedType) {
            UnknownSizedType unknownSizedType = (UnknownSizedType) obj;
            if (this.rawType == unknownSizedType.rawType && this.rawSize == unknownSizedType.rawSize) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: rawType 2 and rawSize 5 give 2 * 31 + 5 = 67. Large values overflow and wrap.
        return (this.rawType * 31) + this.rawSize;
    }

    public final String toString() {
        return LogFormatter.concatStringIntIntStringString("Unknown(rawType=", this.rawType, this.rawSize, ", rawSize=", ")");
    }
}
