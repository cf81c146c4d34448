/*
 * Deserialized state-machine guard that passes when the preference store reports its event name as
 * the current value.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Event$$serializer;

@SerialModel
public final class EventGuard implements EventFilter {
    public static final EventGuardCompanion Companion = new EventGuardCompanion();
    public final String eventName;

    /**
     * i is the bitmask of fields present in the input, and bit 1 stands for eventName. Example: i
     * = 0 gives 0 & 1 = 0, so construction fails with the serializer's descriptor.
     */
    public EventGuard(int i, String str) {
        // The serialized event name is required.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(SMGuard$Event$$serializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.eventName = str;
    }

    @Override
    public final boolean accepts(PreferenceStore preferenceStore) {
        // A null store fails here, before the lookup.
        preferenceStore.getClass();
        return preferenceStore.isCurrentValue(this.eventName);
    }
}
