/*
 * Gathers thin static wrappers around newer Android platform APIs: runtime shaders,
 * back-invocation dispatch, per-app locales, typed bundle reads, accessibility node queries,
 * cursor anchor editor bounds, line break configuration and package lookup. Each method forwards
 * its arguments to platform calls. Several take Object parameters and cast them, so callers must
 * pass the right platform type or get a ClassCastException.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.RuntimeShader;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

public abstract class AndroidCompat2 {

    public static final Job2 createRuntimeShader(String str) {
        return new Job2(new RuntimeShader(str));
    }

    public static OnBackInvokedDispatcher findBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of 0 request the package info with no extra fields.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * obj must be a LocaleManager, because it is cast without a check.
     */
    public static LocaleList getApplicationLocales2(Object obj) {
        return ((LocaleManager) obj).getApplicationLocales();
    }

    /**
     * Uses the typed getParcelable overload, which checks the stored value against cls.
     */
    public static Object getParcelable(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        String uniqueId;
        uniqueId = accessibilityNodeInfo.getUniqueId();
        return uniqueId;
    }

    public static boolean isSelectedChildEnabled(ScrollableList scrollableList) {
        return scrollableList.isSelectedChildViewEnabled();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Registers with priority 1000000, the same value that bindBackCallback gives its adapter. obj
     * is cast to OnBackInvokedDispatcher and obj2 to OnBackInvokedCallback.
     */
    public static void registerBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj2);
    }

    public static void setApplicationLocales2(Object obj, LocaleList localeList) {
        LocaleManager localeManager = (LocaleManager) obj;
        localeManager.setApplicationLocales(localeList);
    }

    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, FloatRect floatRect) {
        // Sets the editor bounds and the handwriting bounds to the same converted rectangle.
        // applyEditorBoundsInfoSecond builds identical info.
        builder.setEditorBoundsInfo(EditorBoundsFactory.createBuilder().setEditorBounds(BindingsFactory.toAndroidRect(floatRect)).setHandwritingBounds(BindingsFactory.toAndroidRect(floatRect)).build());
    }

    public static final void applyEditorBoundsInfoSecond(CursorAnchorInfo.Builder builder, FloatRect floatRect) {
        builder.setEditorBoundsInfo(EditorBoundsFactory.createBuilder().setEditorBounds(BindingsFactory.toAndroidRect(floatRect)).setHandwritingBounds(BindingsFactory.toAndroidRect(floatRect)).build());
    }

    public static final void bindBackCallback(OverlayView overlayView, Dismissable dismissable, ValueLambda valueLambda) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher = overlayView.findOnBackInvokedDispatcher();
        // When the view has no dispatcher, nothing is registered and valueLambda is never called.
        if (findOnBackInvokedDispatcher == null) {
            return;
        }
        BackCallbackAdapter backCallbackAdapter = new BackCallbackAdapter(findOnBackInvokedDispatcher, 1000000);
        // The adapter is handed to dismissable before valueLambda receives it.
        dismissable.register(backCallbackAdapter);
        valueLambda.invoke(backCallbackAdapter);
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int i, int i2) {
        // i sets the line break style and i2 the word style. Both are passed through unchecked as
        // LineBreakConfig constants.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }

    public static void setSelectedChildEnabled(ScrollableList scrollableList, boolean z) {
        scrollableList.setSelectedChildViewEnabled(z);
    }

    /**
     * obj is cast to OnBackInvokedDispatcher before the callback is removed from it.
     */
    public static void unregisterBackCallback(Object obj, BackCallback backCallback) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(backCallback);
    }
}
