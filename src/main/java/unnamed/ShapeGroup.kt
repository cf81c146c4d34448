/*
 * A serializable shape element that rebuilds a path from its transform on each render, then
 * applies the optional trim set through setModifiers.
 */
package unnamed

import java.util.ArrayList
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class ShapeGroup(
    override val layerId: String? = null,
    override val name: String? = null,
    val hidden: Boolean = false,
    val enabled: Boolean? = null,
    val transform: Transform,
) : LayerContent, ShapeElement {
    /**
     * One path object serves every render, and render resets and refills it, so a returned path is
     * overwritten by the next call.
     */
    val geometry: PathOps = PathFactory.create()
    override val isHidden: Boolean
        get() = throw NullPointerException()
    @Transient
    var trimmer: TrimModifier? = null

    init {
        enabled?.let { transform.setEnabled(it) }
    }

    override fun setName(s: String) {}

    override fun render(drawContext: DrawContext): PathOps {
        val path = geometry as PathBuilder
        path.reset()
        // A hidden group returns the freshly reset path, which is empty.
        if (hidden) return path
        path.appendPath(transform.interpolated(drawContext) as PathOps)
        path.setFillRule(1)
        trimmer?.applyTo(path, drawContext)
        return path
    }

    override suspend fun resolveValue(state: DataState?, context: FlowContext?): Any? {
        // Only a state whose string form is "path" yields the transform; any other state goes to
        // the inherited lookup.
        return if (state?.toString() == "path") transform else super.resolveValue(state, context)
    }

    override fun prepare(drawContext: DrawContext) {}

    /**
     * The copy gets its own transform copy, and its trimmer starts out null.
     */
    override fun duplicate(): LayerContent = ShapeGroup(layerId, name, hidden, transform = transform.copy())

    override fun setModifiers(list: List<*>, list2: List<*>) {
        trimmer = ModifierFactory2.from(list as ArrayList<*>)
    }
}
