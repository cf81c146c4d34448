/*
 * Holds one mutable boolean flag. Two holders are equal when their flags match, and the hash code
 * is built from the flag plus a fixed term.
 */
package unnamed;

public final class BooleanHolder {
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof BooleanHolder) && this.enabled == ((BooleanHolder) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (Boolean.hashCode(this.enabled) * 31);
    }
}
