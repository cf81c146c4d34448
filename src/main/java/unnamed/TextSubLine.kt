/*
 * A mutable pair of a text fragment and its width.
 */
package unnamed

data class TextSubLine(var text: String, var width: Float)
