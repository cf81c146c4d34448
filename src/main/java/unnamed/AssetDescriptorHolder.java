/*
 * Wraps an Android AssetFileDescriptor as an AssetBase subtype, so the descriptor can be passed
 * wherever an AssetBase is expected.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetDescriptorHolder extends AssetBase {
    public final AssetFileDescriptor assetFileDescriptor;

    public AssetDescriptorHolder(AssetFileDescriptor assetFileDescriptor) {
        this.assetFileDescriptor = assetFileDescriptor;
    }
}
