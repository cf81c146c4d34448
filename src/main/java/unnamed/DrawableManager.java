/*
 * Lazily creates one shared DrawableManager that wraps the manager returned by
 * DrawableResourceManager.get() and installs a new LocationClientHolder as its hooks. getInstance
 * and initialize both lock the class, so concurrent first calls build it only once. getDrawable
 * forwards to the wrapped manager under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public DrawableResourceManager resourceManager;
    public static DrawableManager instance;

    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new DrawableManager();
            instance.resourceManager = DrawableResourceManager.get();
            DrawableResourceManager manager = instance.resourceManager;
            LocationClientHolder hooks = new LocationClientHolder();
            synchronized (manager) {
                manager.hooks = hooks;
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return resourceManager.getDrawable(context, i);
    }
}
