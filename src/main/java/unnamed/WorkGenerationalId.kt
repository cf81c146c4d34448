/*
 * Identifies a work spec by id and generation; equality and hashing both use the two fields.
 */
package unnamed

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
