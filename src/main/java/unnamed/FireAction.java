/*
 * Serializable state-machine action that, when performed, sets its action key as the current value
 * of the given preference store and ignores the other arguments.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Fire$$serializer;

import kotlin.Unit;

@SerializableType
public final class FireAction implements StateAction {
    public static final FireActionCompanion Companion = new FireActionCompanion();
    public final String actionKey;

    /**
     * Bit 0 of i marks actionKey as present, so i = 1 stores it. Otherwise the missing-field
     * exception is raised, and the following throw null makes sure construction never completes on
     * that path.
     */
    public FireAction(int i, String str) {
        if (1 == (i & 1)) {
            this.actionKey = str;
        } else {
            ComposeSupport.throwMissingFieldException(SMAction$Fire$$serializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
    }

    @Override
    public final Object perform(StartState startState, PreferenceStore preferenceStore, SwipeAnimState swipeAnimState, ListEffectRunner listEffectRunner) {
        preferenceStore.setCurrentValue(this.actionKey);
        return Unit.INSTANCE;
    }
}
