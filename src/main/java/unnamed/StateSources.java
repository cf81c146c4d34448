/*
 * Static entry points for state sources: a shared default Dispatcher and a wrapper factory.
 */
package unnamed;

public abstract class StateSources {
    public static final Dispatcher defaultCache = new Dispatcher(Sentinel.DEFAULT);

    public static final StateSourceWrapper wrap(StateSource source) {
        // Each call returns a new StateSourceWrapper, so two wraps of the same source are
        // different objects.
        return new StateSourceWrapper(source);
    }
}
