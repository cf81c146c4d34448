/*
 * Data record pairing a thread id and name with its frames.
 */
package unnamed

data class TombstoneThread(val id: Int, val name: String, val frames: ArrayList<Any?>)
