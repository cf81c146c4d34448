/*
 * A GeoJSON polygon that validates itself on construction. It needs at least one ring, and every
 * ring needs four or more positions with the first equal to the last. Foreign members are checked
 * against the reserved geometry keys. Equality compares coordinates, bounding box and foreign
 * members, and the hash mixes them with the multiplier 31.
 */
package unnamed

import java.util.Arrays

import org.maplibre.spatialk.geojson.serialization.PolygonSerializer

@SerializableWith(with = PolygonSerializer::class)
public class Polygon(
    public val coordinates: List<List<Any>>,
    public override val bbox: BoundingBox?,
    public override val foreignMembers: ForeignMembers
) : SingleGeometry, PolygonGeometry {
    init {
        require(coordinates.isNotEmpty()) { "A Polygon must not be empty." }
        // Example: a triangle needs four positions, with the first repeated at the end; three
        // points, or four with differing ends, are rejected.
        coordinates.forEachIndexed { index, lineString ->
            require(lineString.size >= 4) {
                "Line string at index $index contains fewer than 4 positions."
            }
            // Positions are compared with ==, so closure needs exact equality, with no tolerance.
            require(lineString.first() == lineString.last()) {
                "Line string at at index $index is not closed."
            }
        }
        checkForeignMembers(foreignMembers, reservedGeometryKeys)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Polygon) return false

        if (coordinates != other.coordinates) return false
        if (bbox != other.bbox) return false
        if (foreignMembers != other.foreignMembers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coordinates.hashCode()
        // A null bbox contributes 0 to the hash.
        result = 31 * result + (bbox?.let { Arrays.hashCode(it.values) } ?: 0)
        result = 31 * result + foreignMembers.members.hashCode()
        return result
    }

    override fun toString(): String {
        return "Polygon(coordinates=$coordinates, bbox=${bbox}, foreignMembers=$foreignMembers)"
    }

    public companion object
}
