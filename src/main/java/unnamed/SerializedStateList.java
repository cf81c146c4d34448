/*
 * Deserialized value holding a name and a list of items, built through a constructor that checks a
 * field-presence mask before storing them. The class also keeps a lazily created serializer table
 * with one filled slot.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$OnLoopComplete$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializedWith
public final class SerializedStateList implements GradientStop {
    public static final OnLoopCompleteCompanion Companion = new OnLoopCompleteCompanion();
    public static final Lazy[] lazySerializers;
    public final List items;
    public final String name;

    /**
     * Bits 0 and 1 of mask must both be set. Mask 3 passes, while 1 or 2 go to
     * throwInvalidMaskIndices.
     */
    public SerializedStateList(String name, int mask, List items) {
        // Both serialized fields are required.
        if (3 != (mask & 3)) {
            ComposeSupport.throwInvalidMaskIndices(SMInteraction$OnLoopComplete$$serializer.INSTANCE.getDescriptor(), mask, 3);
            throw null;
        }
        this.items = items;
        this.name = name;
    }

    @Override
    public final List getItems() {
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[]{LazyKt.lazy(mode, new ValueSupplier3(22)), null};
    }
}
