/*
 * Serializable state machine action that stores a boolean under a string key in the preference
 * store when executed.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$SetBoolean$$serializer;

import kotlin.Unit;

@SerializedWith
public final class SetBooleanAction implements ItemAction {
    public static final SetBooleanActionCompanion Companion = new SetBooleanActionCompanion();
    public final String key;
    public final boolean value;

    public SetBooleanAction(int i, String str, boolean z) {
        // Both lowest mask bits must be set, meaning key and value were both present. For example,
        // mask 1 lacks value and goes to throwInvalidMaskIndices.
        if (3 != (i & 3)) {
            ComposeSupport.throwInvalidMaskIndices(SMAction$SetBoolean$$serializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.key = str;
        this.value = z;
    }

    @Override // unnamed.ItemAction
    public final Object execute(StartState startState, PreferenceStore preferenceStore, SwipeAnimState swipeAnimState, ListEffectRunner listEffectRunner) {
        // The other three arguments are ignored.
        preferenceStore.putBoolean(this.key, this.value);
        return Unit.INSTANCE;
    }
}
