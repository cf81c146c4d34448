/*
 * Holds a single LocalKey, created once when the class is initialized.
 */
package unnamed;

public abstract class SharedHolder {
    public static final LocalKey instance = new LocalKey(0, new SwitchSupplier(3));
}
