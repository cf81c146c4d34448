/*
 * Holds one shared OverwriteError constant that wraps Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public abstract class UnitHolder {
    public static final OverwriteError UNIT_VALUE = new OverwriteError(Unit.INSTANCE);
}
