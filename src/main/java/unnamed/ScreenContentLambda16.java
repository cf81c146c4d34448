/*
 * Lets one class stand for many label-rendering callbacks: kind selects a screen helper, and
 * invoke passes the captured label to it. Most kinds treat the arguments as a ComposeContext and
 * boxed Integer flags and forward them unchanged. Kind 5 calls HeaderTitle.content with its own
 * computed flags. Kind 9 resolves a label from a Map and a String without any composition. Kind 13
 * emits the label text itself after a check on the composer.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.CopyKt;
import com.sollavik.ancode.common.ui_components.input.SelectInputKt;
import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.feature.chat.components.ChatInputKt;
import com.sollavik.ancode.feature.chat.components.DislikeReasonSheetKt;
import com.sollavik.ancode.feature.chat.components.MessageRowKt;
import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;
import com.sollavik.ancode.screen.MyFeedbackScreenKt;
import com.sollavik.ancode.screen.family.FamilyMemberLocationScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt;
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda16 implements Function2 {
    public final int kind;
    public final String label;


    /**
     * Builds the kind 5 variant, which renders label through HeaderTitle.content.
     */
    public ScreenContentLambda16(String str,
                                 int kind) {
        this.kind=5;
        this.label=str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = label;
                return ChatInputKt.inputHint(str, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 1:
                String str2 = label;
                return ChatScreenKt.titleText(str2, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 2:
                return CopyKt.copyLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 3:
                return DislikeReasonSheetKt.reasonLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 4:
                return FamilyMemberLocationScreenKt.locationLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 5:
                ComposeContext content = (ComposeContext) obj;
                // The incoming obj2 flags are not used here; ComposeSupport.interleaveBits(1)
                // supplies the flags instead.
                HeaderTitle.content(this.label, content, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            case 6:
                return MessageRowKt.textContent(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 7:
                return MyFeedbackScreenKt.feedbackLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 8:
                return PlanOrderRecordsScreenKt.recordLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 9:
                // Kind 9 receives a Map first and a String second, while resolveLabel takes them
                // after the label in the opposite order.
                Map insetsPadding = (Map) obj;
                String days = (String) obj2;
                return ReportDailyDataPreviewKt.resolveLabel(this.label, days, insetsPadding);
            case 10:
                return ReportDailyDetailScreenKt.detailLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 11:
                return ReportDailyDetailScreenKt.sectionLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 12:
                return SelectInputKt.optionLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 13:
                ComposeContext changed = (ComposeContext) obj;
                int interleaveBits = ((Integer) obj2).intValue();
                // For example, flags 2 give (2 & 3) == 2, so paramsChanged is false and forceBit
                // is 0. Flags 3 give paramsChanged true and forceBit 1. The text is emitted only
                // when composer.Y returns true for these two values; otherwise the group is
                // skipped.
                boolean paramsChanged = (interleaveBits & 3) != 2;
                int forceBit = 1 & interleaveBits;
                ComposerImpl composer = (ComposerImpl) changed;
                if (composer.Y(forceBit, paramsChanged)) {
                    // The label is the only real argument, and the remaining arguments are null,
                    // 0, 0L or false.
                    TextComposables.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                return ToolCallCardKt.cardLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
            // Any kind not matched above, including a negative one, goes to
            // UsageBillsScreenKt.billLabel.
            default:
                return UsageBillsScreenKt.billLabel(label, (ComposeContext) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The byte parameter is not read. It only gives this constructor a signature distinct from the
     * two-argument one, so callers choose kind explicitly here.
     */
    public ScreenContentLambda16(String str, int i, byte b) {
        this.kind = i;
        this.label = str;
    }
}
