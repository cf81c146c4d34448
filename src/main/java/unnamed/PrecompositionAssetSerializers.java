/*
 * Hands out the generated PrecompositionAsset serializer singleton as a ValueSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.assets.PrecompositionAsset$$serializer;

public final class PrecompositionAssetSerializers {
   public final ValueSerializer serializer() {
       return PrecompositionAsset$$serializer.INSTANCE;
   }
}
