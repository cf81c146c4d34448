/*
 * Groups a layer definition, its anchor, optional tap handlers, hit padding and registration.
 */
package unnamed

data class Layer(
    val definition: LayerDefinition,
    val anchor: Anchor2,
    val onClick: ((Any?, Any?) -> Unit)?,
    val onLongClick: ((Any?, Any?) -> Unit)?,
    val onDoubleClick: ((Any?, Any?) -> Unit)?,
    val hitPadding: Dimension,
    val registration: Any
)
