/*
 * Stores the arguments of one composable call so that the call can run again later with a new
 * Composer. The four Object slots, leading, middle, trailing and subject, hold different types for
 * each caseId. Each constructor fixes which parameter lands in which slot, either hard-coding the
 * case or taking it as an argument. invoke casts the slots back to the types its branch expects,
 * then either calls the composable directly with adjusted changed flags or hands everything,
 * including the caller's Integer, to a screen helper whose result it returns. A slot holding the
 * wrong type fails only when invoke runs.
 */
package unnamed;

import com.sollavik.ancode.RegisterMainActivity;
import com.sollavik.ancode.api_contract.vo.SleepSegmentItem;
import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.SleepDetailScreenKt;
import com.sollavik.ancode.screen.StepCalendarScreenKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.vm.HealthReportRecord;
import com.sollavik.ancode.vm.SleepDetailState;
import com.sollavik.ancode.vm.family.FamilyLocationsState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the composable selected by caseId with the captured arguments.
public final class ScreenComposableLambda implements Function2 {

    /**
     * Branch selector; 14 and above, and any negative value, all reach the default calendar
     * branch.
     */
    public final int caseId;

    /**
     * Positional slot whose type depends on caseId. For example, it holds a Function0 in cases 0,
     * 4, 5, 10, 11, 12 and the default branch, and a List in case 13.
     */
    public final Object leading;

    /**
     * Positional slot, often a state, option or date value, depending on caseId.
     */
    public final Object middle;

    /**
     * Positional slot, usually the content block or callback of the call.
     */
    public final Object trailing;

    /**
     * Positional slot, usually the modifier, state or main subject of the call.
     */
    public final Object subject;

    /**
     * Changed bitmask captured with the original call. Cases 0, 1, 6 and 8 set bit 0 before
     * passing it through interleaveBits, and case 2 sets bit 0 afterwards. Cases 7 and 9 pass it
     * as a separate last argument, and every other branch forwards it unchanged to its helper.
     */
    public final int changedFlags;

    /**
     * Fixes caseId to 8, the effect-rendering branch, with the modifier kept in subject.
     */
    public ScreenComposableLambda(EffectArgs leading, EffectParam middle, EffectCallback trailing, Modifier2 subject, int changedFlags) {
        this.caseId = 8;
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
        this.subject = subject;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object i_raw) {
        int caseId = this.caseId;
        int changedFlags = this.changedFlags;
        Object subject = this.subject;
        Object leading = this.leading;
        Object middle = this.middle;
        Object trailing = this.trailing;
        switch (caseId) {
            // Case 0 replays slot content from a child factory, a modifier, options and content.
            // The caller's Integer is only null-checked, and the recorded flags are used in its
            // place.
            case 0:
                {
                    Function0 children = (Function0) leading;
                    Modifier2 modifier2 = (Modifier2) subject;
                    SlotOptions slotOptions = (SlotOptions) middle;
                    ComposableContent2 composableContent2 = (ComposableContent2) trailing;
                    Composer composer = (Composer) obj;
                    ((Integer) i_raw).getClass();
                    ComposableWrappersKt.ApplySlotContent(children, modifier2, slotOptions, composableContent2, composer, ComposeSupport.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Case 1 renders a card again from its config, mutable state, modifier and content
            // block.
            case 1:
                {
                    CardConfig cardConfig = (CardConfig) leading;
                    MutableState2 mutableState2 = (MutableState2) middle;
                    Modifier2 modifier22 = (Modifier2) subject;
                    ComposableContent2 composable = (ComposableContent2) trailing;
                    Composer composer = (Composer) obj;
                    ((Integer) i_raw).getClass();
                    CardHelper.renderCard(cardConfig, mutableState2, modifier22, composable, composer, ComposeSupport.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Case 2 calls the stored content directly, with arguments in the order leading,
            // subject, middle. It sets bit 0 after interleaveBits, so the value passed always has
            // bit 0 set.
            case 2:
                {
                    ComposableContent2 child = (ComposableContent2) trailing;
                    Composer composer = (Composer) obj;
                    ((Integer) i_raw).getClass();
                    int changed = ComposeSupport.interleaveBits(changedFlags) | 1;
                    child.invoke(this.leading, this.subject, this.middle, composer, changed);
                    return Unit.INSTANCE;
                }
            // Cases 3, 4, 5 and 10 to 14 forward both the recorded flags and the caller's Integer
            // to a screen helper, and return its value instead of Unit.
            case 3:
                {
                    Function2 function = (Function2) leading;
                    String title = (String) subject;
                    String value = (String) middle;
                    Function2 function1 = (Function2) trailing;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    return DeviceDetailKt.recomposeLabeledRow(function, title, value, function1, this.changedFlags, composer, intValue);
                }
            case 4:
                {
                    FamilyLocationsState state = (FamilyLocationsState) subject;
                    Function0 function = (Function0) leading;
                    Function2 function1 = (Function2) middle;
                    Function0 function2 = (Function0) trailing;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    return FamilyLocationsScreenKt.recomposeFamilyLocations(state, function, function1, function2, this.changedFlags, composer, intValue);
                }
            case 5:
                {
                    String text = (String) subject;
                    String text1 = (String) middle;
                    String text2 = (String) trailing;
                    Function0 function = (Function0) leading;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    return HealthDashboardScreenKt.recomposeSummaryCard(text, text1, text2, function, this.changedFlags, composer, intValue);
                }
            // Case 6 runs a lifecycle observer again, keyed by subject, which may be any object,
            // for the given owner and callback.
            case 6:
                {
                    Boolean enabled = (Boolean) leading;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) middle;
                    Function1 function = (Function1) trailing;
                    Composer composer = (Composer) obj;
                    ((Integer) i_raw).getClass();
                    int changed = ComposeSupport.interleaveBits(changedFlags | 1);
                    LifecycleEffects.ObserveLifecycleWithKey(enabled, this.subject, lifecycleOwner, function, composer, changed);
                    return Unit.INSTANCE;
                }
            // Case 7 passes interleaveBits(1) as the first flags argument and the recorded flags
            // as the last argument.
            case 7:
                {
                    String label = (String) leading;
                    TreeNode treeNode = (TreeNode) subject;
                    TextStyle textStyle = (TextStyle) middle;
                    MarkdownText markdownText = (MarkdownText) trailing;
                    Composer composer = (Composer) obj;
                    ((Integer) i_raw).getClass();
                    CommonUtilsKt.LabeledTextComponent(label, treeNode, textStyle, markdownText, composer, ComposeSupport.interleaveBits(1), this.changedFlags);
                    return Unit.INSTANCE;
                }
            // Case 8 renders a view-model effect again from its args, parameter, callback and
            // modifier.
            case 8:
                {
                    EffectArgs args = (EffectArgs) leading;
                    EffectParam param = (EffectParam) middle;
                    EffectCallback callback = (EffectCallback) trailing;
                    Modifier2 modifier23 = (Modifier2) subject;
                    Composer composer = (Composer) obj;
                    ((Integer) i_raw).getClass();
                    ViewModelEffects.render(args, param, callback, modifier23, composer, ComposeSupport.interleaveBits(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Case 9, like case 7, passes a constant through interleaveBits as the first flags
            // argument and the recorded flags last.
            case 9:
                {
                    SectionPager pagerState = (SectionPager) leading;
                    SectionConfig sectionConfig = (SectionConfig) subject;
                    SectionState sectionState = (SectionState) middle;
                    ComposableContent2 contentBlock = (ComposableContent2) trailing;
                    Composer composer = (Composer) obj;
                    ((Integer) i_raw).getClass();
                    ComposeSectionHelpers.renderSectionWithDefaults(
                            pagerState,
                            sectionConfig,
                            sectionState,
                            contentBlock,
                            composer,
                            ComposeSupport.interleaveBits(3073),
                            this.changedFlags
                    );
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    RegisterMainActivity activity = (RegisterMainActivity) subject;
                    String text = (String) middle;
                    Function0 function = (Function0) leading;
                    Function1 function1 = (Function1) trailing;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    return RegisterMainActivity.recomposeRegisterContent(activity, text, function, function1, this.changedFlags, composer, intValue);
                }
            case 11:
                {
                    HealthReportRecord record = (HealthReportRecord) subject;
                    Function0 function = (Function0) leading;
                    Function0 function1 = (Function0) middle;
                    Function0 function2 = (Function0) trailing;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    return ReportManagerScreenKt.recomposeReportItem(record, function, function1, function2, this.changedFlags, composer, intValue);
                }
            case 12:
                {
                    SleepDetailState state = (SleepDetailState) subject;
                    Function0 function = (Function0) leading;
                    Function1 function1 = (Function1) middle;
                    Function0 function2 = (Function0) trailing;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    return SleepDetailScreenKt.recomposeSleepDetail(state, function, function1, function2, this.changedFlags, composer, intValue);
                }
            case 13:
                {
                    List list = (List) leading;
                    SleepSegmentItem item = (SleepSegmentItem) subject;
                    LocalDate2 date = (LocalDate2) middle;
                    Function1 function = (Function1) trailing;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    return SleepDetailScreenKt.recomposeSegmentList(list, item, date, function, this.changedFlags, composer, intValue);
                }
            // The default branch, reached by any caseId not listed above, rebuilds the step
            // calendar from a date-time value, two dates and a callback.
            default:
                {
                    DateTimeValue dateTimeValue = (DateTimeValue) subject;
                    LocalDate2 date = (LocalDate2) middle;
                    LocalDate2 date1 = (LocalDate2) trailing;
                    Function0 function = (Function0) leading;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    return StepCalendarScreenKt.recomposeStepCalendar(dateTimeValue, date, date1, function, this.changedFlags, composer, intValue);
                }
        }
    }

    /**
     * Case 2 constructor: the content block comes first, and the other three values follow in the
     * order leading, subject, middle.
     */
    public ScreenComposableLambda(ComposableContent2 trailing, Object leading, Object subject, Object middle, int changedFlags) {
        this.caseId = 2;
        this.trailing = trailing;
        this.leading = leading;
        this.subject = subject;
        this.middle = middle;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 1 constructor for the card branch.
     */
    public ScreenComposableLambda(CardConfig leading, MutableState2 middle, Modifier2 subject, ComposableContent2 trailing, int changedFlags) {
        this.caseId = 1;
        this.leading = leading;
        this.middle = middle;
        this.subject = subject;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 10 constructor: the activity goes in subject, the text in middle, and the two callbacks
     * in leading and trailing.
     */
    public ScreenComposableLambda(RegisterMainActivity subject, String middle, Function0 leading, Function1 trailing, int changedFlags) {
        this.caseId = 10;
        this.subject = subject;
        this.middle = middle;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic constructor; the caller picks caseId and passes slot values in the order leading,
     * subject, middle, trailing.
     */
    public ScreenComposableLambda(Object leading, Object subject, Object middle, Object trailing, int ignored, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.leading = leading;
        this.subject = subject;
        this.middle = middle;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Same slot order, with trailing typed as a Kotlin Function, as the callback slots of cases 3,
     * 6 and 13 expect.
     */
    public ScreenComposableLambda(Object leading, Object subject, Object middle, Function trailing, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.leading = leading;
        this.subject = subject;
        this.middle = middle;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes subject first and the Function0 leading slot fourth, matching what case 5 and the
     * default branch read.
     */
    public ScreenComposableLambda(Object subject, Object middle, Object trailing, Function0 leading, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.subject = subject;
        this.middle = middle;
        this.trailing = trailing;
        this.leading = leading;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes subject first and then three function slots, matching the layout read by cases 4, 11
     * and 12.
     */
    public ScreenComposableLambda(Object subject, Function0 leading, Function middle, Function0 trailing, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.subject = subject;
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }
}
