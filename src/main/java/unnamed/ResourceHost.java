/*
 * Final concrete subclass of ResourceBase that adds no members of its own.
 */
package unnamed;

public final class ResourceHost extends ResourceBase {
}
