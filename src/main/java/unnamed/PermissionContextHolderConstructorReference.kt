/*
 * Function object that wraps its n46 argument in a new PermissionContextHolder.
 */
package unnamed

class PermissionContextHolderConstructorReference : (n46) -> PermissionContextHolder {
    override fun invoke(p: n46): PermissionContextHolder {
        return PermissionContextHolder(p)
    }
}
