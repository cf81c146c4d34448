/*
 * Composable lambda object that forwards a Composer and captured values to one of three functions
 * chosen by kind. Kind 0 calls UiUtils.drawIndicator with a ModifierChain and returns Unit. Kind 1
 * calls FamilyArchiveEditScreenKt.recomposeScreen with a Function0. Any other kind calls
 * ReportDailyDetailScreenKt.PillEntry with a String. The two longs and argInt are fixed at
 * construction and passed through in the same order on every path.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyArchiveEditScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda22 implements Function2 {
    /**
     * The first constructor fixes this at 1; the second takes it from its last argument.
     */
    public final int kind;
    public final long arg1;
    public final long arg2;
    public final int argInt;
    /**
     * Must be a ModifierChain for kind 0, a Function0 for kind 1 and a String otherwise, or the
     * cast in invoke throws.
     */
    public final Object content;

    public ScreenContentLambda22(long arg1, long arg2, Function0 content, int argInt) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.content = content;
        this.argInt = argInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object over, Object receiver) {
        Object obj;
        switch (this.kind) {
            case 0:
                ModifierChain arg1 = (ModifierChain) this.content;
                Composer arg2 = (Composer) over;
                // Sets the lowest bit before the value goes through ComposeSupport.interleaveBits;
                // for example, argInt 6 becomes 7. receiver is not read on this path.
                int i = ComposeSupport.interleaveBits(this.argInt | 1);
                UiUtils.drawIndicator(arg1, this.arg1, this.arg2, arg2, i);
                return Unit.INSTANCE;
            case 1:
                obj = this.content;
                Composer arg12 = (Composer) over;
                int arg3 = ((Integer) receiver).intValue();
                return FamilyArchiveEditScreenKt.recomposeScreen(this.arg1, this.arg2, (Function0) obj, this.argInt, arg12, arg3);
            // Covers every kind other than 0 and 1, including negative values.
            default:
                obj = this.content;
                Composer arg13 = (Composer) over;
                int arg32 = ((Integer) receiver).intValue();
                return ReportDailyDetailScreenKt.PillEntry((String) obj, this.arg1, this.arg2, this.argInt, arg13, arg32);
        }
    }

    public ScreenContentLambda22(Object obj, long arg2, long arg6, int arg8, int arg9) {
        this.kind = arg9;
        this.content = obj;
        this.arg1 = arg2;
        this.arg2 = arg6;
        this.argInt = arg8;
    }
}
