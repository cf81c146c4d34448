/*
 * Returns the shared serializer singleton for the font asset type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.assets.LottieFontAsset$$serializer;

public final class FontAssetCompanion {
    public final KSerializer serializer() {
        return LottieFontAsset$$serializer.INSTANCE;
    }
}
