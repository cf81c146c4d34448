/*
 * Collects a data Uri, extras and a result code before building a qe1.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface BundleBuilder {
    void setData(Uri data);

    void setExtras(Bundle extras);

    void setResultCode(int code);

    qe1 build();
}
