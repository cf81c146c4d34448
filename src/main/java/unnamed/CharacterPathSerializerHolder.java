/*
 * Hands out the shared serializer instance generated for compottie's CharacterPath.Shapes type,
 * typed as a TypeSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.assets.CharacterPath$Shapes$$serializer;

public final class CharacterPathSerializerHolder {
    public final TypeSerializer serializer() {
        TypeSerializer shapesCompositionSerializer = CharacterPath$Shapes$$serializer.INSTANCE;
        return shapesCompositionSerializer;
    }
}
