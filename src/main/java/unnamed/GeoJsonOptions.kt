/*
 * Immutable snapshot of GeoJSON source settings, copied from a ConfigOptions when constructed. The
 * secondary constructor copies existing options into a new ConfigOptions, applies a modifier
 * lambda to that copy and builds a fresh instance from it, leaving the original untouched.
 * Equality and hash cover every field, including the derived clusterMaxZoom. DEFAULT is built from
 * ConfigOptions(null).
 */
package unnamed

class GeoJsonOptions(config: ConfigOptions) {
    val minZoom: Int = config.minZoom

    val maxZoom: Int = config.maxZoom

    val buffer: Int = config.buffer

    val tolerance: Float = config.tolerance

    val cluster: Boolean = config.cluster

    val clusterRadius: Int = config.clusterRadius

    val clusterMinPoints: Int = config.clusterMinPoints

    val clusterProperties: Map<String, Any?> = config.clusterProperties

    val lineMetrics: Boolean = config.lineMetrics

    val synchronousTiling: Boolean = config.synchronousTiling

    /**
     * Null means clusterMaxZoom is derived from maxZoom: with maxZoom 18 it becomes 17, while an
     * explicit 14 is used as given.
     */
    val explicitClusterMaxZoom: Int? = config.explicitClusterMaxZoom

    // Falls back to one level below maxZoom when no explicit value is set
    val clusterMaxZoom: Int = explicitClusterMaxZoom ?: (maxZoom - 1)

    val attributionHtml: String? = config.attributionHtml

    /**
     * Builds a modified copy: for example, passing a lambda that sets cluster to true yields new
     * options that differ only in cluster.
     */
    constructor(options: GeoJsonOptions, function: (ConfigOptions) -> Unit) :
            this(ConfigOptions(options).apply(function))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoJsonOptions) return false
        if (minZoom != other.minZoom) return false
        if (maxZoom != other.maxZoom) return false
        if (buffer != other.buffer) return false
        // compareTo gives a total order, so NaN tolerances compare equal and 0.0 differs from
        // -0.0, which matches Float.hashCode below.
        if (tolerance.compareTo(other.tolerance) != 0) return false
        if (cluster != other.cluster) return false
        if (clusterRadius != other.clusterRadius) return false
        if (clusterMinPoints != other.clusterMinPoints) return false
        if (clusterMaxZoom != other.clusterMaxZoom) return false
        if (clusterProperties != other.clusterProperties) return false
        if (lineMetrics != other.lineMetrics) return false
        if (synchronousTiling != other.synchronousTiling) return false
        // Compared even though clusterMaxZoom was already checked, because an explicit value and a
        // derived value can produce the same clusterMaxZoom.
        if (explicitClusterMaxZoom != other.explicitClusterMaxZoom) return false
        if (attributionHtml != other.attributionHtml) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiply-by-31 scheme, wrapping on Int overflow; null
        // fields contribute 0.
        var result = minZoom
        result = 31 * result + maxZoom
        result = 31 * result + buffer
        result = 31 * result + tolerance.hashCode()
        result = 31 * result + cluster.hashCode()
        result = 31 * result + clusterRadius
        result = 31 * result + clusterMinPoints
        result = 31 * result + clusterMaxZoom
        result = 31 * result + clusterProperties.hashCode()
        result = 31 * result + lineMetrics.hashCode()
        result = 31 * result + synchronousTiling.hashCode()
        result = 31 * result + (explicitClusterMaxZoom?.hashCode() ?: 0)
        result = 31 * result + (attributionHtml?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists the derived clusterMaxZoom and omits explicitClusterMaxZoom.
        return ObjectStrings.format(
            "GeoJsonOptions",
            "minZoom" to minZoom,
            "maxZoom" to maxZoom,
            "buffer" to buffer,
            "tolerance" to tolerance,
            "cluster" to cluster,
            "clusterRadius" to clusterRadius,
            "clusterMinPoints" to clusterMinPoints,
            "clusterMaxZoom" to clusterMaxZoom,
            "clusterProperties" to clusterProperties,
            "lineMetrics" to lineMetrics,
            "synchronousTiling" to synchronousTiling,
            "attributionHtml" to attributionHtml
        )
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read it without going through the
         * companion.
         */
        @JvmField
        val DEFAULT =
            GeoJsonOptions(ConfigOptions(null))
    }
}
