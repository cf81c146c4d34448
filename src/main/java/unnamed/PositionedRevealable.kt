/*
 * Immutable record of a keyed shape with padding, optional border, area and optional click
 * listener.
 */
package unnamed

internal data class PositionedRevealable(
    val key: Any,
    val shape: SessionFactory,
    val padding: ViewportInsets,
    val borderStroke: ColorSet?,
    val area: FloatRect,
    val onClick: ListenerWrapper?,
)
