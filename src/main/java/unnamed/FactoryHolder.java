/*
 * Exposes one shared InstanceFactory built with 0. newInstance builds a separate one with the
 * no-argument constructor on every call.
 */
package unnamed;

public abstract class FactoryHolder {
    public static final InstanceFactory Instance = new InstanceFactory(0);

    public static final InstanceFactory newInstance() {
        return new InstanceFactory();
    }
}
