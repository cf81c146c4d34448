/*
 * Pairs a vector image with an integer of configuration flags.
 */
package unnamed

internal data class ImageVectorEntry(val imageVector: VectorImage, val configFlags: Int)
