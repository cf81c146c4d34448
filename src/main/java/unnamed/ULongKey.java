/*
 * Setting id built from a long that is treated as an unsigned value. create builds a FocusTracker
 * for the given registry and value. equals and hashCode go through the ULong helpers, so two keys
 * with the same bits are equal and hash alike.
 */
package unnamed;

import kotlin.ULong;

public final class ULongKey implements SettingId {
    public final long value;

    public ULongKey(long value) {
        this.value = value;
    }

    @Override
    public final SettingHandle create(CoroutineOwner registry) {
        return new FocusTracker(registry, this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ULongKey can be equal; subclasses are impossible because the class is
        // final.
        if (!(obj instanceof ULongKey)) {
            return false;
        }
        return ULong.equals_impl0(this.value, ((ULongKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return ULong.hashCode_impl(this.value);
    }
}
