/*
 * Builds a lookup table with one slot per ThemeMode constant and fills three fixed slots with the
 * case numbers 1, 2 and 3. Each write is wrapped in a NoSuchFieldError catch, so a failed entry
 * leaves its slot at zero, as are all unfilled slots.
 */
package unnamed;

public abstract class ThemeSwitchMap {

    public static final int[] $SwitchMap$unnamed$ww0;

    static {
        int[] mapping = new int[ThemeMode.values().length];
        try {
            ThemeMode mode = ThemeMode.Light;
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.Light;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.Light;
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ww0 = mapping;
    }
}
