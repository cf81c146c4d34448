/*
 * Function2 with five bodies selected by kind; each is given a composer and change flags. Kind 0
 * and the default provide a text style around captured content, and kinds 1 to 3 pass the captured
 * long and two objects to family and report item functions. The two constructors differ only in
 * argument order.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyMemberVO;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyMemberLocationScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda13 implements Function2 {
    public final int kind;
    /**
     * Passed to every body: as the style value for kind 0 and the default, and as an argument to
     * the forwarded functions.
     */
    public final long value;
    public final Object first;
    public final Object second;

    public ScreenContentLambda13(long value, Object first, Object second, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                ScaleProvider scaleProvider = (ScaleProvider) first;
                Function3 content = (Function3) second;
                d91 composer = (d91) obj;
                int changed = (Integer) obj2;
                // The body is skipped only when the low two change bits equal 2.
                boolean shouldRun = (changed & 3) != 2;
                ow2 composerImpl = (ow2) composer;
                if (composerImpl.Y(changed & 1, shouldRun)) {
                    // The text style is read from the current ThemeHolder's typography through the
                    // sectionLocal composition local.
                    sj8 textStyle = ((ThemeHolder) composerImpl.l(ComposeSectionHelpers.sectionLocal)).typography.textStyle;
                    LambdaContent lambda = ComposableLambdas.lambda(417635459, new ScaledContentLambda(scaleProvider, content, 0), composerImpl);
                    // Flag 384 goes to provideStyle together with the wrapped scaled content.
                    AppContextHolder.provideStyle(value, textStyle, lambda, composerImpl, 384);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String trailing = (String) first;
                String labelText = (String) second;
                d91 composer = (d91) obj;
                int changed = (Integer) obj2;
                return FamilyComponentsKt.recomposeTextPair(value, trailing, labelText, composer, changed);
            }
            case 2: {
                String idToRemove = (String) first;
                FamilyMemberVO familyMember = (FamilyMemberVO) second;
                d91 composer = (d91) obj;
                int changed = (Integer) obj2;
                return FamilyMemberLocationScreenKt.recomposeMemberItem(idToRemove, value, familyMember, composer, changed);
            }
            case 3: {
                HealthRecord2 healthRecord = (HealthRecord2) first;
                String recordId = (String) second;
                d91 composer = (d91) obj;
                int changed = (Integer) obj2;
                return ReportManagerScreenKt.recomposeRecordItem(healthRecord, value, recordId, composer, changed);
            }
            default: {
                sj8 textStyle = (sj8) first;
                Function2 content = (Function2) second;
                d91 composer = (d91) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ow2 composerImpl = (ow2) composer;
                if (composerImpl.Y(changed & 1, shouldRun)) {
                    // Unlike kind 0, the caller's style and content are passed straight through
                    // with zero flags.
                    StyleScope.provideStyle(value, textStyle, content, composerImpl, 0);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, but takes the object before the long.
     */
    public ScreenContentLambda13(Object first, long value, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }
}
