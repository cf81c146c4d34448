/*
 * Runs one of thirty composable or callback bodies through a single three-argument function type,
 * picked by an index fixed at construction, with two captured values held in first and second.
 * Most cases are composable content lambdas: p1 is a receiver scope, p2 the Composer and p3 an
 * Integer of change flags, and they either forward straight to a screen or component function or
 * emit their own content after a skip check. A few cases take other shapes: case 4 is a measure
 * block, cases 10 and 24 are coroutine callbacks, and case 28 picks a snap target for a fling.
 * Indexes outside 0 to 28 all render the pay dialog.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.AppViewModel;
import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.api_contract.UserNoticeVO;
import com.sollavik.ancode.api_contract.vo.AbnormalDataAnalysisDetail;
import com.sollavik.ancode.api_contract.vo.DashboardData;
import com.sollavik.ancode.api_contract.vo.PlanVO;
import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO;
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveGuide;
import com.sollavik.ancode.common.repository.GlobalViewModel;
import com.sollavik.ancode.data.vo.DeviceShareVO;
import com.sollavik.ancode.data.vo.UserDeviceVO;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;
import com.sollavik.ancode.screen.KeepAliveScreenKt;
import com.sollavik.ancode.screen.MyFeedbackScreenKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyHomeScreenKt;
import com.sollavik.ancode.screen.healthreport.component.AbnormalDataAnalysisDetailCardKt;
import com.sollavik.ancode.screen.notice.NoticeCenterScreenKt;
import com.sollavik.ancode.screen.notice.NoticeDetailScreenKt;
import com.sollavik.ancode.screen.plan.PayScreenKt;
import com.sollavik.ancode.screen.plan.PayState;
import com.sollavik.ancode.vm.DeviceManageState;
import com.sollavik.ancode.vm.HealthDashboardState;
import com.sollavik.ancode.vm.HealthDeviceSelectState;
import com.sollavik.ancode.vm.ManagedDeviceState;
import com.sollavik.ancode.vm.notice.NoticeDetailState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Callers supply an index and two captures whose types must match what that index's case casts
 * them to; a mismatch surfaces only when invoke runs, as a ClassCastException.
 */
public final class RouteContentRenderer implements Function3 {
    /**
     * Selects the case in invoke; it is not checked, so any index outside 0 to 28 reaches the
     * default case.
     */
    public final int index;
    public final Object first;
    public final Object second;

    public RouteContentRenderer(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit for the bodies that compose their own content, the forwarded function's result
     * in the forwarding cases, and a Float target in case 28.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int index = this.index;
        // Shared values are read once up front: nodeFactory creates the layout node that cases 0
        // and 1 emit, and empty is the marker that rememberedValue is compared against to tell an
        // unfilled slot.
        ProviderFactory2 nodeFactory = ComposeNodeConstructors.nodeFactory;
        ArrangementType empty = ComposerEmpty.empty;
        // unchanged and runByDefault feed case 16's flag logic, while direction serves as the 0 in
        // case 3's flag test and as the starting fling mode in case 28.
        int unchanged = 2;
        boolean runByDefault = true;
        int direction = 0;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0:
                {
                    // Cases 0 and 1 emit a full-size layout node with top-start alignment that
                    // composes the holder's content, then attach an observer callback to the
                    // holder's state.
                    BooleanStateHolder2 holder = (BooleanStateHolder2) first;
                    SnapshotStateList list = (SnapshotStateList) second;
                    AbstractPermissionCallback receiver = (AbstractPermissionCallback) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // getClass on the receiver throws a NullPointerException for a null scope
                    // before anything is composed.
                    receiver.getClass();
                    // shouldRun is false only when the bits under 0x11 equal 16: p3 = 16 gives
                    // false, while p3 = 17 gives 17 and p3 = 0 gives 0, both true. The low bit
                    // also goes to shouldExecute, and when that returns false the whole group is
                    // skipped.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        FillModifier fill = SizeModifiers.fill;
                        MeasurePolicy measurePolicy = BoxLayouts.measurePolicyFor(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(impl.U);
                        ComposeCompositionContext localMap = impl.getCurrentCompositionLocalMap();
                        ModifierChain modifier = AnimatedVector2DefaultsKt.materializeModifier(impl, fill);
                        v81.b0.getClass();
                        // Starts a reusable node, then creates a new one through nodeFactory while
                        // inserting or reuses the existing one otherwise; the setters below apply
                        // measure policy, composition locals and key hash before applyPending, and
                        // the modifier after it.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeEmitter.set(impl, measurePolicy, ComposeNodeSetters.measurePolicy);
                        ComposeNodeEmitter.set(impl, localMap, ComposeNodeSetters.localMap);
                        ComposeNodeEmitter.set(impl, hashCode, ComposeNodeSetters.keyHash);
                        ComposeNodeEmitter.applyPending(impl);
                        ComposeNodeEmitter.set(impl, modifier, ComposeNodeSetters.modifier);
                        // The content function is read from the holder's state at composition time
                        // rather than captured, so whatever function the holder currently stores
                        // is the one composed.
                        HashUtils.invokeContent(0, (Function2) ((ValueState) holder.content).getValue(), impl, true);
                        MutableState2 state = holder.state;
                        // The single | keeps both changed checks running on every pass; the
                        // callback is rebuilt when either captured object differs or nothing has
                        // been remembered yet, and is reused otherwise.
                        boolean changed = impl.changed(holder) | impl.changed(list);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new LambdaDispatcher5(24, holder, list);
                            impl.updateRememberedValue(remembered);
                        }
                        TextFieldDialogEffect.observe(state, (Function1) remembered, impl);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DialogStateHolder holder = (DialogStateHolder) first;
                    SnapshotStateList list = (SnapshotStateList) second;
                    AbstractPermissionCallback receiver = (AbstractPermissionCallback) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    receiver.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        FillModifier fill = SizeModifiers.fill;
                        MeasurePolicy measurePolicy = BoxLayouts.measurePolicyFor(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(impl.U);
                        ComposeCompositionContext localMap = impl.getCurrentCompositionLocalMap();
                        ModifierChain modifier = AnimatedVector2DefaultsKt.materializeModifier(impl, fill);
                        v81.b0.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeEmitter.set(impl, measurePolicy, ComposeNodeSetters.measurePolicy);
                        ComposeNodeEmitter.set(impl, localMap, ComposeNodeSetters.localMap);
                        ComposeNodeEmitter.set(impl, hashCode, ComposeNodeSetters.keyHash);
                        ComposeNodeEmitter.applyPending(impl);
                        ComposeNodeEmitter.set(impl, modifier, ComposeNodeSetters.modifier);
                        HashUtils.invokeContent(0, (Function2) ((ValueState) holder.content).getValue(), impl, true);
                        MutableState2 state = holder.state;
                        boolean changed = impl.changed(holder) | impl.changed(list);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == empty) {
                            // Case 1 repeats case 0 step for step, differing only in the holder's
                            // type and the selector passed to LambdaDispatcher5 (25 instead of
                            // 24).
                            remembered = new LambdaDispatcher5(25, holder, list);
                            impl.updateRememberedValue(remembered);
                        }
                        TextFieldDialogEffect.observe(state, (Function1) remembered, impl);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // Forwarding cases hand both captures and the three call arguments straight to the
                // target function and return its result; no skip check happens in this class for
                // them.
                return AbnormalDataAnalysisDetailCardKt.detailCardContent((AbnormalDataAnalysisDetail) first, (AngleState) second, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 3:
                {
                    LayoutDirection layoutDirection = (LayoutDirection) first;
                    ComposableContent2 content = (ComposableContent2) second;
                    ListItemScope item = (ListItemScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    // Same 0x11 test as case 0, written as an int, with direction supplying the 0
                    // for the skipping case.
                    int shouldRun = (intValue & 0x11) != 16 ? 1 : direction;
                    int skipBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipBit, shouldRun != 0)) {
                        // Provides the captured layout direction as LocalLayoutDirection around
                        // content, so content and everything it composes see that direction
                        // instead of the surrounding one.
                        BitmapUtils.provide(CompositionLocalProviders.LocalLayoutDirection.provides(layoutDirection), content, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 predicate = (Function1) first;
                    AnimatedLongState animatedState = (AnimatedLongState) second;
                    // Case 4 is a layout measure block: p1 is the measure scope, p2 the child
                    // measurable and p3 the constraints, whose packed value is passed to measure.
                    MeasureScope scope = (MeasureScope) p1;
                    Placeable placeable = ((Measurable) p2).measure(((Constraints) p3).value);
                    long size;
                    // During lookahead, a predicate that returns false for the animated state's
                    // current value reports a 0 by 0 size while still placing the measured child;
                    // outside lookahead the child's own size is always used.
                    if (scope.isLookingAhead() && !(Boolean) predicate.invoke(((ValueState) animatedState.state).getValue())) {
                        size = 0L;
                    } else {
                        // Packs width and height into one long, as an IntSize does
                        size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
                    }
                    // Unpacks the long again: with width 120 and height 48, size is 120 << 32 |
                    // 48, so size >> 32 gives 120 and the masked low half gives 48.
                    return MeasureScope.F0(scope, (int) (size >> 32), (int) (size & 0xffffffffL), new RenderLambda(placeable, 2));
                }
            case 5:
                // Cases 5 to 8 render navigation destinations, each receiving its typed route key
                // as p1.
                return AppKt.showStepCalendar((StepCalendarHolder) first, (Function0) second, (Route.StepCalendar) p1, (Composer) p2, (Integer) p3);
            case 6:
                return AppKt.showKeepAlive((AppViewModel) first, (Function1) second, (Route.KeepAlive) p1, (Composer) p2, (Integer) p3);
            case 7:
                return AppKt.showEditProfile((GlobalViewModel) first, (Function0) second, (Route.EditProfileKey) p1, (Composer) p2, (Integer) p3);
            case 8:
                return AppKt.showEditPassword((Function0) first, (SnapshotStateList) second, (Route.EditPassword) p1, (Composer) p2, (Integer) p3);
            case 9:
                {
                    Iterable iterable = (List) first;
                    TextStyle textStyle = (TextStyle) second;
                    ListItemScope item = (ListItemScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    item.getClass();
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        // Each annotated text is composed inside its own replace group with the
                        // same fixed key, in list order; an empty list composes nothing but still
                        // counts as executed.
                        for (AnnotatedText annotatedText : (Iterable<AnnotatedText>) iterable) {
                            impl.startReplaceGroup(-1401483786);
                            MapLibreComposeHelpers.renderAnnotatedText(annotatedText, PaintFactory.withState(ModifierCompanion.instance, PaintFactory.rememberState(impl), false), textStyle, null, 0, false, 1, 0, null, null, impl,
                                    1572864, 0, 1976);
                            impl.s(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                // Cases 10 and 24 are not composables: p1 is a Throwable, p2 a value and p3 a
                // CoroutineContext, passed in that order after the captures.
                return BufferedChannel.a((Function1) first, second, (Throwable) p1, p2, (CoroutineContext) p3);
            case 11:
                {
                    Function1 builder = (Function1) first;
                    ContextMenuColors contextMenuColors = (ContextMenuColors) second;
                    ColumnScope dropdownMenu = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int skipBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        // The SlotHost is created only when the slot still holds the empty marker
                        // and is then kept across recompositions.
                        Object remembered = impl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SlotHost();
                            impl.updateRememberedValue(remembered);
                        }
                        SlotHost slotHost = (SlotHost) remembered;
                        // Cleared before the builder runs so each pass starts from an empty slot
                        // list rather than adding to the previous pass's entries, then rendered
                        // with the captured menu colors.
                        slotHost.slots.clear();
                        builder.invoke(slotHost);
                        slotHost.render(contextMenuColors, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                return DeviceDetailKt.dashboardCardContent((Function0) first, (DashboardData) second, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 13:
                return DeviceDetailKt.deviceInfoCardContent((UserDeviceVO) first, (Function0) second, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 14:
                // Cases 14, 19, 20 and 21 cast p1 to LazyItemScope, so they must be invoked as
                // lazy-list item content, while cases 15, 17, 18, 23 and default need a BoxScope.
                return DeviceManageScreenKt.deviceListItem((List) first, (DeviceManageState) second, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 15:
                return DeviceManageScreenKt.managedDeviceBox((Function0) first, (ManagedDeviceState) second, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 16:
                {
                    ComposableContent2 content = (ComposableContent2) first;
                    StrokePainter stroke = (StrokePainter) second;
                    FlowFactory factory = (FlowFactory) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    factory.getClass();
                    // When the caller left the factory's two flag bits at 0, they are filled in
                    // here: 4 if the composer reports factory as changed, otherwise unchanged (2).
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(factory) ? 4 : unchanged;
                    }
                    // Skips only when the bits under 0x13 equal 18, that is, factory unchanged
                    // with the 16 bit set: p3 = 16 becomes 18 and is a skip candidate, while p3 =
                    // 16 with a changed factory becomes 20, masks to 16 and runs.
                    boolean shouldRun = (intValue & 0x13) == 18 ? false : runByDefault;
                    int skipBit = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        // Passes the factory, the stroke style's current value and only flag bits
                        // 1 to 3 (mask 0xe), dropping the low bit and the 16 bit.
                        content.invoke(factory, stroke.style.value, impl, Integer.valueOf(intValue & 0xe));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                return FamilyComponentsKt.titledBoxContent((String) first, (Function3) second, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 18:
                return FamilyHomeScreenKt.familyHomeBoxContent((Function1) first, (AngleState) second, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 19:
                return HealthDashboardScreenKt.dashboardItem((HealthDashboardState) first, (Function0) second, (LazyItemScope) p1, (Composer) p2,
                        (Integer) p3);
            case 20:
                return HealthDeviceSelectScreenKt.sharedDeviceItem((DeviceShareVO) first, (List) second, (LazyItemScope) p1, (Composer) p2, (Integer) p3);
            case 21:
                return HealthDeviceSelectScreenKt.deviceSelectItem((HealthDeviceSelectState) first, (Function1) second, (LazyItemScope) p1, (Composer) p2,
                        (Integer) p3);
            case 22:
                return KeepAliveScreenKt.guideCardContent((KeepAliveGuide) first, (Function1) second, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 23:
                return KeepAliveScreenKt.iconLabelBox((qb3) first, (String) second, (BoxScope) p1, (Composer) p2, (Integer) p3);
            case 24:
                // Same callback shape as case 10, with the captured MutexImpl as the first
                // argument.
                return MutexImpl.c((MutexImpl) first, second, (Throwable) p1, p2, (CoroutineContext) p3);
            case 25:
                return MyFeedbackScreenKt.feedbackCardContent((SupportFeedbackVO) first, (Function2) second, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 26:
                return NoticeCenterScreenKt.noticeCardContent((Function0) first, (UserNoticeVO) second, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 27:
                // Unlike the other content cases, case 27 takes a ScaleProvider as p1.
                return NoticeDetailScreenKt.noticeDetailContent((NoticeDetailState) first, (Function0) second, (ScaleProvider) p1, (Composer) p2, (Integer) p3);
            case 28:
                {
                    LazyIntState lazyIntState = (LazyIntState) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    // Case 28 computes a snap target for a fling: p1 is the fling velocity, and p2
                    // and p3 are two candidate bounds, one of which is returned as a Float.
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    boolean forward = ImageLoader.isForward(lazyIntState, velocity);
                    // Outside vertical orientation, any layout direction other than Ltr inverts
                    // the result of isForward, so a forward result becomes backward and the
                    // reverse.
                    if (lazyIntState.getLayoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = lazyIntState.getLayoutInfo().pageSize;
                    float offsetInFraction;
                    // A zero page size gives an offset of 0 so the code never divides by it.
                    if (pageSize == 0) {
                        offsetInFraction = 0.0F;
                    } else {
                        offsetInFraction = ImageLoader.pageOffset(lazyIntState) / pageSize;
                    }
                    // Keeps only the fractional part with its sign: 2.7 gives 0.7 and -2.7 gives
                    // -0.7, since the int cast truncates toward zero.
                    float fractionPart = offsetInFraction - (int) offsetInFraction;
                    DensityScope2 density = lazyIntState.density;
                    // 0: slow fling, 1: fast positive fling, 2: fast negative fling
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    if (direction == 0) {
                        // A slow fling more than half a page past a boundary takes upperBound when
                        // moving forward and lowerBound otherwise.
                        if (Math.abs(fractionPart) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            // Within half a page, the threshold is the smaller of toPx(56) and
                            // half the page size, as a fraction of the page: if toPx(56) is 112
                            // and the page is 800, it is 0.14. At or beyond it, forward decides;
                            // below it, the bound with the smaller magnitude wins, and a tie goes
                            // to upperBound.
                            float absOffset = Math.abs(offsetInFraction);
                            DensityScope2 density2 = lazyIntState.density;
                            AnimationDispatcher animDefaults = AnimationDefaults2.instance;
                            if (absOffset >= Math.abs(Math.min(density2.toPx(56.0F), lazyIntState.getPageSize() / 2.0F) / lazyIntState.getPageSize()) ? forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (direction != 1) {
                        if (direction != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            default:
                // The default case serves index 29 and every value outside 0 to 28, each time
                // composing the pay dialog.
                return PayScreenKt.payDialogContent((PayState) first, (PlanVO) second, (BoxScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
