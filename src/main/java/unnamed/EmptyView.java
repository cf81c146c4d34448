/*
 * CacheRequest with no content: getView throws UnsupportedOperationException and getDrawable
 * returns null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class EmptyView implements CacheRequest {
    @Override // unnamed.CacheRequest
    public final View getView() {
        // Callers must not ask this object for a view.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheRequest
    public final Drawable getDrawable() {
        return null;
    }
}
