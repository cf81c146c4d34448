/*
 * Wraps many different composable calls in one Function2, chosen by an integer kind, with up to
 * three stored arguments and a flags int. Each constructor sets kind, or takes it, and places its
 * arguments in the arg1, arg2 and arg3 slots that the matching case in invoke reads. invoke casts
 * the slots back to that case's types. It then either builds a change mask from flags with
 * interleaveBits and returns Unit, or passes flags, the composer and the incoming p2 int to a
 * screen function and returns its result.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO;
import com.sollavik.ancode.api_contract.vo.SleepStage;
import com.sollavik.ancode.api_contract.vo.SportTrackVO;
import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.screen.KeepAliveScreenKt;
import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.component.SleepStructureRingKt;
import com.sollavik.ancode.screen.family.FamilyHomeScreenKt;
import com.sollavik.ancode.screen.family.FamilyJoinScreenKt;
import com.sollavik.ancode.screen.notice.NoticeDetailScreenKt;
import com.sollavik.ancode.screen.plan.PayScreenKt;
import com.sollavik.ancode.screen.plan.PayState;
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt;
import com.sollavik.ancode.vm.GpsSignalStatus;
import com.sollavik.ancode.vm.notice.NoticeDetailState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RecomposeAdapter implements Function2 {

    /**
     * First slot, read as the local provider in invoke; its real type depends on kind.
     */
    public final Object arg1;
    /**
     * Selects the branch in invoke: 0 through 28 have their own cases, and every other value goes
     * to default.
     */
    public final int kind;
    /**
     * Depending on the case, either folded into the change mask through interleaveBits or passed
     * through unchanged as a separate int.
     */
    public final int flags;
    public final Object arg2;
    public final Object arg3;

    /**
     * General form in which the caller chooses kind, so the three objects must match the casts of
     * that kind's case.
     */
    public RecomposeAdapter(int flags, int kind, Object arg1, Object arg2, Object arg3) 
    {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * Kind 14 layout: the key index goes in arg1, the next object in arg2 and the last object in
     * arg3; the trailing int is not stored.
     */
    public RecomposeAdapter(KeyIndex arg0, Object arg1, int flags, Object arg2, int unused) 
    {
        this.kind = 14;
        this.arg1 = arg0;
        this.arg2 = arg1;
        this.flags = flags;
        this.arg3 = arg2;
    }

    /**
     * Kind 4 puts the content lambda in arg3, because case 4 calls render on it with arg1 and arg2
     * as its two inputs.
     */
    public RecomposeAdapter(ComposableContent2 content, Object arg1, Object arg2, int flags) 
    {
        this.kind = 4;
        this.arg3 = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Kind 6 takes flags from the last parameter, not the fourth; case 6 passes that value
     * unchanged after a mask built from 1.
     */
    public RecomposeAdapter(ModifierChain arg0, MenuColors arg1, Function1 arg2, int unused, int arg3) 
    {
        this.kind = 6;
        this.arg1 = arg0;
        this.arg2 = arg1;
        this.arg3 = arg2;
        this.flags = arg3;
    }

    /**
     * Kind 1 stores provider in arg2 and callback in arg1, the reverse of parameter order,
     * matching the casts in case 1.
     */
    public RecomposeAdapter(TimestampProvider provider, LongCombiner callback, ComposableContent2 cta, int flags) 
    {
        this.kind = 1;
        this.arg2 = provider;
        this.arg1 = callback;
        this.arg3 = cta;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The locals are named provider, modifier and callback only by slot (arg1, arg2, arg3);
        // each case casts them to its own unrelated types.
        int kind = this.kind;
        int stableFlags = this.flags;
        Object callback = this.arg3;
        Object modifier = this.arg2;
        Object provider = this.arg1;
        switch (kind) {
            // Dialog content: arg1 holds the properties, arg2 the options and arg3 the content
            // lambda.
            case 0: {
                LongCombiner properties = (LongCombiner) provider;
                DialogOptions licenseUrl = (DialogOptions) modifier;
                ComposableContent2 cta = (ComposableContent2) callback;
                ComposerApi composer = (ComposerApi) p1;
                // Most Unit-returning cases set bit 0 of flags before interleaving and ignore p2
                // entirely; for example, flags 6 becomes 7 before the call.
                int bitmask = ComposeSupport.interleaveBits(stableFlags | 1);
                ComposeDialogUtils.ShowDialogContent((LongCombiner)properties, (DialogOptions)licenseUrl, (ComposableContent2)cta, (ComposerApi)composer, (int)bitmask);
                return Unit.INSTANCE;
            }
            // Button rendering with the slots swapped as stored by the kind 1 constructor: the
            // timestamps come from arg2 and the combiner from arg1.
            case 1: {
                TimestampProvider timestamps = (TimestampProvider) modifier;
                LongCombiner cta = (LongCombiner) provider;
                ComposableContent2 onClick = (ComposableContent2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int mask = ComposeSupport.interleaveBits(stableFlags | 1);
                ButtonComponent.render((TimestampProvider)timestamps, (LongCombiner)cta, (ComposableContent2)onClick, (ComposerApi)composer, (int)mask);
                return Unit.INSTANCE;
            }
            case 2: {
                ModifierChain context = (ModifierChain) provider;
                androidx.compose.runtime.b timestamp = (androidx.compose.runtime.b) modifier;
                ComposableContent2 tracker = (ComposableContent2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int bitmask = ComposeSupport.interleaveBits(stableFlags | 1);
                ComposableLambdas.composeLayout((ModifierChain)context, (androidx.compose.runtime.b)timestamp, (ComposableContent2)tracker, (ComposerApi)composer, (int)bitmask);
                return Unit.INSTANCE;
            }
            // The first slot must hold a String here; a different type fails the cast with
            // ClassCastException.
            case 3: {
                String json = (String) provider;
                Function2 content = (Function2) modifier;
                Function2 cta = (Function2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int mask = ComposeSupport.interleaveBits(stableFlags | 1);
                DecoderKt.bindDecoder((String)json, (Function2)content, (Function2)cta, composer, (int)mask);
                return Unit.INSTANCE;
            }
            // Built by the kind 4 constructor; the stored lambda renders the two other slots
            // directly.
            case 4: {
                ComposableContent2 onClick = (ComposableContent2) callback;
                ComposerApi composer = (ComposerApi) p1;
                // Unlike the other mask cases, bit 0 is set after interleaving rather than before,
                // so the result's low bit is set regardless of what interleaveBits returns.
                int mask = ComposeSupport.interleaveBits(stableFlags) | 1;
                onClick.render(provider, modifier, composer, mask);
                return Unit.INSTANCE;
            }
            // Observes view-model state through the reducer in arg2 and the callback in arg3.
            case 5: {
                MviViewModel licenseUrl = (MviViewModel) provider;
                Reducer version = (Reducer) modifier;
                Function2 cta = (Function2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int bitmask = ComposeSupport.interleaveBits(stableFlags | 1);
                ViewModelEffects.observeState((MviViewModel)licenseUrl, (Reducer)version, (Function2)cta, (ComposerApi)composer, (int)bitmask);
                return Unit.INSTANCE;
            }
            // Built by the kind 6 constructor.
            case 6: {
                ModifierChain itemModifier = (ModifierChain) provider;
                MenuColors properties = (MenuColors) modifier;
                Function1 onClick = (Function1) callback;
                ComposerApi composer = (ComposerApi) p1;
                // The mask comes from the constant 1 alone, and flags travels unchanged as the
                // final argument.
                int description = ComposeSupport.interleaveBits(1);
                ContextMenuComposables.ContextMenuItem((ModifierChain)itemModifier, (MenuColors)properties, onClick, (ComposerApi)composer, (int)description, stableFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                MenuColors properties = (MenuColors) provider;
                ModifierChain colors = (ModifierChain) modifier;
                ComposableContent2 cta = (ComposableContent2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int bitmask = ComposeSupport.interleaveBits(stableFlags | 1);
                ContextMenuComposables.ContextMenuPanel((MenuColors)properties, (ModifierChain)colors, (ComposableContent2)cta, (ComposerApi)composer, (int)bitmask);
                return Unit.INSTANCE;
            }
            // Collects results from the resource in arg1 using the provider in arg2, then calls
            // the Function0 in arg3.
            case 8: {
                CloseableResource2 vararg = (CloseableResource2) provider;
                ResultProvider strategy = (ResultProvider) modifier;
                Function0 onDone = (Function0) callback;
                ComposerApi composer = (ComposerApi) p1;
                int bits = ComposeSupport.interleaveBits(stableFlags | 1);
                ResultHandler.collect((CloseableResource2)vararg, (ResultProvider)strategy, onDone, (ComposerApi)composer, bits);
                return Unit.INSTANCE;
            }
            // Screen-function cases pass flags unchanged, with the caller's p2, and return
            // whatever the screen function returns instead of Unit.INSTANCE.
            case 9: {
                Long familyId = (Long) provider;
                Function0 cta = (Function0) modifier;
                Function1 onRetry = (Function1) callback;
                ComposerApi composer = (ComposerApi) p1;
                // p2 must be a non-null Integer here, or unboxing throws.
                int intValue = (Integer) p2;
                return FamilyHomeScreenKt.homeScreenEntry(familyId, cta, onRetry, stableFlags, composer, intValue);
            }
            case 10: {
                String code = (String) provider;
                Function0 cta = (Function0) modifier;
                Function1 onResult = (Function1) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return FamilyJoinScreenKt.updateFamilyJoinScreen(code, cta, onResult, stableFlags, composer, intValue);
            }
            // Row of week days; arg3 must be a Function4 renderer.
            case 11: {
                Alignment2 context = (Alignment2) provider;
                DayOfWeekData content = (DayOfWeekData) modifier;
                Function4 size = (Function4) callback;
                ComposerApi composer = (ComposerApi) p1;
                int check = ComposeSupport.interleaveBits(stableFlags | 1);
                ComposeUtils.DayOfWeekRow((Alignment2)context, (DayOfWeekData)content, (Function4)size, (ComposerApi)composer, (int)check);
                return Unit.INSTANCE;
            }
            // Heatmap rendering; the result of renderHeatmap is returned as is.
            case 12: {
                HeatmapConfig context = (HeatmapConfig) provider;
                LocalDate2 options = (LocalDate2) modifier;
                HeatMapCalendarState className = (HeatMapCalendarState) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return HeatmapKt.renderHeatmap(context, options, className, stableFlags, composer, intValue);
            }
            case 13: {
                List table = (List) provider;
                Function0 data = (Function0) modifier;
                Function1 onItem = (Function1) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return KeepAliveScreenKt.recomposeGuideScreen(table, data, onItem, stableFlags, composer, intValue);
            }
            case 14: {
                // Built by the kind 14 constructor, so arg1 is the KeyIndex.
                KeyIndex data = (KeyIndex) provider;
                ComposerApi composer = (ComposerApi) p1;
                int bits = ComposeSupport.interleaveBits(1);
                // this.arg2 is the same object as the local modifier, and it is passed uncast; the
                // mask comes from 1 alone, with flags passed separately before the third slot.
                ValueFactory.bindChild((KeyIndex)data, this.arg2, stableFlags, callback, (ComposerApi)composer, (int)bits);
                return Unit.INSTANCE;
            }
            case 15: {
                ObservableStateMap entry = (ObservableStateMap) provider;
                ComposableContent2 event = (ComposableContent2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int mask = ComposeSupport.interleaveBits(stableFlags | 1);
                // arg2 is passed to Render uncast, so its type is left to the map entry.
                entry.Render(modifier, event, (ComposerApi)composer, mask);
                return Unit.INSTANCE;
            }
            // Cases 16 and 17 differ only in the second slot's type and in the effect they call.
            case 16: {
                LifecycleHost owner = (LifecycleHost) provider;
                LifecycleOwnerAdapter lifecycleOwner = (LifecycleOwnerAdapter) modifier;
                Function1 event = (Function1) callback;
                ComposerApi composer = (ComposerApi) p1;
                int mask = ComposeSupport.interleaveBits(stableFlags | 1);
                LifecycleEffects.ObserveLifecycle((LifecycleHost)owner, (LifecycleOwnerAdapter)lifecycleOwner, (Function1)event, (ComposerApi)composer, (int)mask);
                return Unit.INSTANCE;
            }
            case 17: {
                LifecycleHost owner = (LifecycleHost) provider;
                OwnerHolder lifecycleOwner = (OwnerHolder) modifier;
                Function1 event = (Function1) callback;
                ComposerApi composer = (ComposerApi) p1;
                int bitmask = ComposeSupport.interleaveBits(stableFlags | 1);
                LifecycleEffects.ObserveLifecycleOwner((LifecycleHost)owner, (OwnerHolder)lifecycleOwner, (Function1)event, (ComposerApi)composer, (int)bitmask);
                return Unit.INSTANCE;
            }
            case 18: {
                SportTrackVO timestamp = (SportTrackVO) provider;
                Function0 time = (Function0) modifier;
                Function0 context = (Function0) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return MapTrackRecordsScreenKt.showRecordCard(timestamp, time, context, stableFlags, composer, intValue);
            }
            // The badge takes a status and two strings; both string slots must hold String or
            // null.
            case 19: {
                GpsSignalStatus status = (GpsSignalStatus) provider;
                String timestamp = (String) modifier;
                String family = (String) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return MapTrackScreenKt.gpsSignalBadge(status, timestamp, family, stableFlags, composer, intValue);
            }
            // Cases 20 and 21 both take a String in arg1 and a TextStyling in arg3; only the
            // middle slot differs.
            case 20: {
                String past = (String) provider;
                TreeNode elements = (TreeNode) modifier;
                TextStyling node = (TextStyling) callback;
                ComposerApi composer = (ComposerApi) p1;
                int stack = ComposeSupport.interleaveBits(stableFlags | 1);
                TreeNodeRenderer.render((String)past, (TreeNode)elements, (TextStyling)node, (ComposerApi)composer, (int)stack);
                return Unit.INSTANCE;
            }
            case 21: {
                String past = (String) provider;
                String future = (String) modifier;
                TextStyling context = (TextStyling) callback;
                ComposerApi composer = (ComposerApi) p1;
                int bits = ComposeSupport.interleaveBits(stableFlags | 1);
                ColorUtils2.formatLine((String)past, (String)future, (TextStyling)context, (ComposerApi)composer, (int)bits);
                return Unit.INSTANCE;
            }
            // Here the ModifierChain sits in the third slot, unlike cases 2 and 27 where it is in
            // the first or second.
            case 22: {
                ViewModelSource viewModel = (ViewModelSource) provider;
                EffectHandler handler = (EffectHandler) modifier;
                ModifierChain effectModifier = (ModifierChain) callback;
                ComposerApi composer = (ComposerApi) p1;
                int mask = ComposeSupport.interleaveBits(stableFlags | 1);
                ViewModelEffects.bindEffect((ViewModelSource)viewModel, (EffectHandler)handler, (ModifierChain)effectModifier, (ComposerApi)composer, (int)mask);
                return Unit.INSTANCE;
            }
            // Notice detail content: state in arg1 and two Function0 callbacks in arg2 and arg3.
            case 23: {
                NoticeDetailState notice = (NoticeDetailState) provider;
                Function0 click = (Function0) modifier;
                Function0 onRetry = (Function0) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return NoticeDetailScreenKt.recomposeContent(notice, click, onRetry, stableFlags, composer, intValue);
            }
            // Cases 24 and 25 both cast arg1 to PayState but need a different second slot:
            // Function1 in case 24, Function0 in case 25.
            case 24: {
                PayState orderId = (PayState) provider;
                Function1 family = (Function1) modifier;
                Function0 json = (Function0) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return PayScreenKt.composeSelectingContent(orderId, family, json, stableFlags, composer, intValue);
            }
            case 25: {
                PayState orderId = (PayState) provider;
                Function0 cta = (Function0) modifier;
                Function0 onCancel = (Function0) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return PayScreenKt.composeWaitingContent(orderId, cta, onCancel, stableFlags, composer, intValue);
            }
            // Record item: the third slot must be a Function2 callback.
            case 26: {
                PlanOrderRecordVO orderId = (PlanOrderRecordVO) provider;
                Function1 success = (Function1) modifier;
                Function2 onError = (Function2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return PlanOrderRecordsScreenKt.recomposeRecordItem(orderId, success, onError, stableFlags, composer, intValue);
            }
            case 27: {
                LongCombiner properties = (LongCombiner) provider;
                ModifierChain licenseUrl = (ModifierChain) modifier;
                ComposableContent2 version = (ComposableContent2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int mask = ComposeSupport.interleaveBits(stableFlags | 1);
                AppContextHolder.showAppContext((LongCombiner)properties, (ModifierChain)licenseUrl, (ComposableContent2)version, (ComposerApi)composer, (int)mask);
                return Unit.INSTANCE;
            }
            // Like case 15, the middle slot is handed to the host without a cast.
            case 28: {
                ComposableHost host = (ComposableHost) provider;
                ComposableContent2 cta = (ComposableContent2) callback;
                ComposerApi composer = (ComposerApi) p1;
                int mask = ComposeSupport.interleaveBits(stableFlags | 1);
                host.renderContent(modifier, (ComposableContent2)cta, (ComposerApi)composer, (int)mask);
                return Unit.INSTANCE;
            }
            // Every kind outside 0..28, negatives included, is treated as the sleep-stage legend
            // row; a slot of the wrong type fails these casts with ClassCastException unless it is
            // null.
            default: {
                SleepStage stage = (SleepStage) provider;
                String uri = (String) modifier;
                String options = (String) callback;
                ComposerApi composer = (ComposerApi) p1;
                int intValue = (Integer) p2;
                return SleepStructureRingKt.invokeRingLegendRow(stage, uri, options, stableFlags, composer, intValue);
            }
        }
    }
}
