/*
 * Exposes DefaultColors.DEFAULT as the shared default color set.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final DefaultColors colors = DefaultColors.DEFAULT;
}
