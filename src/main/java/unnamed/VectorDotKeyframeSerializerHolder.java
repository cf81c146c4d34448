/*
 * Returns the shared VectorDotKeyframe serializer instance, typed as a SerialCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.VectorDotKeyframe$$serializer;

public final class VectorDotKeyframeSerializerHolder {
    public final SerialCodec serializer() {
        return VectorDotKeyframe$$serializer.INSTANCE;
    }

}
