/*
 * Composable lambda object that takes a Composer and a boxed int and forwards to one of three
 * screen content functions chosen by kind. Kind 0 calls ChatInputKt.loadingPreviewItem with a
 * Function0. Kind 1 calls DeviceManageScreenKt.deviceListContent with a ModifierChain. Any other
 * kind calls FamilyArchiveScreenKt.skeletonCardContent with a Function3. The captured weight and
 * two ints are fixed at construction and passed through unchanged, together with the caller's
 * Composer and int.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.ChatInputKt;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.family.FamilyArchiveScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda10 implements Function2 {
    /**
     * Selects the target in invoke. The first constructor always sets 0; the second takes kind
     * from its last argument.
     */
    public final int kind;
    /**
     * Its runtime type must match kind (Function0 for 0, ModifierChain for 1, Function3
     * otherwise), or the cast in invoke throws ClassCastException.
     */
    public final Object content;
    public final float weight;
    public final int argInt1;
    public final int argInt2;

    public ScreenContentLambda10(Function0 content, float f, int arg2, int arg5) {
        this.kind = 0;
        this.content = content;
        this.weight = f;
        this.argInt1 = arg2;
        this.argInt2 = arg5;
    }

    /**
     * over must be a Composer and receiver a boxed Integer, which is unboxed before the call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object over, Object receiver) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.content;
                Composer arg1 = (Composer) over;
                int arg3 = ((Integer) receiver).intValue();
                return ChatInputKt.loadingPreviewItem(function0, this.weight, this.argInt1, this.argInt2, arg1, arg3);
            }
            // For kinds other than 0, weight comes before the content argument in the forwarded
            // call.
            case 1: {
                ModifierChain modifier = (ModifierChain) this.content;
                Composer arg12 = (Composer) over;
                int arg32 = ((Integer) receiver).intValue();
                return DeviceManageScreenKt.deviceListContent(this.weight, modifier, this.argInt1, this.argInt2, arg12, arg32);
            }
            default: {
                Function3 function3 = (Function3) this.content;
                Composer arg13 = (Composer) over;
                int arg33 = ((Integer) receiver).intValue();
                return FamilyArchiveScreenKt.skeletonCardContent(this.weight, function3, this.argInt1, this.argInt2, arg13, arg33);
            }
        }
    }

    /**
     * Accepts any content and kind, so the caller must pair them the way invoke expects.
     */
    public ScreenContentLambda10(float f, Object obj, int arg2, int arg5, int arg6) {
        this.kind = arg6;
        this.weight = f;
        this.content = obj;
        this.argInt1 = arg2;
        this.argInt2 = arg5;
    }
}
