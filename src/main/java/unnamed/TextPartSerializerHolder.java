/*
 * Returns the one shared TextPart$$serializer instance through an xv3-typed accessor.
 */
package unnamed;

import ai.solromex.a2a.model.TextPart$$serializer;

public final class TextPartSerializerHolder {
    public final xv3 serializer() {
        return TextPart$$serializer.INSTANCE;
    }
}
