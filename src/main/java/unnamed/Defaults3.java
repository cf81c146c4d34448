/*
 * Holds one CompositionLocal, built once when the class is initialized.
 */
package unnamed;

public abstract class Defaults3 {
    public static final CompositionLocal instance;

    static {
        Access1 access1 = new Access1(1);
        instance = new CompositionLocal(0, access1);
    }
}
