/*
 * Lifecycle hook that records whether the editor reports emoji compat metadata. onInit resets the
 * holder to the default. onSetup fills a fresh EditorInfo from the input helper and sets the state
 * true and stores FlagValue(true) only when the metadata version key is present; otherwise it
 * resets the holder.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

public final class EmojiSupportCheck extends ValueFactory {
    public final TaggedWrapper editorHolder;
    public final EditorInfoSource inputHelper;
    public final MutableState2 stateValue;

    public EmojiSupportCheck(TaggedWrapper editorHolder, EditorInfoSource inputHelper, MutableState2 stateValue) {
        this.editorHolder = editorHolder;
        this.inputHelper = inputHelper;
        this.stateValue = stateValue;
    }

    @Override
    public final void onInit() {
        this.editorHolder.value = BitmapUtils.DEFAULT_VALUE;
    }

    @Override
    public final void onSetup() {
        EditorInfo info = new EditorInfo();
        this.inputHelper.fillEditorInfo(info);
        BaseBundle extras = info.extras;
        boolean supported;
        // Null extras count as unsupported.
        if (extras != null && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
            supported = true;
        } else {
            supported = false;
        }

        if (!supported) {
            this.editorHolder.value = BitmapUtils.DEFAULT_VALUE;
        } else {
            ((ObservableValueImpl) this.stateValue).setValue(Boolean.TRUE);
            this.editorHolder.value = new FlagValue(true);
        }
    }
}
