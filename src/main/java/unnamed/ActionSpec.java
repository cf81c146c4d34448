/*
 * Deserialized interaction holding a required action list and an optional label. The constructor
 * takes a bitmask of which fields were read. It rejects input lacking the actions field and leaves
 * the label null when its bit is absent.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$Click$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ActionSpec implements Interaction {
    public static final ActionSpecCompanion Companion;
    public static final Lazy[] childSerializers;
    public final List actions;
    public final String label;

    static {
        Companion = new ActionSpecCompanion();
        // One entry per field in declaration order: actions gets a serializer built lazily on
        // first use, and label needs none, so its slot is null.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier3(20)), null};
    }

    public ActionSpec(String label, int seen, List actions) {
        // bit 0 marks the required "actions" field as present
        if (1 != (seen & 1)) {
            ComposeSupport.throwMissingFieldException(SMInteraction$Click$$serializer.INSTANCE.getDescriptor(), seen, 1);
            throw null;
        }
        this.actions = actions;
        // Bit 1 marks the label. For example, seen = 1 leaves label null, while seen = 3 stores
        // the given label.
        if ((seen & 2) == 0) {
            this.label = null;
            return;
        }
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final List getActions() {
        return this.actions;
    }
}
