/*
 * A GeoJSON geometry that holds other geometries and also acts as a read-only Collection,
 * forwarding size, iteration and membership to the geometries list and serializing through
 * GeometryCollectionSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable
import org.maplibre.spatialk.geojson.serialization.GeometryCollectionSerializer

@Serializable(with = GeometryCollectionSerializer::class)
public class GeometryCollection<out G : Geometry>(
    public val geometries: List<G>,
    override val bbox: BoundingBox?,
    override val foreignMembers: ForeignMembers,
) : Geometry, Collection<G> {
    /**
     * The foreign members' compliance check under rfc7946Policy runs on every construction.
     */
    init {
        foreignMembers.requireRfc7946Compliance(rfc7946Policy)
    }

    override val size: Int get() = geometries.size

    override fun isEmpty(): Boolean = geometries.isEmpty()

    override fun iterator(): Iterator<G> = geometries.iterator()

    /**
     * UnsafeVariance lets the covariant G appear as an input here, and the list's own equality
     * decides membership.
     */
    override fun containsAll(elements: Collection<@UnsafeVariance G>): Boolean = geometries.containsAll(elements)

    override fun contains(element: @UnsafeVariance G): Boolean = element in geometries

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeometryCollection<*>) return false

        if (geometries != other.geometries) return false
        if (bbox != other.bbox) return false
        if (foreignMembers != other.foreignMembers) return false

        return true
    }

    /**
     * A null bbox hashes to 0 through Kotlin's Any?.hashCode. The three parts combine as ((g * 31)
     * + b) * 31 + f, the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = geometries.hashCode()
        result = 31 * result + bbox.hashCode()
        result = 31 * result + foreignMembers.hashCode()
        return result
    }

    override fun toString(): String = "GeometryCollection(geometries=$geometries, bbox=$bbox, foreignMembers=$foreignMembers)"

    public companion object;
}
