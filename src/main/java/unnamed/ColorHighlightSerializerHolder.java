/*
 * Returns the single shared generated serializer instance for ColorHighlight.
 */
package unnamed;

import dev.snipme.highlights.model.ColorHighlight$$serializer;

public final class ColorHighlightSerializerHolder {
    public final xv3 serializer() {
        return ColorHighlight$$serializer.INSTANCE;
    }
}
