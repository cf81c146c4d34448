/*
 * Carries an area and a gradient brush. Create and update both copy them into a RotatingPainter's
 * state and config, and data-class equality compares both.
 */
package unnamed

internal data class ShimmerElement(
    val area: Area,
    val effect: GradientBrush2,
) : ModifierNodeElement<RotatingPainter>() {
    override fun create(): RotatingPainter =
        RotatingPainter()
            .also { painter ->
                painter.state = this.area
                painter.config = this.effect
            }

    override fun update(node: RotatingPainter) {
        node.state = this.area
        node.config = this.effect
    }
}
