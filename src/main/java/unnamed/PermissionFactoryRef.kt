/*
 * A stateless function object that wraps each io5 argument in a new MapHostView.
 */
package unnamed

object PermissionFactoryRef : (io5) -> MapHostView {
    override fun invoke(p1: io5): MapHostView {
        return MapHostView(p1)
    }
}
