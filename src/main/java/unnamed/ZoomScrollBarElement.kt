/*
 * Creates a ZoomScrollBarNode from a zoomable state and a scroll bar spec. On update it copies
 * both onto the existing node and invalidates the node through RectConverter. Equality and hashing
 * use only these two values, so elements built from equal values compare equal.
 */
package unnamed

class ZoomScrollBarElement(
    val zoomable: ZoomableState,
    val scrollBarSpec: ScrollBarSpec,
) : ModifierNodeElement2<ZoomScrollBarNode>() {
    override fun create(): ZoomScrollBarNode {
        return ZoomScrollBarNode(zoomable, scrollBarSpec)
    }

    override fun update(node: ZoomScrollBarNode) {
        node.zoomable = zoomable
        node.scrollBarSpec = scrollBarSpec
        // Called only after both fields are assigned, so the invalidated node already holds the
        // new pair.
        RectConverter.invalidate(node)
    }

    override fun hashCode(): Int {
        var result = zoomable.hashCode()
        result = 31 * result + scrollBarSpec.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoomScrollBarElement) return false
        if (zoomable != other.zoomable) return false
        if (scrollBarSpec != other.scrollBarSpec) return false
        return true
    }

    override fun toString(): String {
        return "ZoomScrollBarElement(zoomable=$zoomable, scrollBarSpec=$scrollBarSpec)"
    }
}
