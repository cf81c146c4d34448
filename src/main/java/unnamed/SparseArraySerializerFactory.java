/*
 * Builds a new generated surrogate serializer for sparse arrays on each call, parameterized by the
 * element serializer passed in.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate$$serializer;

public final class SparseArraySerializerFactory {
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        return new SparseArraySerializer$SparseArraySurrogate$$serializer<>(typeSerial0);
    }
}
