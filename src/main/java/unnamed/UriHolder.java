/*
 * Holds one android Uri in a final field set at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriHolder {
    public final Uri uri;

    public UriHolder(Uri uri) {
        super();
        this.uri = uri;
    }
}
