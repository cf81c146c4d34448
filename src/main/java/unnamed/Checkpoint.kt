/*
 * Holds a named timestamp, and as a data class two checkpoints are equal only when both name and
 * timestamp match.
 */
package unnamed

public data class Checkpoint(val name: String, val timestamp: Long)
