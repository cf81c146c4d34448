package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerEnter$$serializer;

/**
 * Returns one shared serializer instance on every call instead of building a new one.
 */
public final class PointerEnterSerializerHolder {
    public final xv3 serializer() {
        return SMInteraction$PointerEnter$$serializer.INSTANCE;
    }
}
