/*
 * Hands out CharacterPathSerializer instances: serializer() builds a new one on each call, while
 * Default is one shared provider.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.assets.CharacterPathSerializer;

public final class CharacterPathSerializerProvider {
    public static final CharacterPathSerializerProvider Default = new CharacterPathSerializerProvider();

    public final KSerializer serializer() {
        return new CharacterPathSerializer();
    }
}
