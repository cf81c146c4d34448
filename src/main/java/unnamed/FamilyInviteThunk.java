/*
 * Runs one of three invite-callback helpers on the stored two-argument block, chosen by kind. The
 * helper's result is returned as the thunk's value.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyInviteScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FamilyInviteThunk implements Function0 {
    public final int kind;
    public final Function2 block;

    public FamilyInviteThunk(int i, Function2 function2) {
        this.kind = i;
        this.block = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FamilyInviteScreenKt.invokeInviteCallback(this.block);
            case 1:
                return FamilyInviteScreenKt.invokeInviteCallbackDeferred(this.block);
            // Every kind other than 0 and 1 selects the default variant.
            default:
                return FamilyInviteScreenKt.invokeInviteCallbackDefault(this.block);
        }
    }
}
