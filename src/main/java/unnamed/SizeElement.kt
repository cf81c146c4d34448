/*
 * Modifier element that carries four float values, NaN unless given, and an enforceIncoming flag
 * into a SizeNode. create copies them onto a new node and update copies them onto an existing one.
 * Equality and hashing cover the same five values.
 */
package unnamed

internal class SizeElement(
    val x: Float = Float.NaN,
    val y: Float = Float.NaN,
    val rx: Float = Float.NaN,
    val ry: Float = Float.NaN,
    val enforceIncoming: Boolean,
) : ModifierNodeElement<SizeNode>() {
    val inspectorInfo = InspectorDefaults.DEFAULT

    override fun create(): SizeNode = SizeNode().also {
        it.x = x
        it.y = y
        it.rx = rx
        it.ry = ry
        it.enforceIncoming = enforceIncoming
    }

    /**
     * Copies the same five values as create, so a node updated from this element matches one it
     * would create.
     */
    override fun update(node: SizeNode) {
        node.x = x
        node.y = y
        node.rx = rx
        node.ry = ry
        node.enforceIncoming = enforceIncoming
    }

    override fun InspectorInfo.inspectableProperties() {
        // Nothing is reported to the inspector.
    }

    /**
     * Folds x, y, rx and ry in that order, then adds the flag's hash.
     */
    override fun hashCode(): Int {
        val result = FloatHashing.hashStep(
            FloatHashing.hashStep(FloatHashing.hashStep(x.hashCode() * 31, y, 31), rx, 31),
            ry,
            31
        )
        return enforceIncoming.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? SizeElement ?: return false
        return DpMath.areEqual(x, otherModifier.x) &&
            DpMath.areEqual(y, otherModifier.y) &&
            DpMath.areEqual(rx, otherModifier.rx) &&
            DpMath.areEqual(ry, otherModifier.ry) &&
            enforceIncoming == otherModifier.enforceIncoming
    }
}
