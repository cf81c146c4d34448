/*
 * Installs the splash screen for MainActivity. applyTheme switches the activity to the theme named
 * by a theme attribute and, below API 33, watches the decor view's children. attachView registers
 * a DeferredPreDrawListener on the content view, first removing the one it registered before.
 * applyRootInsets asks the root view to compute system window insets from an empty set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.sollavik.ancode.MainActivity;

public final class SplashScreenInstaller extends MultiTypeHolder2 {

    public DeferredPreDrawListener preDrawListener;
    public final SplashHierarchyListener hierarchyListener;

    public SplashScreenInstaller(MainActivity activity) {
        super(activity);
        this.hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    public static void applyRootInsets(SplashScreenView view) {
        WindowInsets emptyInsets = ViewGraphicsHelper.newWindowInsetsBuilder().build();
        // Starts as the widest possible rect and serves as the out parameter of
        // computeSystemWindowInsets.
        Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        emptyInsets.getClass();
        // Checks whether the root view consumes the system window insets
        if (emptyInsets == view.getRootView().computeSystemWindowInsets(emptyInsets, rect)) {
            if (!rect.isEmpty()) {
                return;
            }
        }
    }

    /**
     * Apply the splash screen theme and set up the hierarchy listener for pre-API-33.
     */
    @Override
    public final void applyTheme() {
        MainActivity activity = (MainActivity) this.primary;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue out = new TypedValue();
        // resolve the theme to switch to after the splash screen
        boolean resolved = theme.resolveAttribute(2130903385, out, true);

        // A resolved attribute with resource id 0 names no theme, so the current theme is kept.
        if (resolved && out.resourceId != 0) {
            activity.setTheme(out.resourceId);
        }

        // Below API 33 the decor view's child changes go to hierarchyListener; on API 33 and later
        // that listener is not installed.
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
        }
    }

    @Override
    public final void attachView(Unreachable view) {
        this.secondary = view;
        View contentView = ((MainActivity) this.primary).findViewById(android.R.id.content);
        ViewTreeObserver observer = contentView.getViewTreeObserver();

        // Removing the earlier listener keeps repeated attachView calls from leaving several
        // registered; the isAlive check matters because a dead observer throws on calls.
        if (this.preDrawListener != null && observer.isAlive()) {
            observer.removeOnPreDrawListener(this.preDrawListener);
        }

        DeferredPreDrawListener listener = new DeferredPreDrawListener(this, contentView, 1);
        this.preDrawListener = listener;
        observer.addOnPreDrawListener(listener);
    }

}
