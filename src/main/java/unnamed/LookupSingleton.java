/*
 * Shared default reporter instance that its parent constructor builds with id 14.
 */
package unnamed;

public final class LookupSingleton extends MetricsReporter {
    public static final LookupSingleton DEFAULT = new LookupSingleton(14);

    public LookupSingleton(int id) {
        super(id);
    }
}
