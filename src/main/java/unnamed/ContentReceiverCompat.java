/*
 * Static helpers that forward content-receiving calls to the platform View API and wrap the result
 * back into the app's payload type.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    /**
     * Converts the payload to a platform ContentInfo and hands it to the view. A null result means
     * the view consumed everything. The same instance back means nothing was consumed, so the
     * original payload is returned. Any other result is wrapped in a new payload.
     */
    public static ContentPayload receiveContent(View view, ContentPayload contentPayload) {
        ContentInfo u = contentPayload.compat.toContentInfo();
        Objects.requireNonNull(u);
        ContentInfo performReceiveContent = view.performReceiveContent(u);
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == u) {
            return contentPayload;
        }
        return new ContentPayload(new InputContentHolder(performReceiveContent));
    }
}
