/*
 * A menu-item click listener with two modes chosen by the constructor. Mode 0 calls a reflected
 * Method on a stored object. Mode 1 wraps the item through a MenuTarget and delegates to another
 * listener. The target and listener fields are typed Object because their meaning depends on the
 * mode.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickInvoker implements MenuItem.OnMenuItemClickListener {

    public final int mode;
    /**
     * In mode 0 this holds the Method to call and listener holds its receiver. The no-arg
     * constructor leaves both null, so they must be assigned before a click.
     */
    public Object target;
    public Object listener;

    public static final Class<?>[] paramTypes = new Class[]{MenuItem.class};

    public MenuItemClickInvoker() {
        this.mode = 0;
    }

    public MenuItemClickInvoker(MenuTarget menuTarget, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.target = menuTarget;
        this.listener = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                Object obj = this.listener;
                Method method = (Method) this.target;
                try {
                    // A boolean-returning method decides whether the click counts as handled. Any
                    // other return type is treated as handled (true). Every reflection failure is
                    // rethrown as an unchecked RuntimeException.
                    if (method.getReturnType() == Boolean.TYPE) {
                        Object invoke = method.invoke(obj, menuItem);
                        return ((Boolean) invoke).booleanValue();
                    }
                    method.invoke(obj, menuItem);
                    return true;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            // Mode 1, like any mode other than 0, passes the target's wrapped item to the delegate
            // and returns its answer.
            default:
                MenuItem.OnMenuItemClickListener onMenuItemClickListener = (MenuItem.OnMenuItemClickListener) this.listener;
                MenuTarget menuTarget = (MenuTarget) this.target;
                MenuItem wrapped = menuTarget.wrapItem(menuItem);
                return onMenuItemClickListener.onMenuItemClick(wrapped);
        }
    }
}
