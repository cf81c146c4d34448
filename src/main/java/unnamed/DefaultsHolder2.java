/*
 * A singleton whose defaultValue holds PresetValues.DEFAULT, read once during class
 * initialisation.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final DefaultsHolder2 INSTANCE = new DefaultsHolder2();
    public static final PresetValue defaultValue = PresetValues.DEFAULT;
}
