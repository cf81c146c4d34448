/*
 * A GeoJSON Feature value with an optional geometry, properties, id and bounding box plus foreign
 * members, serialized through FeatureSerializer. The constructor passes an unquoted id that fails
 * ID_PATTERN to ErrorThrower2. It also hands the foreign members to GeoJsonUtils with the reserved
 * feature key set. Equality, hashing and toString cover all five fields.
 */
package unnamed

import java.util.Arrays

import org.maplibre.spatialk.geojson.serialization.FeatureSerializer

@ii7(with = FeatureSerializer::class)
public class GeoJsonFeature<out G : GeoJsonGeometry?, out P>(
    public val geometry: G?,
    public val properties: P?,
    public val id: JsonScalar?,
    public val bbox: bh0?,
    public val foreignMembers: Metadata,
) : mx2 {
    init {
        // A quoted id is accepted whatever its text. An unquoted id must match ID_PATTERN, so 42
        // and -3.5 pass while 1e5, +1 and 0x1F do not.
        if (id != null && !id.isQuoted()) {
            val content = id.getContent()
            if (!ID_PATTERN.matches(content))
                ErrorThrower2.throwIllegalArgumentSuffixed(
                    id,
                    "Feature.id must be a string or a base-10 number; got "
                )
        }
        GeoJsonUtils.checkForeignMembers(foreignMembers, GeoJsonUtils.reservedFeatureKeys)
    }

    override fun a(): Metadata = throw NullPointerException()

    override fun b(): bh0 = throw NullPointerException()

    override fun equals(other: Any?): Boolean = other === this ||
            other is GeoJsonFeature<*, *> &&
            (!(this.geometry != other.geometry) &&
                    !(this.properties != other.properties) &&
                    !(this.id != other.id) &&
                    !(this.bbox != other.bbox) &&
                    !(this.foreignMembers != other.foreignMembers))

    /**
     * Combines the same five fields that equals compares, using a multiplier of 31. The bbox
     * contributes the content hash of its array a, and the foreign members contribute the hash of
     * their members.
     */
    override fun hashCode(): Int = (((((this.geometry?.hashCode() ?: 0) * 31 +
            (this.properties?.hashCode() ?: 0)) * 31 + (this.id?.hashCode() ?: 0)) * 31 +
            (this.bbox?.let { Arrays.hashCode(it.a) } ?: 0)) * 31) + this.foreignMembers.members.hashCode()

    override fun toString(): String =
        "Feature(geometry=${this.geometry}, properties=${this.properties}, id=${this.id}, bbox=${this.bbox}, foreignMembers=${this.foreignMembers})"

    public companion object {
        /**
         * Allows an optional leading minus, then digits, then an optional fraction with at least
         * one digit after the dot. It allows no exponent, plus sign or whitespace.
         */
        public val ID_PATTERN: Regex = Regex("^-?\\d+(\\.\\d+)?$")
    }
}
