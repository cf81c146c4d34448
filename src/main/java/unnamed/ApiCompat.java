/*
 * Static wrappers around platform calls that need newer Android levels: flag objects for
 * package-manager queries, typed reads of parcelable arrays from a Bundle, WebView algorithmic
 * darkening, and render effects built from runtime shaders. Each method forwards to a single
 * framework call with fixed arguments and keeps no state, so callers can call them in any order.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;

import sh.measure.android.bugreport.ParcelableAttachment;

public abstract class ApiCompat {

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    /**
     * The typed getParcelableArray overload checks elements against the given class, and the key
     * must match the one used when the bundle was written.
     */
    public static Object[] readScreenshots(Bundle bundle) {
        return bundle.getParcelableArray("parcel_screenshots", ParcelableAttachment.class);
    }

    /**
     * Same typed read as readScreenshots, for the Uri array stored under its own key.
     */
    public static Object[] readUris(Bundle bundle) {
        return bundle.getParcelableArray("parcel_uris", Uri.class);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void enableAlgorithmicDarkening(WebSettings webSettings) {
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }

    /**
     * The shader source is compiled when the RuntimeShader is constructed, so a malformed source
     * fails here rather than when an effect is created.
     */
    public static RuntimeShader createShader(String shaderSource) {
        return new RuntimeShader(shaderSource);
    }

    public static RenderEffect childRenderEffect(RuntimeShader runtimeShader) {
        // The string names the uniform shader in the source that receives the view's rendered
        // content, so the source passed to createShader must declare a shader uniform called
        // "child".
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "child");
    }

    public static RenderEffect childShaderEffect(RuntimeShader runtimeShader) {
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "child");
    }

    public static RenderEffect contentRenderEffect(RuntimeShader runtimeShader) {
        // Binds the rendered content to a uniform named "content", so it only works with shader
        // sources that declare that name.
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "content");
    }
}
