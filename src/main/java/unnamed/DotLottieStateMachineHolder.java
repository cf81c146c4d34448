package unnamed;

import io.github.alexzhirkevich.compottie.dot.DotLottieStateMachine$$serializer;

/**
 * The serialized form has one field, stateMachineName, tracked by bit 0 of the seen mask.
 */
@SerializedWith
public final class DotLottieStateMachineHolder {
    public static final StateMachineCompanion Companion = new StateMachineCompanion();
    public final String stateMachineName;

    public DotLottieStateMachineHolder(int i, String stateMachineName) {
        // The single field is required; a missing bit in the seen mask fails deserialization.
        if (1 != (i & 1)) {
            ComposeSupport.throwInvalidMaskIndices(DotLottieStateMachine$$serializer.INSTANCE.getDescriptor(), i, 1);
            // Only reached if the helper returns. Throwing null then raises a
            // NullPointerException, so construction never continues.
            throw null;
        }
        this.stateMachineName = stateMachineName;
    }
}
