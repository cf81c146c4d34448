/*
 * State-machine action that subtracts the float found through fallbackKey from the float stored
 * under keyName and writes the result back. Nothing changes if either value is missing.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Decrement$$serializer;

import kotlin.Unit;

@SerializedWith
public final class DecrementAction implements StateAction {
    public static final DecrementActionCompanion Companion = new DecrementActionCompanion();
    public final String keyName;
    public final String fallbackKey;

    @Override
    public final Object perform(StartState startState, PreferenceStore preferenceStore, SwipeAnimState swipeAnimState, ListEffectRunner listEffectRunner) {
        String str = this.keyName;
        Float f = preferenceStore.getFloat(str);
        if (f != null) {
            float floatValue = f.floatValue();
            Float parseFloatOrRef = CommonUtils.parseFloatOrRef(preferenceStore, this.fallbackKey);
            if (parseFloatOrRef != null) {
                // Adding the negated amount is a subtraction: a stored 5.0 with an amount of 2.0
                // stores 3.0.
                preferenceStore.putFloat(str, floatValue + (parseFloatOrRef.floatValue() * (-1.0f)));
            }
        }
        return Unit.INSTANCE;
    }

    public DecrementAction(int i, String str, String str2) {
        // Bits 0 and 1 of the mask must both be set, so a mask of 1 or 2 fails. On failure the
        // serializer's mask-error helper is called, and throw null keeps this path from
        // continuing.
        if (3 != (i & 3)) {
            ComposeSupport.throwInvalidMaskIndices(SMAction$Decrement$$serializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.keyName = str;
        this.fallbackKey = str2;
    }
}
