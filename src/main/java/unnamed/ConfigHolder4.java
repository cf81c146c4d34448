/*
 * Builds one shared ConfigEntry from a DefaultFactory, once, when the class is first initialised.
 */
package unnamed;

public abstract class ConfigHolder4 {
    public static final ConfigEntry entry;

    static {
        DefaultFactory factory = new DefaultFactory(7);
        entry = new ConfigEntry(1, factory);
    }
}
