/*
 * Sets the primary clip of the source's clipboard manager from a wrapped ClipData, or clears the
 * clipboard when given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

import kotlin.Unit;

public final class ClipboardAction implements ToolCardOptions {
    public final ClipboardSource clipboardSource;

    public ClipboardAction(ClipboardSource clipboardSource) {
        this.clipboardSource = clipboardSource;
    }

    public final Unit setClip(ClipDataWrapper clipDataWrapper) {
        ClipboardSource clipboardSource = this.clipboardSource;
        if (clipDataWrapper == null) {
            // clearPrimaryClip exists from API 28; older versions overwrite the clip with empty
            // plain text instead.
            if (Build.VERSION.SDK_INT >= 28) {
                clipboardSource.getClipboardManager().clearPrimaryClip();
            } else {
                clipboardSource.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            clipboardSource.getClipboardManager().setPrimaryClip(clipDataWrapper.clipData);
        }
        return Unit.INSTANCE;
    }
}
