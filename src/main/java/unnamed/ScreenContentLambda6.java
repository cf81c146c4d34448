/*
 * Packages one of ten composable calls as a two-argument function taking a composer and an int, so
 * the call can be made later with captured arguments. The kind field picks the target in invoke.
 * Five Object slots plus the flag hold that target's arguments, and each constructor fills the
 * slots in exactly the positions its case later casts back. Per-kind constructors set kind
 * themselves, while the two eight-argument constructors take it from the caller. All fields are
 * final, so every invoke of one instance repeats the same call.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.family.FamilyDeviceShareSelectorKt;
import com.sollavik.ancode.screen.family.FamilyRequestsScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.vm.TrackHealthMetric;
import com.sollavik.ancode.vm.TrackHealthTrendStatus;
import com.sollavik.ancode.vm.family.FamilyRequestsState;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda6 implements Function2 {
    /**
     * Selects the case in invoke: 0 to 8 each name one target, and any other value reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Passed to every target as its single boolean argument, at whatever position that target
     * expects.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Flag bits captured from the original call. Cases 3, 4, 6 and 7 pass them through unchanged;
     * the rest pass them with the lowest bit forced on.
     */
    public final int changed;

    /**
     * Builds kind 8. The content slot and controller go to third and fourth while the modifier
     * chain goes to second, which case 8 relies on when casting.
     */
    public ScreenContentLambda6(StateHolder first, ContentSlot third, StateController fourth, ModifierChain second, boolean flag, Function2 fifth, int changed) {
        this.kind = 8;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flag = flag;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case casts these slots to its own types, so a constructor that stored a different
        // type in a slot makes the cast throw ClassCastException.
        int changed = this.changed;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                List list = (List) first;
                ModifierChain modifierChain = (ModifierChain) second;
                WaveformColors waveformColors = (WaveformColors) third;
                WaveformStyle waveformStyle = (WaveformStyle) fourth;
                AnimationHolder animationHolder = (AnimationHolder) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                // Setting the lowest bit before ChangedFlags.update means, for example, that
                // captured 0b0110 is passed on as 0b0111.
                WaveformListKt.waveformList(list, modifierChain, waveformColors, waveformStyle, this.flag, animationHolder, composer, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                StateHolder stateHolder = (StateHolder) first;
                StateController stateController = (StateController) second;
                CoroutineScope coroutineScope = (CoroutineScope) third;
                LayoutInfo layoutInfo = (LayoutInfo) fourth;
                ContentSlot contentSlot = (ContentSlot) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                StatePanelKt.statePanel(stateHolder, stateController, coroutineScope, this.flag, layoutInfo, contentSlot, composer, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) first;
                MenuColors menuColors = (MenuColors) third;
                ModifierChain modifierChain = (ModifierChain) second;
                Function3 function3 = (Function3) fourth;
                Function0 function0 = (Function0) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                MenuFieldKt.menuField(text, this.flag, menuColors, modifierChain, function3, function0, composer, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 keeps the string in second and the list in first, matching the order its
                // constructor assigns them.
                String text = (String) second;
                List list = (List) first;
                Set set = (Set) third;
                Function1 function1 = (Function1) fourth;
                Function1 function12 = (Function1) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // The target receives both the captured flags and the caller's int, and its result
                // is returned unchanged instead of Unit.
                return FamilyDeviceShareSelectorKt.restartSelector(text, list, set, this.flag, function1, function12, this.changed, composer, intValue);
            }
            case 4: {
                FamilyRequestsState familyRequestsState = (FamilyRequestsState) first;
                // Kind 4 has no dedicated constructor. It must come from an eight-argument one
                // with a Long or null in second and a Function2 in fifth, or these casts throw.
                Long id = (Long) second;
                String text = (String) third;
                Function4 function4 = (Function4) fourth;
                Function2 function2 = (Function2) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return FamilyRequestsScreenKt.renderRequestsContent(familyRequestsState, this.flag, id, text, function4, function2, this.changed, composer, intValue);
            }
            case 5: {
                ModifierChain modifierChain = (ModifierChain) second;
                // Kind 5 stores the modifier chain in second and the callback in first, mirroring
                // its constructor's assignments.
                Function0 function0 = (Function0) first;
                PlacementSpec placementSpec = (PlacementSpec) third;
                IndicatorStyle indicatorStyle = (IndicatorStyle) fourth;
                Function2 function2 = (Function2) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                PlacementBoxKt.placementBox(modifierChain, function0, this.flag, placementSpec, indicatorStyle, function2, composer, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) first;
                // Kind 6 also depends on an eight-argument constructor, with the list in first,
                // the trend status in second and the metric in third.
                TrackHealthTrendStatus trackHealthTrendStatus = (TrackHealthTrendStatus) second;
                TrackHealthMetric trackHealthMetric = (TrackHealthMetric) third;
                Function1 function1 = (Function1) fourth;
                Function0 function0 = (Function0) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return MapTrackScreenKt.trackHealthTrendPanel(list, trackHealthTrendStatus, this.flag, trackHealthMetric, function1, function0, this.changed, composer, intValue);
            }
            case 7: {
                // Kind 7 expects three Function1 values in third, fourth and fifth, so the
                // constructor used must accept a Function1 in fifth.
                DailyReportDataPreviewVO dailyReportDataPreviewVO = (DailyReportDataPreviewVO) first;
                String text = (String) second;
                Function1 function1 = (Function1) third;
                Function1 function12 = (Function1) fourth;
                Function1 function13 = (Function1) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return ReportDailyDataPreviewKt.updatePreviewContent(dailyReportDataPreviewVO, this.flag, text, function1, function12, function13, this.changed, composer, intValue);
            }
            case 8: {
                StateHolder stateHolder = (StateHolder) first;
                ContentSlot contentSlot = (ContentSlot) third;
                StateController stateController = (StateController) fourth;
                ModifierChain modifierChain = (ModifierChain) second;
                Function2 function2 = (Function2) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                StrokeComposable.strokeContent(stateHolder, contentSlot, stateController, modifierChain, this.flag, function2, composer, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 8 lands here, so such an instance must carry a
                // WebViewBridge in first or the cast throws.
                WebViewBridge webViewBridge = (WebViewBridge) first;
                ModifierChain modifierChain = (ModifierChain) second;
                SharedStateHolder sharedStateHolder = (SharedStateHolder) third;
                Function0 function0 = (Function0) fourth;
                Function0 function02 = (Function0) fifth;
                ComposeContext composer = (ComposeContext) composerObject;
                WebViewContentKt.webViewContent(webViewBridge, modifierChain, this.flag, sharedStateHolder, function0, function02, composer, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 5. Slot positions here and in case 5 of invoke must change together.
     */
    public ScreenContentLambda6(ModifierChain second, Function0 first, boolean flag, PlacementSpec third, IndicatorStyle fourth, Function2 fifth, int changed) {
        this.kind = 5;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Builds kind 1, whose target takes the flag between the coroutine scope and the layout info.
     */
    public ScreenContentLambda6(StateHolder first, StateController second, CoroutineScope third, boolean flag, LayoutInfo fourth, ContentSlot fifth, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Generic builder for kinds without a dedicated constructor. The caller's kind must name a
     * case whose casts fit the supplied slot types; fifth is typed as Function0 here.
     */
    public ScreenContentLambda6(Object first, Object second, boolean flag, Object third, Function fourth, Function0 fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Stores the fields exactly as the constructor above does, but takes the flag second and
     * accepts any Function in fifth. Only the argument order and the fifth type differ.
     */
    public ScreenContentLambda6(Object first, boolean flag, Object second, Object third, Function fourth, Function fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Builds kind 3, storing the string in second and the list in first, the reverse of their
     * parameter order.
     */
    public ScreenContentLambda6(String second, List first, Set third, boolean flag, Function1 fourth, Function1 fifth, int changed) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Builds kind 2. The modifier chain goes to second even though it is passed after the colors,
     * matching case 2's casts.
     */
    public ScreenContentLambda6(String first, boolean flag, MenuColors third, ModifierChain second, Function3 fourth, Function0 fifth, int changed) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Builds kind 0, the only kind whose fifth slot holds an animation holder.
     */
    public ScreenContentLambda6(List first, ModifierChain second, WaveformColors third, WaveformStyle fourth, boolean flag, AnimationHolder fifth, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.changed = changed;
    }
}
