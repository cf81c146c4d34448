/*
 * Static adapters over Android framework calls; most forward their arguments to a single platform
 * method. They cover tracing (async sections, counters, the enabled check), window inset
 * computation, content capture sessions with virtual child ids, notification and action builders,
 * popup windows, activity lifecycle registration and starting a foreground service. Several
 * wrappers fix one platform argument to a constant, and the tracing wrappers take their arguments
 * in the opposite order from Trace.
 */
package unnamed;

import android.app.Activity;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Trace;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.PopupWindow;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class AndroidApi {
    /**
     * The cookie comes first here but second in Trace.beginAsyncSection; the matching
     * endAsyncSection must receive the same name and cookie.
     */
    public static void beginAsyncSection(int cookie, String methodName) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    // Computes the system window insets for the given rect and writes them back into it
    public static void computeSystemWindowInsets(View view, Rect insets, Rect outLocalInsets) {
        // Wraps the rect as the only system window insets, lets the view write its local insets
        // into outLocalInsets, and copies the insets the view returns back into the same rect, so
        // the caller's input is overwritten.
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(insets)).build(), outLocalInsets).getSystemWindowInsets();
        insets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }

    public static void endAsyncSection(int cookie, String methodName) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    /**
     * Creates an id for a virtual child under the given parent id; the notify methods below report
     * such children to the same session.
     */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId id, long virtualChildId) {
        return session.newAutofillId(id, virtualChildId);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId id, long virtualId) {
        return session.newVirtualViewStructure(id, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
        session.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }

    /**
     * Reports several virtual children of one parent as gone in a single call, identified by the
     * ids in the array.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId id, long[] virtualIds) {
        session.notifyViewsDisappeared(id, virtualIds);
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    public static final void registerActivityLifecycleCallbacks(Activity activity, ActivityLifecycleTracker.Callbacks callbacks) {
        // getClass() throws NullPointerException on a null activity before any registration
        // happens.
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null removes any bubble metadata previously set on the builder.
        builder.setBubbleMetadata(null);
    }

    public static void clearContextual(Notification.Action.Builder builder) {
        // Always passes false, so the action is not marked contextual.
        builder.setContextual(false);
    }

    /**
     * As with the async sections, the value comes first here but second in Trace.setCounter.
     */
    public static void setCounter(int value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    public static void setEpicenterBounds(DropDownPopupWindow popupWindow, Rect bounds) {
        popupWindow.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(DropDownPopupWindow popupWindow) {
        // Always passes true; there is no way to turn clipping off through this wrapper.
        popupWindow.setIsClippedToScreen(true);
    }

    public static void disableTouchModal(PopupWindow window) {
        window.setTouchModal(false);
    }

    /**
     * Any exception from startForeground propagates to the caller, unlike startForegroundSafely
     * below.
     */
    public static void startForeground(SystemForegroundService service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }

    /**
     * ForegroundServiceStartNotAllowedException and SecurityException are logged with the
     * SystemForegroundService tag and swallowed, so the call returns normally without the service
     * in the foreground; any other exception still propagates.
     */
    public static void startForegroundSafely(SystemForegroundService service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
            return;
        } catch (ForegroundServiceStartNotAllowedException e) {
            WorkLogger.get().error(e, SystemForegroundService.e, "Unable to start foreground service");
        } catch (SecurityException e) {
            WorkLogger.get().error(e, SystemForegroundService.e, "Unable to start foreground service");
        }
    }
}
