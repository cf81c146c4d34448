/*
 * Modifier element that builds a SizeTransformModifierNode from its three values. update copies
 * the same values into an existing node instead of creating a new one.
 */
package unnamed

class SizeTransformNode<S>(
    val sizeAnimation: SizeAnimation?,
    val sizeTransform: MutableState2,
    val scope: TransitionScope,
) : m55<SizeTransformModifierNode>() {
    override fun create(): SizeTransformModifierNode = SizeTransformModifierNode(sizeAnimation, sizeTransform, scope)

    /**
     * equals and hashCode cover the same three fields, so equal elements hash alike; the type
     * parameter S plays no part.
     */
    override fun equals(other: Any?): Boolean =
        other is SizeTransformNode<*> &&
            other.sizeAnimation == sizeAnimation &&
            other.sizeTransform == sizeTransform &&
            other.scope == scope

    override fun hashCode(): Int {
        var result = scope.hashCode()
        // A null sizeAnimation contributes 0 to the hash.
        result = 31 * result + (sizeAnimation?.hashCode() ?: 0)
        result = 31 * result + sizeTransform.hashCode()
        return result
    }

    override fun inspectableProperties(inspector: tg3) {
        inspector.a = "sizeTransform"
        val properties = inspector.c
        properties.a(sizeAnimation, "sizeAnimation")
        properties.a(sizeTransform, "sizeTransform")
        properties.a(scope, "scope")
    }

    /**
     * Must assign every field that create passes, or a reused node keeps stale values.
     */
    override fun update(node: SizeTransformModifierNode) {
        node.sizeAnimation = sizeAnimation
        node.sizeTransform = sizeTransform
        node.scope = scope
    }
}
