/*
 * Adapts menu clicks either to a method called by reflection on a target object (kind 0), or to a
 * listener that receives the item after the holder wraps it (kind 1).
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {

    /**
     * Parameter list of one MenuItem, the shape the reflected method is called with.
     */
    public static final Class[] PARAMETER_TYPES = {MenuItem.class};
    public final int kind;
    public Object target;
    public Object binding;

    public MenuItemClickAdapter(MenuItemHolder menuItemHolder, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = 1;
        this.binding = menuItemHolder;
        this.target = onMenuItemClickListener;
    }

    /**
     * Kind 0 leaves target and binding null; they must hold the receiver and a Method before a
     * click arrives.
     */
    public MenuItemClickAdapter() {
        this.kind = 0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                try {
                    Object obj = this.target;
                    Method method = (Method) this.binding;
                    // A boolean-returning method decides the result, while any other return type
                    // counts as handled and returns true. Reflection failures are rethrown as
                    // RuntimeException.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean) method.invoke(obj, menuItem)).booleanValue();
                    }
                    method.invoke(obj, menuItem);
                    return true;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.target).onMenuItemClick(((MenuItemHolder) this.binding).wrap(menuItem));
        }
    }
}
