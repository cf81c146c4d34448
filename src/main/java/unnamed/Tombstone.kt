/*
 * Holds a tombstone record: process and thread ids, signal info, abort message, causes, memory
 * error, threads and mappings.
 */
package unnamed

data class Tombstone(
    @JvmField val arch: String,
    @JvmField val pid: Int,
    @JvmField val tid: Int,
    @JvmField val signal: ExceptionInfo,
    @JvmField val abortMessage: String?,
    @JvmField val causes: ArrayList<*>,
    @JvmField val memoryError: TombstoneMemoryError?,
    @JvmField val threads: LinkedHashMap<*, *>,
    @JvmField val mappings: ArrayList<*>
)
