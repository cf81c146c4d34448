/*
 * Composable two-argument callback that captures four object slots and two ints. On invoke it uses
 * variant to pick a screen or component renderer and passes the slots on with the composer and the
 * changed flags. Variants 0 to 14 each have a branch, and any other value takes the last one. The
 * constructors place their arguments into different slots, so each branch casts the slots back in
 * the layout its building constructor used. Direct-call branches force bit 1 on firstInt and remap
 * it through ComposeSupport.interleaveBits, while variant 9 does this to secondInt instead.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.cards.curved.CurvedCardAnimConfig;
import com.sollavik.ancode.common.ui_components.cards.curved.CurvedCardConfig;
import com.sollavik.ancode.common.ui_components.cards.curved.CurvedCardKt;
import com.sollavik.ancode.common.ui_components.crop.AvatarCropKt;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.screen.CustomerSupportScreenKt;
import com.sollavik.ancode.screen.FeedbackImageUiState;
import com.sollavik.ancode.screen.MyFeedbackScreenKt;
import com.sollavik.ancode.screen.MyFeedbackState;
import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;
import com.sollavik.ancode.screen.component.SleepStageTimelineKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.screen.person.EditProfileScreenKt;
import com.sollavik.ancode.screen.person.EditProfileState;
import com.sollavik.ancode.screen.plan.PlanScreenKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda12 implements Function2 {

    /**
     * Selects the branch in invoke; every value above 14, and any negative value, reaches the
     * timeline branch.
     */
    public final int variant;

    public final Object first;

    public final Object second;

    /**
     * For variant 9 this is the list-item index; every other branch forwards it as the first int
     * argument.
     */
    public final int firstInt;

    public final int secondInt;

    public final Object third;

    public final Object fourth;

    /**
     * Fixes variant 9 and stores the index in firstInt and the changed flags in secondInt, the
     * reverse of the direct-call branches.
     */
    public ScreenContentLambda12(TreeNode node, String text, int index, zo1 spacing, TypographyStyle style, int changed) {
        this.variant = 9;
        this.first = node;
        this.second = text;
        this.firstInt = index;
        this.third = spacing;
        this.fourth = style;
        this.secondInt = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A slot that holds a type other than the one its branch casts to throws
        // ClassCastException here.
        switch (this.variant) {
            case 0: {
                PositionResolver positionResolver = (PositionResolver) this.first;
                Function0 onDismiss = (Function0) this.second;
                DialogProperties dialogProperties = (DialogProperties) this.third;
                ComposableContent2 content = (ComposableContent2) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORs in 1, the same low bit AnimatedContentSlot reads as force, before handing
                // the flags through ComposeSupport.interleaveBits; secondInt passes through
                // unchanged.
                qg.a(positionResolver, onDismiss, dialogProperties, content, composer, ComposeSupport.interleaveBits(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.first;
                String value = (String) this.third;
                ModifierChain modifierChain = (ModifierChain) this.fourth;
                Function0 onClick = (Function0) this.second;
                // Passes the slots in the order first, third, fourth, second to match
                // renderArchiveEditRow; the raw ints, composer and boxed flags are forwarded
                // unchanged, as in the other delegating branches.
                return ArchiveEditScreenKt.renderArchiveEditRow(label, value, modifierChain, onClick, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            }
            case 2:
                // The byte array and alignment spec come from first and third, and the two
                // callbacks from second and fourth.
                return AvatarCropKt.showAvatarCropOverlay((byte[]) this.first, (BoxAlignmentSpec) this.third, (Function0) this.second, (Function1) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return CurvedCardKt.recomposeCurvedCard((ModifierChain) this.first, (CurvedCardConfig) this.second, (CurvedCardAnimConfig) this.third, (Function2) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            case 4:
                return CustomerSupportScreenKt.invokeFeedbackImageThumb((FeedbackImageUiState) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            case 5:
                return EditProfileScreenKt.updateEditProfileScreenUi((EditProfileState) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            case 6: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                KeyedItem keyedItem = (KeyedItem) this.third;
                Function1 onChange = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same forcing of firstInt as in variant 0, applied to the title, subtitle, item
                // and change callback.
                ViewModelEffects.a(title, subtitle, keyedItem, onChange, composer, ComposeSupport.interleaveBits(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 onClick = (Function0) this.second;
                ModifierChain modifierChain = (ModifierChain) this.first;
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) this.third;
                Measurer measurer = (Measurer) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the click callback is read from second but passed ahead of the modifier
                // from first.
                td1.e(onClick, modifierChain, prefetchScheduler, measurer, composer, ComposeSupport.interleaveBits(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) this.first;
                TreeNode treeNode = (TreeNode) this.second;
                TextStyle textStyle = (TextStyle) this.third;
                Function4 content = (Function4) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                re1.f(text, treeNode, textStyle, content, composer, ComposeSupport.interleaveBits(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 9: {
                TreeNode treeNode = (TreeNode) this.first;
                String text = (String) this.second;
                zo1 spacing = (zo1) this.third;
                TypographyStyle typographyStyle = (TypographyStyle) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags come from secondInt in this branch; for example, secondInt 4 becomes 5
                // before remapping.
                int changed = ComposeSupport.interleaveBits(this.secondInt | 1);
                // firstInt is passed raw as the item index, between the text and the spacing.
                MarkdownListKt.renderListItem(treeNode, text, this.firstInt, spacing, typographyStyle, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String) this.first;
                TreeNode treeNode = (TreeNode) this.second;
                ModifierChain modifierChain = (ModifierChain) this.third;
                TextStyle textStyle = (TextStyle) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same forcing pattern as variant 8, with a modifier in place of the content
                // lambda.
                st4.d(text, treeNode, modifierChain, textStyle, composer, ComposeSupport.interleaveBits(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 11:
                return MyFeedbackScreenKt.myFeedbackScreenUiEntry((MyFeedbackState) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            case 12:
                // Passes the Function0 from second ahead of the Function1 in first, to match the
                // callee's parameter order.
                return PlanScreenKt.planScreenWithArgs((Function0) this.second, (Function1) this.first, (Function0) this.third, (Function0) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            case 13:
                // Reads the slots in the order first, third, second, fourth: two strings, then two
                // callbacks.
                return ReportDailyDataPreviewKt.updateReportDailyDataPreviewScreen((String) this.first, (String) this.third, (Function0) this.second, (Function0) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            case 14:
                return SleepDurationStackedChartKt.renderStackedChart((List) this.first, (List) this.second, (Function1) this.third, (ModifierChain) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
            default:
                // Any variant outside 0 to 14 lands here; second and third are cast to Integer
                // objects, not to primitives.
                return SleepStageTimelineKt.sleepStageTimelineContent((List) this.first, (Integer) this.second, (Integer) this.third, (ModifierChain) this.fourth, this.firstInt, this.secondInt, (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * Puts the Serializable in first, the value in third and the callback in second, so variants
     * built here read their callback from second.
     */
    public ScreenContentLambda12(Serializable serializable, Object value, Function0 callback, Function function, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = serializable;
        this.third = value;
        this.second = callback;
        this.fourth = function;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Stores each argument in the slot of the same name, with no reordering.
     */
    public ScreenContentLambda12(Object first, Object second, Object third, Object fourth, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes variant 1 and places label, onClick, value and modifier in first, second, third and
     * fourth, the layout case 1 reads.
     */
    public ScreenContentLambda12(String label, String value, ModifierChain modifierChain, Function0 onClick, int firstInt, int secondInt) {
        this.variant = 1;
        this.first = label;
        this.third = value;
        this.fourth = modifierChain;
        this.second = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Callback-first form: the Function0 always lands in second, and the remaining objects fill
     * first, third and fourth.
     */
    public ScreenContentLambda12(Function0 callback, Object first, Object third, Object fourth, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.second = callback;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
