/*
 * Binds a coroutine scope and a state object into a one-argument callback. Kind 0 passes a list to
 * handlePickedImages, and any other kind passes a float to zoomMapBy.
 */
package unnamed;

import com.sollavik.ancode.screen.common.AvatarCropFlowKt;
import com.sollavik.ancode.screen.family.FamilyMemberLocationScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedCallbackLambda implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final sa5 state;

    public ScopedCallbackLambda(CoroutineScope coroutineScope, sa5 mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AvatarCropFlowKt.handlePickedImages(this.scope, this.state, (List) obj);
            default:
                // obj is cast and unboxed, so a null or non-Float argument throws before zoomMapBy
                // is reached.
                return FamilyMemberLocationScreenKt.zoomMapBy(this.scope, this.state, ((Float) obj).floatValue());
        }
    }
}
