/*
 * Zero-argument function that calls deactivate on its target and returns Unit. Kind 0 and every
 * other kind take the same path, so the kind value never changes the behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeactivateAction implements Function0 {
    public final int kind;
    public final Deactivatable target;

    public DeactivateAction(Deactivatable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.deactivate();
                return Unit.INSTANCE;
            default:
                this.target.deactivate();
                return Unit.INSTANCE;
        }
    }
}
