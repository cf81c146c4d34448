/*
 * Pairs a drag pattern with the marker action it maps to.
 */
package unnamed

data class DragMapping(
	val pattern: DragPattern,
	val action: Marker,
)
