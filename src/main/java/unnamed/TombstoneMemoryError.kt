/*
 * Records a memory error reported by a tool: its type, an optional address and size, and the
 * thread ids and frames of allocation and deallocation.
 */
package unnamed

data class TombstoneMemoryError(
    val tool: String,
    val type: String,
    val address: Long?,
    val size: Long?,
    val allocationTid: Int?,
    val allocationFrames: List<Any>,
    val deallocationTid: Int?,
    val deallocationFrames: List<Any>,
) {
    /**
     * Lists every field in declaration order, and absent values print as null.
     */
    override fun toString(): String =
        "TombstoneMemoryError(tool=$tool, type=$type, address=$address, size=$size, " +
            "allocationTid=$allocationTid, allocationFrames=$allocationFrames, " +
            "deallocationTid=$deallocationTid, deallocationFrames=$deallocationFrames)"
}
