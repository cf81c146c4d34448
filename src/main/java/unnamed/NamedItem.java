/*
 * Base for named items whose toString is the name; subclasses supply compute.
 */
package unnamed;

public abstract class NamedItem {
    public NamedCallback callback;
    public final boolean enabled;
    public final String name;
    public long timestamp;

    public NamedItem(String name, boolean enabled) {
        // A null name throws NullPointerException; timestamp starts at -1.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.timestamp = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long compute();
}
