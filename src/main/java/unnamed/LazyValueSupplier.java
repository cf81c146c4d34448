/*
 * Supplies the current MapAttachmentState from a NavigationEventState on each call, reading the
 * state's ref through MapAttachmentStateRef.getValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {

    public final int index;

    public final NavigationEventState state;

    public LazyValueSupplier(NavigationEventState navigationEventState, int i) {
        this.index = i;
        this.state = navigationEventState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every index, including unlisted ones, runs the same read, so index has no effect on the
        // result.
        switch (this.index) {
            case 0:
                return (MapAttachmentState) ((MapAttachmentStateRef) this.state.ref).getValue();
            case 1:
                return (MapAttachmentState) ((MapAttachmentStateRef) this.state.ref).getValue();
            default:
                return (MapAttachmentState) ((MapAttachmentStateRef) this.state.ref).getValue();
        }
    }
}
