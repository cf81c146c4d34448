/*
 * Immutable value that pairs a camera position and padding with a size packed into a Long,
 * compared and printed field by field.
 */
package unnamed

class MapViewportGeometry(
    @JvmField val camera: CameraPosition,
    @JvmField val padding: EdgeInsets,
    @JvmField val size: Long,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapViewportGeometry) {
            return false
        }
        // Size goes through sizeEquals and sizeToString rather than raw Long comparison and
        // printing.
        return this.camera == other.camera && this.padding == other.padding && PxValueAccessor.sizeEquals(this.size, other.size)
    }

    override fun hashCode(): Int {
        val result = ((this.padding.hashCode() + (this.camera.hashCode() * 31)) * 31) +
                this.size.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapViewportGeometry(camera=" + this.camera + ", padding=" + this.padding + ", size=" + PxValueAccessor.sizeToString(this.size) + ")"
    }
}
