/*
 * Builds, at class load, an int table sized to HandleKind's value count, with slots 0, 1 and 2 set
 * to 1, 2 and 3. Each write sits in its own try, so a NoSuchFieldError skips only that slot, which
 * stays 0.
 */
package unnamed;

public abstract class CursorSwitchMap {

    public static final int[] $SwitchMap$unnamed$HandleKind;

    static {
        int[] ordinals = new int[HandleKind.values().length];
        try {
            HandleKind kind = HandleKind.Cursor;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            HandleKind kind = HandleKind.Cursor;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            HandleKind kind = HandleKind.Cursor;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$HandleKind = ordinals;
    }
}
