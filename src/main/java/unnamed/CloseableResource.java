/*
 * Marker interface: an AutoCloseable with no members of its own.
 */
package unnamed;

public interface CloseableResource extends AutoCloseable {
}
