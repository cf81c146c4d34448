/*
 * Function object that wraps each PermissionContext it is given in a new ContextBoundPermissions.
 */
package unnamed

object ContextWrapperFactory : (PermissionContext) -> ContextBoundPermissions {
    override fun invoke(context: PermissionContext): ContextBoundPermissions {
        return ContextBoundPermissions(context)
    }
}
