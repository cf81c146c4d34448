/*
 * Describes a border-like modifier element built from a flag, a size, a packed color, an optional
 * shape and an inset flag. The shape is resolved once at construction, and createListener turns
 * the element into a DraggableNode. Equality and hashing cover all five fields, using the resolved
 * shape.
 */
package unnamed

internal class BorderModifierElement(
    val colorSet: Boolean,
    val renderer: Float,
    val color: ULong,
    shape: BoxAlignmentSpec?,
    val inset: Boolean,
) : SettingId {
    // Without a shape, a size that is not NaN gives the shape; otherwise the default is used.
    val shape: BoxAlignmentSpec = shape
        ?: Distance(renderer).takeUnless { it == Distance(Float.NaN) }?.let { CornerSize2.of(it.value) }
        ?: ComposeUtils2.defaultStrategy

    /**
     * The color reaches the node only through the ColorSupplier, which wraps this element. The
     * flags, size and resolved shape go to DraggableNode directly.
     */
    public override fun createListener(owner: CoroutineOwner): LayoutChangeListener {
        val colors = ColorSupplier(1, this)
        return DraggableNode(owner, colorSet, renderer, colors, shape, inset)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is BorderModifierElement) {
            // The size is compared after wrapping in Distance. The shape compared is the resolved
            // field, not the constructor argument.
            if (colorSet == other.colorSet && Distance(renderer) == Distance(other.renderer)
                && color == other.color && shape == other.shape && inset == other.inset
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val hash = PickContentManager.hashMixLong(
            PickContentManager.hashMixFloat(colorSet.hashCode() * 31, renderer, 961), 31, color.toLong()
        )
        // Constant terms are folded into the hash alongside the fields.
        val hash1 = BooleanHash.mix(
            BooleanHash.mix(BooleanHash.mix((shape.hashCode() + hash) * 31, 31, true), 31, inset), 31, true
        )
        return true.hashCode() + hash1
    }
}
