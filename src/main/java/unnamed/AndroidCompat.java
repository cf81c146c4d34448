/*
 * Static helpers that build Android camera2 and view-translation platform objects from plain
 * arguments, so callers reach these classes through one place. initialize and initializeSecondary
 * do nothing.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.concurrent.Executor;

/** @noinspection unchecked*/
public abstract class AndroidCompat {

    public static void initialize() {
    }
    public static void initializeSecondary() {
    }
    /**
     * Passes the session type, output configurations, executor and state callback straight to the
     * ExtensionSessionConfiguration constructor, in that order.
     */
    public static ExtensionSessionConfiguration createExtensionSessionConfig(final int type, final List outputConfigs, final Executor executor, final CameraExtensionSession.StateCallback callback) {
        return new ExtensionSessionConfiguration(type, outputConfigs, executor, callback);
    }

    public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(final int width, final int height, final String s) {
        return new MultiResolutionStreamInfo(width, height, s);
    }

    public static TranslationResponseValue getTranslatedText(final ViewTranslationResponse viewTranslationResponse) {
        // Looks up the response value stored under the fixed key "android:text".
        return viewTranslationResponse.getValue("android:text");
    }
}
