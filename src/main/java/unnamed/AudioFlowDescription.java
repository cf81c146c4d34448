/*
 * Lazily builds one of three log messages about an audio flow, chosen by kind: 0 gives its format
 * on load, 1 gives its hash when set while recording, and any other kind labels the instance by
 * hash.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AudioFlowDescription implements Function0 {
    public final int kind;
    public final FlowPair audioFlow;

    public AudioFlowDescription(FlowPair flowPair, int i) {
        this.kind = i;
        this.audioFlow = flowPair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "load(): format=" + this.audioFlow.format;
            case 1:
                return MessageFormatter.joinWithInt(this.audioFlow.hashCode(), "Set audioFlow (hash=", ") and state=Recording");
            default:
                return ArgHelpers.concatStringInt("AudioFlow instance: ", this.audioFlow.hashCode());
        }
    }
}
