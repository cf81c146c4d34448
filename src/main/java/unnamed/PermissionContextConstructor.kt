/*
 * Function object that wraps a given PermissionContext in a new WrapperHolder.
 */
package unnamed

object PermissionContextConstructor : (PermissionContext) -> WrapperHolder {
    override fun invoke(p1: PermissionContext): WrapperHolder {
        return WrapperHolder(p1)
    }
}
