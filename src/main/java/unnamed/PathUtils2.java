/*
 * Path helpers: one throws IllegalStateException, one maps l26 to Path.Direction, and one wraps a
 * new empty Path in pf.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils2 {
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final Path.Direction toPathDirection(l26 direction) {
        // Ordinal 0 maps to CCW and 1 to CW; any other ordinal calls lq6.q and returns null.
        switch (direction.ordinal()) {
            case 0: {
                return Path.Direction.CCW;
            }
            case 1: {
                return Path.Direction.CW;
            }
        }
        lq6.q();
        return null;
    }

    public static final pf createPath() {
        return new pf(new Path());
    }
}
