package unnamed

import android.view.View
import android.view.Window
import java.lang.reflect.Field
import java.util.concurrent.CopyOnWriteArrayList

internal object ViewWindowLookup {
    /**
     * Built on first access without locking, so that first access should happen on a single
     * thread.
     */
    val windowSupport = lazy(LazyThreadSafetyMode.NONE, DefaultInitializers.WINDOW_SUPPORT)

    /**
     * Reads the [Window] from the root of [view] through a reflected field.
     *
     * @return the [Window], or null when the root view does not have the expected class or the
     * class or field could not be resolved.
     */
    fun findWindow(view: View): Window? {
        val rootView = view.rootView
        val decorViewClass = DecorViewReflection.decorViewClass.value as Class<*>?
        if (decorViewClass != null && decorViewClass.isInstance(rootView)) {
            val windowField = DecorViewReflection.windowField.value as Field?
            if (windowField != null) {
                return windowField.get(rootView) as Window
            }
        }
        return null
    }

    /**
     * Runs [action] for the decor view of [window]: right away when it already exists, otherwise
     * through a listener registered for the window.
     */
    fun whenDecorViewReady(window: Window, action: () -> Unit) {
        val onDecorView = SessionCallback(7, action)
        val decorView = window.peekDecorView()
        // When the decor view already exists, the action runs at once on this thread and no
        // listener is added.
        if (decorView != null) {
            onDecorView.invoke(decorView)
            return
        }
        WindowHooks.state
        // The listener list is copy-on-write, so adding to it here leaves any pass already
        // iterating the list unchanged.
        val registry = WindowCallbacks.forWindow(window)
        (registry.decorViewListeners as CopyOnWriteArrayList<Any?>).add(DecorViewReadyListener(registry, window, onDecorView))
    }
}
