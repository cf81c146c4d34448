/*
 * Interface for objects started through a single no-argument launch call.
 */
package unnamed;

public interface Launchable {
    void launch();
}
