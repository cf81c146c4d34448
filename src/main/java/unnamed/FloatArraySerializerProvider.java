/*
 * Supplies the generated FloatArrayValue serializer singleton through an xv3-typed accessor.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.FloatArrayValue$$serializer;

public final class FloatArraySerializerProvider {
    public final xv3 serializer() {
        return FloatArrayValue$$serializer.INSTANCE;
    }
}
