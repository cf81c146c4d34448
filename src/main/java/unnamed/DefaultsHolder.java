/*
 * Interface exposing one shared DefaultValues instance, created when the interface is initialized.
 */
package unnamed;

public interface DefaultsHolder {
   DefaultValues holder = new DefaultValues();
}
