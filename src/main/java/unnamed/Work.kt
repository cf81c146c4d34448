/*
 * Pairs a work request's info with its data as a plain value.
 */
package unnamed

public data class Work(
    val request: WorkRequestInfo,
    val data: WorkData
)
