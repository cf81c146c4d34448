package unnamed

/** Rendering options: tile level of detail and debug overlays, with no frame rate cap and a fixed camera projection. */
class RenderOptions(
    val tileLod: TileLodOptions,
    val debug: DebugOverlays,
) {
    /**
     * Equality depends only on tileLod and debug, since the remaining fields are fixed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderOptions) return false
        return tileLod == other.tileLod && debug == other.debug
    }

    // maximumFps and cameraProjection never vary, so they only add a constant.
    override fun hashCode(): Int = (debug.hashCode() + tileLod.level.hashCode() * 31) * 31 + 266_166_360

    /**
     * maximumFps and cameraProjection are printed as fixed values rather than read from fields.
     */
    override fun toString(): String =
        "RenderOptions(maximumFps=null, tileLod=" + tileLod + ", debug=" + debug +
            ", cameraProjection=" + DefaultCameraProjection + ")"

    companion object {
        @JvmField
        val DEFAULT = RenderOptions(TileLodOptions.DEFAULT, DebugOverlays.DEFAULT)
    }
}
