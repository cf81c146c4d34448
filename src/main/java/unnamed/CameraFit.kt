/*
 * Holds an optional camera padding and a required contain padding with value equality. The text
 * form also prints bearing and pitch as 0.0 and labels containPadding as fitPadding.
 */
package unnamed

class CameraFit(
    val cameraPadding: Dpadding?,
    val containPadding: Dpadding,
) {

    // Bearing and pitch are always 0.0, so only the paddings take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraFit) return false
        return cameraPadding == other.cameraPadding && containPadding == other.containPadding
    }

    override fun hashCode(): Int {
        // The seed uses only constants, so no field affects this step.
        var result = DoubleHashing.hashStep(0.0.hashCode() * 31, 0.0, 31)
        // A null cameraPadding adds 0 here.
        result = (result + (cameraPadding?.hashCode() ?: 0)) * 31
        return containPadding.hashCode() + result
    }

    override fun toString(): String =
        "CameraFit(bearing=0.0, pitch=0.0, cameraPadding=$cameraPadding, fitPadding=$containPadding)"
}
