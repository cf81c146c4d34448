/*
 * Exposes one shared ModeOperations default, built with the argument 20 when the interface is
 * initialized.
 */
package unnamed;

public interface Defaults2 {
   ModeOperations DEFAULT_STYLE = new ModeOperations(20);
}
