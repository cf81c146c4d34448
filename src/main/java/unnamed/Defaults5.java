/*
 * Exposes one shared default LocalValueHolder, created once when the class loads.
 */
package unnamed;

public abstract class Defaults5 {
    public static final LocalValueHolder DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new LocalValueHolder(0, new IntProvider(27));
    }
}
