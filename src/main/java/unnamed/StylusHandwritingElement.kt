/*
 * A modifier element that creates a FocusedInsetNode holding the slop callback. On update, it puts
 * the callback into the existing node instead of building a new one.
 */
package unnamed

internal class StylusHandwritingElement(
    private val onHandwritingSlopExceeded: () -> Unit,
) : ModifierNodeElement<FocusedInsetNode>() {

    override fun create(): FocusedInsetNode {
        return FocusedInsetNode(factory = onHandwritingSlopExceeded)
    }

    override fun update(node: FocusedInsetNode) {
        node.factory = onHandwritingSlopExceeded
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "stylusHandwriting"
        properties["onHandwritingSlopExceeded"] = onHandwritingSlopExceeded
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) return false

        // Lambdas are compared by identity, so two separately created lambdas with the same body
        // make unequal elements.
        if (onHandwritingSlopExceeded !== other.onHandwritingSlopExceeded) return false

        return true
    }

    override fun hashCode(): Int {
        return onHandwritingSlopExceeded.hashCode()
    }
}
