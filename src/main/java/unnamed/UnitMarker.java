/*
 * Stateless marker type implementing SerializerBase, with no members of its own.
 */
package unnamed;

public final class UnitMarker implements SerializerBase {
}
