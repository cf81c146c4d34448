/*
 * Function whose behaviour depends on variant. Variant 0 turns a drawing scope into a disposal
 * action for the controller, and any other variant applies a float delta to the controller's
 * offset and returns the part that was consumed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeltaFunction implements Function1 {
    public final int variant;
    public final MomentumController controller;

    public DeltaFunction(MomentumController momentumController, int i) {
        this.variant = i;
        this.controller = momentumController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MomentumController momentumController = this.controller;
        switch (this.variant) {
            case 0:
                ((DrawingScope) obj).getClass();
                return new DisposeAction(9, momentumController);
            default:
                float delta = (Float) obj;
                float offset = momentumController.getOffset();
                momentumController.setOffset(momentumController.getOffset() + delta);
                // offset2 is how far the offset actually moved, which differs from delta when
                // setOffset stores another value. Example: offset 90 and delta 20, but the stored
                // value is 100, gives offset2 10. The leftover 10 - 20 = -10 is emitted on
                // stopFlow, and 10 is returned as consumed.
                float offset2 = momentumController.getOffset() - offset;
                if (offset + delta != momentumController.getOffset()) {
                    momentumController.stopFlow.tryEmit(offset2 - delta);
                    delta = offset2;
                }
                return Float.valueOf(delta);
        }
    }
}
