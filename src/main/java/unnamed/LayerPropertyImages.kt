/*
 * Holds bitmap and painter maps plus the distinct values of both combined.
 */
package unnamed

data class LayerPropertyImages(
	val bitmaps: LinkedHashMap<*, *>,
	val painters: LinkedHashMap<*, *>
) {
	val allValues: Set<Any?> = (bitmaps.values + painters.values).toSet()
}
