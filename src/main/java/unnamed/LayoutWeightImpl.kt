/*
 * Holds a weight and fill pair as a modifier element. create builds a FractionState node from the
 * pair, and update copies the same two values into an existing node. equals and hashCode both
 * compare only these two values.
 */
package unnamed

class LayoutWeightImpl(
    val weight: Float,
    val fill: Boolean
) : ModifierNodeElement<FractionState>() {
    override fun create(): FractionState {
        return FractionState().apply {
            this.fraction = weight
            this.enabled = fill
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other type yields false.
        val otherModifier = other as? LayoutWeightImpl ?: return false
        return weight == otherModifier.weight &&
                fill == otherModifier.fill
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        // Mixes both fields with the usual 31 multiplier, so elements that are equal by equals
        // also hash alike.
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun inspectableProperties(tg: InspectorInfo) = with(tg) {
        name = "weight"
        value = weight
        // Arguments are passed as (value, name).
        properties.a(weight, "weight")
        properties.a(fill, "fill")
    }

    override fun update(node: FractionState) {
        // Mirrors create, so an updated node ends with the same fraction and enabled state as a
        // freshly created one.
        node.fraction = weight
        node.enabled = fill
    }
}
