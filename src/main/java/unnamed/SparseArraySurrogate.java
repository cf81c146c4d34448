/*
 * Serializable holder of parallel keys and values lists. The static descriptor registers both
 * lists as required fields, in that order. One constructor checks a presence bitmask during
 * deserialization, and the other takes the lists directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@wz6
public final class SparseArraySurrogate<T> {
    public static final SparseArraySurrogateCompanion Companion = new SparseArraySurrogateCompanion();
    /**
     * The keys child serializer is built lazily in publication mode, while the values slot is
     * null.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new y57(13)), null};
    public static final vv5 descriptor;
    public final List keys;
    public final List values;

    static {
        vv5 descriptorBuilder = new vv5("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        descriptorBuilder.j("keys", false);
        descriptorBuilder.j("values", false);
        descriptor = descriptorBuilder;
    }

    public SparseArraySurrogate(int n, List list, List list2) {
        // Both fields are required
        if (3 != (n & 3)) {
            NetworkStatusUtils.throwMissingFields(descriptor, n, 3);
            throw null;
        }
        this.keys = list;
        this.values = list2;
    }

    public SparseArraySurrogate(ArrayList arrayList, ArrayList arrayList2) {
        this.keys = arrayList;
        this.values = arrayList2;
    }
}
