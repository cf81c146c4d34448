/*
 * Describes one node of a layout tree: its identity, type, packed bounds, flags, optional text and
 * nested children. It is serialized through LayoutElementSerializer.
 */
package unnamed

import sh.measure.android.layoutinspector.LayoutElementSerializer

@SerializableWith(with = LayoutElementSerializer::class)
data class LayoutElement(
    val id: String?,
    val label: String?,
    val type: ElementTypeEnum,
    val bounds: Long,
    val flags: Byte,
    val _children: List<LayoutElement>?,
    val text: String? = null,
    val semanticLabel: String? = null
) {
    // Counts this element and all of its descendants.
    fun countNodes(): Int {
        // A null child list counts as zero. For example, a parent with two leaf children returns 1
        // + (1 + 1) = 3.
        return 1 + (_children?.sumOf { it.countNodes() } ?: 0)
    }

    override fun toString(): String =
        "LayoutElement(id=$id, label=$label, type=$type, bounds=Bounds(packed=$bounds), flags=ElementFlags(value=$flags), _children=$_children, text=$text, semanticLabel=$semanticLabel)"

    companion object
}
