/*
 * Model element for a fractional-size node: it copies its direction and fraction into a new node
 * in create or into an existing node in update.
 */
package unnamed

/**
 * A [FractionalSizeModifier] implemented as a [ModifierNodeElement]
 */
class FractionModifierElement(
    val source: Direction,
    val fraction: Float,
    val inspectorName: String?,
) : ModifierNodeElement<FractionalSizeModifier>() {

    override fun create(): FractionalSizeModifier {
        return FractionalSizeModifier().also {
            it.direction = source
            it.fraction = fraction
        }
    }

    override fun update(node: FractionalSizeModifier) {
        node.direction = source
        node.fraction = fraction
    }

    override fun InspectorInfo.inspectableProperties() {
        name = inspectorName
        properties["fraction"] = fraction
    }

    /**
     * inspectorName is left out, so two elements that differ only in that name compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FractionModifierElement) return false

        if (source != other.source) return false
        if (fraction != other.fraction) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int =
        source.hashCode() * 31 + fraction.hashCode()
}
