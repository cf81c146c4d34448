/*
 * Holds state for a web view screen: the request, title, load state, a pending error, pending
 * calls, the WebView itself, a callback slot, a queue, a saved Bundle and a scope wired back to
 * this bridge. evaluateJavascript runs a script on whichever WebView is currently stored.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class WebViewBridge {
    public final MutableState2 callback;
    public final ArrayList queue;
    public final MeasureConfig scope;
    public final MutableState2 state;
    public Bundle savedState = null;
    public final MutableState2 title = androidx.compose.runtime.c.i(null);
    public final MutableState2 loadState = androidx.compose.runtime.c.i(LoadStates.Initial);
    public final MutableState2 pendingError = androidx.compose.runtime.c.i(null);
    public final MutableState2 pendingCalls = androidx.compose.runtime.c.i(CollectionsKt.emptyList());
    public final MutableState2 webView = androidx.compose.runtime.c.i(null);

    public WebViewBridge(HttpRequestBase state) {
        this.state = androidx.compose.runtime.c.i(state);
        // BridgeCallback receives this bridge, so the scope and the bridge refer to each other.
        this.scope = new MeasureConfig(new BridgeCallback(this, 0));
        this.callback = androidx.compose.runtime.c.i(null);
        this.queue = new ArrayList<>();
    }

    @JavascriptInterface
    public final void evaluateJavascript(String script, final Function1<? super String, Unit> callback) {
        WebView webView = (WebView) ((MutableStateImpl) this.webView).getValue();
        // With no WebView stored, nothing runs and the callback is never invoked.
        if (webView != null) {
            // A null callback becomes a null ValueCallback, so the result is dropped.
            webView.evaluateJavascript(script, callback != null ? new ValueCallback() {
                @Override
                public final void onReceiveValue(Object obj) {
                    callback.invoke((String) obj);
                }
            } : null);
        }
    }
}
