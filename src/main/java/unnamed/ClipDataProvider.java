/*
 * Read-only accessors for a ContentInfo, its ClipData and two int values.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipDataProvider {
    ContentInfo getContentInfo();

    int getSource2();

    ClipData getClipData();

    int getFlags2();
}
