/*
 * Immutable three-part key (an Axis, a KeyPart and a tag string) for use in hash maps: the hash is
 * computed once when the key is built, and equality compares the same three fields.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
    public final Axis first;
    public final KeyPart second;
    public final String tag;
    public final int hash;

    public CacheKey(Axis axis, KeyPart keyPart, String string) {
        this.first = axis;
        this.second = keyPart;
        this.tag = string;
        // All three fields are final, so the hash stored here from the three references is the
        // value hashCode returns on every later call.
        this.hash = Arrays.hashCode(new Object[]{this.first, this.second, this.tag});
    }

    public final boolean equals(Object object) {
        if (object == null) return false;
        if (object == this) return true;
        if (!(object instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey)object;
        // Fields are compared in the order first, second, tag, and the first mismatch returns
        // false.
        if (!CommonUtilsKt.areObjectsEqual(this.first, other.first)) {
            return false;
        }
        if (!CommonUtilsKt.areObjectsEqual(this.second, other.second)) {
            return false;
        }
        return CommonUtilsKt.areObjectsEqual(this.tag, other.tag);
    }

    public final int hashCode() {
        return this.hash;
    }
}
