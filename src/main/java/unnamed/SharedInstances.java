/*
 * Holds one shared Holder instance, created when the class is first loaded.
 */
package unnamed;

public abstract class SharedInstances {
    public static final Holder instance = new Holder();
}
