/*
 * Thin static wrappers for two API 33 platform calls: allowing algorithmic darkening in WebView
 * settings and registering a back callback at priority 1000000.
 */
package unnamed;

import android.webkit.WebSettings;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidCompat3 {
    public static void enableAlgorithmicDarkening(final WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }

    public static void registerBackCallback(final OnBackInvokedDispatcher dispatcher, final BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
