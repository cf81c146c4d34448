/*
 * State-machine action that flips a boolean stored under one key.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Toggle$$serializer;

import kotlin.Unit;

@SerializedWith
public final class ToggleAction implements StateAction {
    public static final ToggleActionSerializers Companion = new ToggleActionSerializers();
    public final String key;

    public ToggleAction(int i, String str) {
        // Bit 0 of the mask marks the key as present; without it, the constructor reports the
        // missing field through throwInvalidMaskIndices.
        if (1 != (i & 1)) {
            ComposeUtils.throwInvalidMaskIndices(SMAction$Toggle$$serializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.key = str;
    }

    @Override
    public final Object execute(StartState startState, EndState endState, TargetSlot targetSlot, ListEffectRunner listEffectRunner) {
        String str = this.key;
        Boolean bool = endState.getBoolean(str);
        // A key holding no boolean is left untouched rather than created, so toggling only affects
        // keys that are already set.
        if (bool == null) {
            return Unit.INSTANCE;
        }
        endState.putBoolean(str, !bool.booleanValue());
        return Unit.INSTANCE;
    }
}
