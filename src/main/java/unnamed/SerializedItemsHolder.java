/*
 * Deserialized interaction that holds a list of items and an optional name and exposes both
 * through the InteractionSpec getters. The constructor receives a bit mask of the fields that were
 * present in the input; absent items goes to the serialization error helper, while an absent name
 * is stored as null no matter what string was passed.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerExit$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializedWith
public final class SerializedItemsHolder implements InteractionSpec {
    public static final PointerExitSerializerHolder Companion = new PointerExitSerializerHolder();

    /**
     * One entry per field in declaration order: a lazily built serializer for items, created under
     * publication mode, and none for name.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier3(25)), null};
    public final List items;
    public final String name;

    public SerializedItemsHolder(String str, int seen0, List list) {
        // bit 0 (items) is required, bit 1 (name) is optional
        if (1 != (seen0 & 1)) {
            SerializationErrors.throwMissingFields(SMInteraction$PointerExit$$serializer.INSTANCE.getDescriptor(), seen0, 1);
            throw null;
        }
        this.items = list;
        // Example: seen0 = 1 stores name as null even if str is non-null; seen0 = 3 keeps str.
        if ((seen0 & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
    }

    @Override // unnamed.InteractionSpec
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.InteractionSpec
    public final List getItems() {
        return this.items;
    }
}
