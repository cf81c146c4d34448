/*
 * Reads the view's root window insets and wraps them in a WindowInsetsCompat. It passes that
 * object and the root view through the compat's internal data object, then returns the compat. A
 * view with no root insets yields null, and nothing else is touched.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

// 窗口内边距处理工具类
// 将根窗口内边距应用到视图树
public abstract class WindowInsetsHelper {

    /**
     * 应用根窗口内边距到视图树
     *
     * @param view 目标视图
     * @return 应用后的根窗口内边距，如果根窗口内边距不可用则返回null
     */
    public static WindowInsetsCompat applyRootInsets(final View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.c(rootWindowInsets, null);
        WindowInsetsImpl insetsCompatData = windowInsetsCompat.a;
        insetsCompatData.y(windowInsetsCompat);
        View rootView = view.getRootView();
        insetsCompatData.d(rootView);
        insetsCompatData.p(rootView);
        insetsCompatData.q();
        return windowInsetsCompat;
    }

}
