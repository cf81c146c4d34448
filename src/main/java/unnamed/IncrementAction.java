/*
 * Deserialized state-machine action that adds a number, resolved from sourceKey, to the float
 * stored under key.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Increment$$serializer;

import kotlin.Unit;

@SerialModel
public final class IncrementAction implements StateAction {
    public static final IncrementActionCompanion Companion = new IncrementActionCompanion();
    public final String key;
    public final String sourceKey;

    /**
     * i is the presence bitmask, and both bits of 3 must be set. Example: i = 1 gives 1 & 3 = 1,
     * so construction goes to throwMissingFields.
     */
    public IncrementAction(int i, String str, String str2) {
        // Both serialized fields are required.
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFields(SMAction$Increment$$serializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.key = str;
        this.sourceKey = str2;
    }

    @Override
    public final Object execute(StartState startState, PreferenceStore preferenceStore, SwipeAnimState swipeAnimState, ListEffectRunner listEffectRunner) {
        String str = this.key;
        Float f = preferenceStore.getFloat(str);
        // A key with no stored float is left unchanged.
        if (f == null) {
            return Unit.INSTANCE;
        }
        float fFloatValue = f.floatValue();
        // sourceKey is resolved through parseFloatOrRef with the store; if that yields null,
        // nothing is written.
        Float fParseFloatOrRef = CommonUtils.parseFloatOrRef(preferenceStore, this.sourceKey);
        if (fParseFloatOrRef == null) {
            return Unit.INSTANCE;
        }
        // Example: a stored 2.5 and a source of 1.5 store 4.0; the multiply by 1.0f leaves the
        // amount as is. Every path returns Unit.
        preferenceStore.putFloat(str, (fParseFloatOrRef.floatValue() * 1.0f) + fFloatValue);
        return Unit.INSTANCE;
    }
}
