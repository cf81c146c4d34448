/*
 * Holds one StaticValueLocal whose default value is EasingPresets.defaultPreset.
 */
package unnamed;

public abstract class EasingDefaults {
    public static final StaticValueLocal DEFAULT_EASING = new StaticValueLocal(0, EasingPresets.defaultPreset);
}
