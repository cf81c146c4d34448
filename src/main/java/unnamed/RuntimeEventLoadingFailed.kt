/*
 * Wraps one MapLoadStatus; equality and hashing come from that field.
 */
package unnamed

data class RuntimeEventLoadingFailed(
    val error: MapLoadStatus,
)
