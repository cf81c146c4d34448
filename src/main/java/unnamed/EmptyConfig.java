/*
 * Singleton ConfigOptions with no settings: every EmptyConfig compares equal, and all share one
 * hash built from a fixed nine-element array.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyConfig implements ConfigOptions {

    public static final EmptyConfig INSTANCE = new EmptyConfig();
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyConfig)) {
            return false;
        }
        // Each check compares null with null, so the result never depends on either instance.
        return CommonUtilsKt.areObjectsEqual(null, null) && CommonUtilsKt.areObjectsEqual(null, null) && CommonUtilsKt.areObjectsEqual(null, null) && CommonUtilsKt.areObjectsEqual(null, null) && CommonUtilsKt.areObjectsEqual(null, null);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }


}
