/*
 * Modifier element that builds an AnimatedSizeNode from an animation spec and, when an existing
 * node is reused, passes the new spec to that node's measureCallback. Equality and hashing depend
 * only on the spec; the hash also mixes in fixed constants.
 */
package unnamed

private class AnimateContentSizeElement(
    val animationSpec: AnimationSpec<IntSize>,
) : ModifierNodeElement<AnimatedSizeNode>() {
    override fun create(): AnimatedSizeNode {
        return AnimatedSizeNode(animationSpec)
    }

    override fun update(node: AnimatedSizeNode) {
        // Only the spec is pushed into the existing node; the rest of its state is kept.
        node.measureCallback = animationSpec
    }

    override fun equals(other: Any?): Boolean {
        // A non-element gives false; two elements with equal specs compare equal.
        val o = other as? AnimateContentSizeElement ?: return false
        return animationSpec == o.animationSpec
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        // Hash of the fixed top-start alignment (both biases -1).
        result = 31 * result + (31 * (-1f).hashCode() + (-1f).hashCode())
        // The finished listener is always null.
        result = 31 * result
        return result
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "animateContentSize"
        val properties = info.properties
        properties.put(animationSpec, "animationSpec")
        properties.put(ComposeUiHelper.TOP_START, "alignment")
        properties.put(null, "finishedListener")
    }
}
