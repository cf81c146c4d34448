/*
 * Holds map display settings (loading color, bindings and render mode), with a shared default
 * instance built from a zero color and fresh bindings.
 */
package unnamed

data class MapUiOptions(
    val loadColor: Color,
    val bindings: Bindings,
    val renderMode: RenderMode
) {
    companion object {
        val DEFAULT = MapUiOptions(
            loadColor = Color(0),
            bindings = BindingsFactory.create(),
            renderMode = RenderMode.Surface
        )
    }

    /**
     * Shows the color via toHexString instead of the color's own text.
     */
    override fun toString(): String =
        "MapUiOptions(loadColor=${loadColor.toHexString()}, bindings=$bindings, renderMode=$renderMode)"
}
