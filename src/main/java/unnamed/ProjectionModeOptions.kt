package unnamed

/**
 * Projection options with fixed values: not axonometric and no skew on either axis.
 */
class ProjectionModeOptions {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ProjectionModeOptions) {
                // Every instance carries the same fixed values, so all fields compare equal.
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // All instances share one hash, which keeps hashCode consistent with equals treating every
        // instance as equal.
        return false.hashCode() * 961
    }

    override fun toString(): String {
        return "ProjectionModeOptions(axonometric=" + false + ", xSkew=null, ySkew=null)"
    }
}
