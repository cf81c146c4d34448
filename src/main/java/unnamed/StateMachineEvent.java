/*
 * Serializable interaction that holds a required item list and an optional label. The
 * deserializing constructor takes a presence bitmask: bit 1 must be set or a mask error is raised,
 * and bit 2 decides whether label is kept or set to null. serializers holds one lazily created
 * entry and one null slot.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerDown$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

// 交互事件数据类
@SerializableType
public final class StateMachineEvent implements StateMachineInteraction {
    public final String label;
    public final List items;
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier3(23)), null};
    public static final StateMachineEventCompanion Companion = new StateMachineEventCompanion();

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final List getItems() {
        return this.items;
    }


    public StateMachineEvent(String labelParam, int maskPresent, List itemsParam) {
        // Examples: mask 1 gives items with a null label, mask 3 sets both, and mask 2 fails.
        if (1 != (maskPresent & 1)) {
            ComposeSupport.throwInvalidMaskIndices(SMInteraction$PointerDown$$serializer.INSTANCE.getDescriptor(), maskPresent, 1);
            throw null;
        }
        this.items = itemsParam;
        if ((maskPresent & 2) == 0) {
            this.label = null;
        } else {
            this.label = labelParam;
        }
    }


}
