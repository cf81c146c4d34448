/*
 * Holds one shared static key, built once when the class initialises.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public static final LocalKey CONFIG_LOCAL = new LocalKey(1, new ValueProvider2(23));
}
