/*
 * Holds a function that wraps each PermissionContext it is given in a new DelegatingWrapper.
 */
package unnamed

public object PermissionContextFactory {
    public val instance: (PermissionContext) -> DelegatingWrapper = { storeOwner ->
        DelegatingWrapper(storeOwner)
    }
}
