/*
 * Holds pan-gesture settings as a value: equality compares startSlop through LengthValue.areEqual,
 * and toString always prints modifiers as null.
 */
package unnamed

internal class TransformPanBinding(
    private val enabled: Boolean,
    private val pointerTypes: Set<*>?,
    private val startSlop: Float,
) {
    override fun equals(other: Any?): Boolean = this === other ||
        (
            other is TransformPanBinding &&
                enabled == other.enabled &&
                pointerTypes == other.pointerTypes &&
                LengthValue.areEqual(startSlop, other.startSlop)
        )

    /**
     * A null pointerTypes contributes 0, and the 961 multiplier is 31 squared.
     */
    override fun hashCode(): Int =
        ((enabled.hashCode() * 31 + (pointerTypes?.hashCode() ?: 0)) * 961 +
            startSlop.hashCode())

    override fun toString(): String =
        "TransformPanBinding(enabled=$enabled, pointerTypes=$pointerTypes, modifiers=null, startSlop=${LengthValue.format(startSlop)})"
}
