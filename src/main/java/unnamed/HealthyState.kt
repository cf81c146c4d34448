/*
 * Records download progress as counts and byte totals for completed resources and tiles, plus a
 * status, the required resource count and whether that count is precise. It is the healthy kind of
 * DownloadProgress, and instances compare by value. equals, hashCode and toString all cover the
 * same seven fields, so two states that are equal always hash alike.
 */
package unnamed

/**
 * Healthy download progress information
 */
class HealthyState(
    /**
     * Number of completed resources
     */
    val completedResourceCount: Long,
    /**
     * Total size of completed resources (unit: byte)
     */
    val completedResourceBytes: Long,
    /**
     * Number of slices that have completed downloading
     */
    val completedTileCount: Long,
    /**
     * Total size of completed slice downloads (unit: byte)
     */
    val completedTileBytes: Long,
    val status: ResourceStatus,
    /**
     * Accurate marker for required resource count
     */
    val isRequiredResourceCountPrecise: Boolean,
    /**
     * total number of resources
     */
    val requiredResourceCount: Long
) : DownloadProgress {

    /**
     * Lists all seven fields in declaration order inside "Healthy(...)".
     */
    override fun toString(): String {
        return "Healthy(" +
                "completedResourceCount=" + this.completedResourceCount + ", " +
                "completedResourceBytes=" + this.completedResourceBytes + ", " +
                "completedTileCount=" + this.completedTileCount + ", " +
                "completedTileBytes=" + this.completedTileBytes + ", " +
                "status=" + this.status + ", " +
                "isRequiredResourceCountPrecise=" + this.isRequiredResourceCountPrecise + ", " +
                "requiredResourceCount=" + this.requiredResourceCount + ")"
    }

    /**
     * Folds each field's hash into the running total, multiplying by 31 before each step, so the
     * order of the fields changes the result.
     */
    override fun hashCode(): Int {
        var result: Int = this.completedResourceCount.hashCode()
        result = result * 31 + this.completedResourceBytes.hashCode()
        result = result * 31 + this.completedTileCount.hashCode()
        result = result * 31 + this.completedTileBytes.hashCode()
        result = result * 31 + this.status.hashCode()
        result = result * 31 + this.isRequiredResourceCountPrecise.hashCode()
        result = result * 31 + this.requiredResourceCount.hashCode()
        return result
    }

    /**
     * A reference match returns true at once. Otherwise the fields are compared in declaration
     * order, and the first mismatch returns false, so two states that differ only in status are
     * unequal. The class is final, so the type check accepts only HealthyState instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthyState) return false
        if (this.completedResourceCount != other.completedResourceCount) return false
        if (this.completedResourceBytes != other.completedResourceBytes) return false
        if (this.completedTileCount != other.completedTileCount) return false
        if (this.completedTileBytes != other.completedTileBytes) return false
        if (this.status != other.status) return false
        if (this.isRequiredResourceCountPrecise != other.isRequiredResourceCountPrecise) return false
        if (this.requiredResourceCount != other.requiredResourceCount) return false
        return true
    }
}
