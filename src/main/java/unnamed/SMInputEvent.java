/*
 * Defines a serializable state-machine input that carries only a name. The mask constructor
 * requires bit 0 to be set, meaning the name was read, and throws through throwInvalidMaskIndices
 * otherwise. apply clears the store's current value only when that value is this event's name.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInput$Event$$serializer;

@SerializedWith
public final class SMInputEvent implements StateMachineInput {
    public static final SMInputEventSerializerProvider Companion = new SMInputEventSerializerProvider();
    public final String name;

    public SMInputEvent(int seenMask, String name) {
        // Worked values: seenMask 0 or 2 throws, while 1 or 3 passes.
        if (1 != (seenMask & 1)) {
            ComposeSupport.throwInvalidMaskIndices(SMInput$Event$$serializer.INSTANCE.getDescriptor(), seenMask, 1);
            throw null;
        }
        this.name = name;
    }

    @Override
    public final void apply(PreferenceStore2 preferenceStore2) {
        preferenceStore2.getClass();
        // An input whose name does not match the current value leaves the store unchanged.
        if (preferenceStore2.isCurrentValue(name)) {
            preferenceStore2.clearCurrentValue();
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
