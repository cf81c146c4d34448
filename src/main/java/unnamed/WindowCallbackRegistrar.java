/*
 * Attaches or detaches a listener for the window holding a view. With value true it builds a
 * WindowListener bound to the tracker and window, records it in the tracker's window map, and adds
 * it to that window's delegate listener list. With false it removes the recorded listener from
 * both. A view whose window lookup returns null is ignored.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;

public final class WindowCallbackRegistrar {
    public final SpanTracker windowCallbacks;

    public WindowCallbackRegistrar(SpanTracker windowCallbacks) {
        this.windowCallbacks = windowCallbacks;
    }

    public final void setWindowListener(View view, boolean value) {
        Window window = ViewWindowLookup.findWindow(view);
        if (window != null) {
            SpanTracker tracker = this.windowCallbacks;
            if (value) {
                WindowListener listener = new WindowListener(tracker, window);
                ((LinkedHashMap) tracker.windowListeners).put(window, listener);
                // Reads the lazy holder so its class is initialised before the delegates are used.
                Lazy lazyInit = ListenerDelegates.lazyInit;
                ((CopyOnWriteArrayList) WindowDelegates.forWindow(window).listeners).add(listener);
                return;
            }
            // Only the listener recorded in the map is removed, so a removal with no earlier add
            // does nothing.
            WindowListener listener = (WindowListener) ((LinkedHashMap) tracker.windowListeners).remove(window);
            if (listener != null) {
                Lazy lazyInit = ListenerDelegates.lazyInit;
                ((CopyOnWriteArrayList) WindowDelegates.forWindow(window).listeners).remove(listener);
            }
        }
    }
}
