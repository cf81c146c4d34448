/*
 * Base for serializable vector values. convert turns a List of numbers into a new List of Floats
 * and rejects any input that is not a List.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorNSerializer;

import java.util.ArrayList;
import java.util.List;

@SerializedWith(with = AnimatedVectorNSerializer.class)
public abstract class Vec2Base extends NonNullDelegate {
    public static final SerializerProvider2 Companion = new SerializerProvider2();

    @Override // unnamed.NonNullDelegate
    public final Object convert(Object obj) {
        if (!(obj instanceof List)) {
            // The message includes the offending value. The return after it is reached only if
            // that call does not throw.
            ErrorThrower2.throwIllegalStateJoined("Failed to cast ", obj, " to Vec2");
            return null;
        }
        List list = (List) obj;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each element must be a Number, or a ClassCastException is thrown. For example, [1,
            // 2.5] becomes [1.0f, 2.5f], and the list length is kept as is.
            arrayList.add(Float.valueOf(((Number) list.get(i)).floatValue()));
        }
        return arrayList;
    }

    public abstract Vec2Base copy();
}
