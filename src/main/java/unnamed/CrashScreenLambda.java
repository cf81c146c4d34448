/*
 * Two-way composable lambda selected by $$arity. With arity 0, the first constructor argument is a
 * composable content block. That block is called with the other nine captured values, the composer
 * and recomputed changed flags. With any other arity, all ten values are treated as crash screen
 * inputs (seven strings, then three Function0 callbacks) and passed to invokeCrashScreen with $c
 * and the incoming flags. The constructor stores the last captured argument in the field ending in
 * 1, but invoke restores the original argument order in both branches.
 */
package unnamed;

import com.sollavik.ancode.CrashActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CrashScreenLambda implements Function2 {
    public final /* synthetic */ int $$arity;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u241;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u242;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u243;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u244;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u245;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u246;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u247;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u248;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u249;
    public final /* synthetic */ Object $$this$delegate_u24lambda_u2410;
    public final /* synthetic */ int $c;

    public CrashScreenLambda(Object crashMessage, Object stackTrace, Object str, Object str2, Object str3, Object str4, Object str5, Object function0, Object function02, Object b, int i, int i2) {
        this.$$arity = i2;
        this.$$this$delegate_u24lambda_u242 = crashMessage;
        this.$$this$delegate_u24lambda_u243 = stackTrace;
        this.$$this$delegate_u24lambda_u244 = str;
        this.$$this$delegate_u24lambda_u245 = str2;
        this.$$this$delegate_u24lambda_u246 = str3;
        this.$$this$delegate_u24lambda_u247 = str4;
        this.$$this$delegate_u24lambda_u248 = str5;
        this.$$this$delegate_u24lambda_u249 = function0;
        this.$$this$delegate_u24lambda_u2410 = function02;
        this.$$this$delegate_u24lambda_u241 = b;
        this.$c = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$$arity) {
            case 0:
                {
                    ComposableContent2 content = (ComposableContent2) this.$$this$delegate_u24lambda_u242;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The caller's flags are not used here: the stored $c goes through
                    // interleaveBits and the low bit is forced to 1 afterwards, so an even result
                    // such as 4 becomes 5.
                    int $changed$iv$iv = ComposeSupport.interleaveBits(this.$c) | 1;
                    content.call(this.$$this$delegate_u24lambda_u243, this.$$this$delegate_u24lambda_u244, this.$$this$delegate_u24lambda_u245, this.$$this$delegate_u24lambda_u246, this.$$this$delegate_u24lambda_u247, this.$$this$delegate_u24lambda_u248, this.$$this$delegate_u24lambda_u249, this.$$this$delegate_u24lambda_u2410, this.$$this$delegate_u24lambda_u241, composer, $changed$iv$iv);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int intValue = (Integer) p1;
                    // In this branch the incoming flags are passed on unchanged after $c, and b
                    // becomes the third callback, after function0 and function02.
                    return CrashActivityKt.invokeCrashScreen((String) this.$$this$delegate_u24lambda_u242, (String) this.$$this$delegate_u24lambda_u243, (String) this.$$this$delegate_u24lambda_u244, (String) this.$$this$delegate_u24lambda_u245, (String) this.$$this$delegate_u24lambda_u246, (String) this.$$this$delegate_u24lambda_u247, (String) this.$$this$delegate_u24lambda_u248, (Function0) this.$$this$delegate_u24lambda_u249, (Function0) this.$$this$delegate_u24lambda_u2410, (Function0) this.$$this$delegate_u24lambda_u241, this.$c, composer, intValue);
                }
        }
    }
}
