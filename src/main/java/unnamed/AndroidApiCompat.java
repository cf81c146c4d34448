/*
 * Static wrappers, each forwarding to a single Android platform call that exists only on newer
 * platform levels. Nothing is cached or shared between the methods. The Icon helpers take a plain
 * Object and cast it, so any argument that is not an android.graphics.drawable.Icon throws
 * ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.location.LocationManager;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class AndroidApiCompat {
    public static Typeface createTypeface(Typeface base, int weight, boolean italic) {
        return Typeface.create(base, weight, italic);
    }

    /**
     * Handler.createAsync builds a handler whose messages are asynchronous, so synchronization
     * barriers on the looper do not hold them back; createLooperHandler below does exactly the
     * same.
     */
    public static Handler createMainHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createLooperHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Maps the widget kind to the session type of a TextClassificationContext for this package and
     * opens a new classification session from the system TextClassificationManager.
     */
    public static TextClassifier createTextClassifier(Context context, WidgetKind type) {
        TextClassificationManager tcm = context.getSystemService(TextClassificationManager.class);
        String sessionType;
        // Ordinal 0 gives "edittext" and ordinal 1 gives "textview". Any other ordinal reports an
        // unmatched branch through ErrorReporter, and null is returned only if that call does not
        // throw.
        switch (type.ordinal()) {
            case 0:
                sessionType = "edittext";
                break;
            case 1:
                sessionType = "textview";
                break;
            default:
                ErrorReporter.throwNoWhenBranchMatched();
                return null;
        }
        String packageName = context.getPackageName();
        return tcm.createTextClassificationSession(new TextClassificationContext.Builder(packageName, sessionType).build());
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }

    /**
     * Application.getProcessName returns the name of the process this code runs in.
     */
    public static String getProcessName() {
        String value = Application.getProcessName();
        return value;
    }

    /**
     * The cast throws ClassCastException for any non-Icon argument, as in the other Icon helpers;
     * getIconType tells which accessors fit the icon's kind.
     */
    public static int getIconResId(Object iconObject) {
        Icon icon = (Icon) iconObject;
        return icon.getResId();
    }

    public static String getIconResPackage(Object iconObject) {
        Icon icon = (Icon) iconObject;
        return icon.getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static PrecomputedText.Params getTextMetricsParams(CompatTextView textView) {
        return textView.getTextMetricsParams();
    }

    public static int getIconType(Object iconObject) {
        Icon icon = (Icon) iconObject;
        return icon.getType();
    }

    public static Uri getIconUri(Object iconObject) {
        Icon icon = (Icon) iconObject;
        return icon.getUri();
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }

    /**
     * The "retry_token" string becomes the message token, so every retry posted this way can be
     * removed together by passing that token to Handler.removeCallbacksAndMessages. The call
     * returns false when the message could not be queued.
     */
    public static boolean postDelayedRetry(Handler handler, CameraStartTask cameraStartTask, long delayMillis) {
        return handler.postDelayed(cameraStartTask, "retry_token", delayMillis);
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int padding) {
        textView.setFirstBaselineToTopHeight(padding);
    }

    /**
     * Passes 0, the platform's SEMANTIC_ACTION_NONE value, so the action declares no semantic
     * meaning.
     */
    public static void setSemanticActionNone(Notification.Action.Builder notificationActionBuilder) {
        notificationActionBuilder.setSemanticAction(0);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
