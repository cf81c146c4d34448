/*
 * Data class holding a work spec id and generation paired with an integer system id.
 */
package unnamed

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    @JvmField val generation: Int,
    @JvmField val systemId: Int,
)
