/*
 * Modifier element that creates or updates a PredicateNode whose predicate is the given callback,
 * and exposes the callback to the inspector only when it is non-null.
 */
package unnamed

internal class RotaryScrollElement(
    val onRotaryScroll: ((Any) -> Boolean)?
) : ModifierNodeElement() {

    override fun create(): ModifierNode = PredicateNode().apply {
        predicate = onRotaryScroll
    }

    override fun update(node: ModifierNode) {
        (node as PredicateNode).predicate = onRotaryScroll
    }

    override fun inspectableProperties(info: InspectorInfo) {
        val callback = onRotaryScroll
        if (callback != null) {
            info.name = "onRotaryScrollEvent"
            info.properties.set(callback, "onRotaryScrollEvent")
        }
    }

    override fun hashCode(): Int {
        val callback = onRotaryScroll
        return (callback?.hashCode() ?: 0) * 31
    }

    /**
     * Equality needs the identical callback object, which keeps hashCode consistent; a null
     * callback hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RotaryScrollElement) return false
        if (onRotaryScroll !== other.onRotaryScroll) return false
        else return true
    }
}
