/*
 * Returns the shared generated serializer instance for Lottie assets of the unsupported kind.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset$Unsupported$$serializer;

public final class LottieAssetUnsupportedSerializerProvider {
    public final KSerializer serializer() {
        return LottieAsset$Unsupported$$serializer.INSTANCE;
    }
}
