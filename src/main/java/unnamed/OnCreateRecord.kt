/*
 * Immutable record of one activity creation; data class gives field-wise equality.
 */
package unnamed

internal data class OnCreateRecord(
    val sameMessage: Boolean,
    val hasSavedState: Boolean,
    val intentData: String?,
    val activityName: String,
)
