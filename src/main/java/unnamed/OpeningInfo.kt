/*
 * Immutable pair of a delimiter string and its accompanying info text.
 */
package unnamed

data class OpeningInfo(val delimiter: String, val info: String)
