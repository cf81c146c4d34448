/*
 * Composable callback that runs the stored content with its state holder when the composer says to
 * execute, and otherwise skips to the end of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda3 implements Function2 {
    public final Function3 content;
    public final int mode;
    public final int flags;
    public final ObservableStateHolder state;

    public ContentLambda3(Function3 function3, ObservableStateHolder observableStateHolder, int flags, int mode) {
        this.mode = mode;
        this.content = function3;
        this.state = observableStateHolder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Mode 0 and every other mode run identical code, so mode does not change the outcome.
        switch (this.mode) {
            default: {
                int changedFlags = (Integer)changed;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // Bit 0 of the changed flags, plus whether the low two bits differ from 2, decide
                // whether the body runs or is skipped.
                if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Moves bit 9 of the stored flags to bit 3: flags = 512 yields 8, and any
                    // flags without bit 9 yield 0.
                    this.content.invoke(this.state, composerImpl, this.flags >> 6 & 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0:
        }
        int changedFlags = (Integer)changed;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            this.content.invoke(this.state, composerImpl, this.flags >> 6 & 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
