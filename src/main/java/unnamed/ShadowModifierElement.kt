/*
 * Modifier element that creates a BlurShadowDrawModifier from a shape provider and a shadow
 * factory. On update, it puts both onto the existing node and then calls node.D(). equals and
 * hashCode use both fields, so elements with the same provider and factory compare equal.
 */
package unnamed

class ShadowModifierElement(
    val shapeProvider: InvalidationHolder,
    val shadowFactory: () -> Any,
) : ModifierNodeElement<BlurShadowDrawModifier>() {
    override fun create(): BlurShadowDrawModifier = BlurShadowDrawModifier(shapeProvider, shadowFactory)

    override fun update(node: BlurShadowDrawModifier) {
        node.modifierNode = shapeProvider
        node.shadowProvider = shadowFactory
        node.D()
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ShadowModifierElement &&
                shapeProvider == other.shapeProvider && shadowFactory == other.shadowFactory)

    override fun hashCode(): Int = shapeProvider.hashCode() * 31 + shadowFactory.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "shadow"
        properties.a(shapeProvider, "shapeProvider")
        properties.a(shadowFactory, "shadow")
    }
}
