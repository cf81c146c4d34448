/*
 * Keeps one shared n95 built from 0 and creates fresh n95 instances on demand.
 */
package unnamed;

public abstract class EmptyStateProvider {

    public static final n95 placeholder = new n95(0);

    public static final n95 createPlaceholder() {
        return new n95();
    }
}
