/*
 * Marker interface that adds no members to ContainerScope.
 */
package unnamed;

public interface ContextMarker extends ContainerScope {
}
