/*
 * Dispatches a two-argument call to one of thirty branches picked by caseId, so one class stands
 * in for many small lambdas. Several branches are composable bodies that only decide whether to
 * skip their group. Cases 13 to 16 apply a value to a UiLayoutNode, in the shape of a node-update
 * setter. The rest cast their arguments and forward them to screen, picker, coroutine or
 * networking helpers, or build saved state for a pager. Arguments are cast without checks, so a
 * caller must pass the types the chosen branch expects, or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import com.sollavik.ancode.common.ui_components.ComposableSingletons$UpdateVersionDialogKt;
import com.sollavik.ancode.common.ui_components.picker.DateRangePickerKt;
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthMonitoringFeature;
import com.sollavik.ancode.screen.ComposableSingletons$TrendDetailScreenKt;
import com.sollavik.ancode.screen.component.ComposableSingletons$WeekDatePickerKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.plan.ComposableSingletons$UsageBillsScreenKt;
import com.sollavik.ancode.vm.DeviceViewModel;

import io.ktor.http.cio.ConnectionOptions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Selects the branch in invoke and is fixed at construction; any value outside 0 to 28 goes to
     * the default branch.
     */
    public final int caseId;

    public ComposeSlotLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object i_raw) {
        int caseId = this.caseId;
        boolean fallback = false;
        switch (caseId) {
            // obj is the Composer and i_raw the changed bitmask. changed is false only when the
            // two low bits equal 2, so 2 gives false with flags 0, while 3 gives true with flags
            // 1. When Y returns false for these values, the group is skipped; the body makes no
            // other call, so it draws nothing.
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.Y(flags, changed)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Cases 1 to 4 repeat case 0 exactly, and so does case 12.
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.Y(flags, changed)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.Y(flags, changed)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.Y(flags, changed)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.Y(flags, changed)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Cases 5 to 11 hand the composer and the changed mask straight to content slots of
            // the trend detail, update dialog, usage bills and week picker screens, and return
            // what those slots return.
            case 5:
                return ComposableSingletons$TrendDetailScreenKt.headerSlot((Composer) obj, (Integer) i_raw);
            case 6:
                return ComposableSingletons$TrendDetailScreenKt.contentSlot((Composer) obj, (Integer) i_raw);
            case 7:
                return ComposableSingletons$UpdateVersionDialogKt.titleSlot((Composer) obj, (Integer) i_raw);
            case 8:
                return ComposableSingletons$UpdateVersionDialogKt.confirmSlot((Composer) obj, (Integer) i_raw);
            case 9:
                return ComposableSingletons$UpdateVersionDialogKt.dismissSlot((Composer) obj, (Integer) i_raw);
            case 10:
                return ComposableSingletons$UsageBillsScreenKt.emptySlot((Composer) obj, (Integer) i_raw);
            case 11:
                return ComposableSingletons$WeekDatePickerKt.headerSlot((Composer) obj, (Integer) i_raw);
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) i_raw;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.Y(flags, changed)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Node setter: the UiNode must be a UiLayoutNode, and it receives the new modifier.
            case 13:
                {
                    UiNode uiNode = (UiNode) obj;
                    Modifier2 modifier = (Modifier2) i_raw;
                    ((UiLayoutNode) uiNode).setModifier(modifier);
                    return Unit.INSTANCE;
                }
            // Applies a new composition-local map to the node, then refreshes density, layout
            // direction and view configuration from that map, in that order.
            case 14:
                {
                    UiNode uiNode = (UiNode) obj;
                    ComposeCompositionContext localMap = (ComposeCompositionContext) i_raw;
                    UiLayoutNode layoutNode = (UiLayoutNode) uiNode;
                    layoutNode.compositionLocalMap = localMap;
                    NodeChain nodes = layoutNode.nodes;
                    LocalKey densityKey = CompositionLocalProviders.LocalDensity;
                    LocalValueMap valueMap = (LocalValueMap) localMap;
                    // Rejects a null map before any local is read from it.
                    valueMap.getClass();
                    layoutNode.setDensity((DensityScope2) CompositionLocalReads.read(valueMap, densityKey));
                    LocalKey layoutDirectionKey = CompositionLocalProviders.LocalLayoutDirection;
                    LocalValueMap valueMap1 = (LocalValueMap) localMap;
                    LayoutDirection layoutDirection = (LayoutDirection) CompositionLocalReads.read(valueMap1, layoutDirectionKey);
                    // The direction work runs only when the value differs, so applying the same
                    // map again causes no remeasure or invalidation.
                    if (layoutNode.layoutDirection != layoutDirection) {
                        layoutNode.layoutDirection = layoutDirection;
                        layoutNode.invalidateMeasurements();
                        // A node with a parent asks the parent to invalidate its layer; a root
                        // node instead invalidates the AndroidComposeView that owns it, if one is
                        // attached.
                        UiLayoutNode parent = layoutNode.getParent();
                        if (parent != null) {
                            parent.invalidateLayer();
                        } else {
                            NodeOwner owner = layoutNode.owner;
                            if (owner != null) {
                                ((AndroidComposeView) owner).invalidate();
                            }
                        }
                        layoutNode.invalidateLayers();
                        // Every modifier node in the chain, from the head down, is told about the
                        // new direction.
                        for (ModifierNode node = nodes.head; node != null; node = node.getChild$androidx_compose_ui_ui()) {
                            node.onLayoutDirectionChange();
                        }
                    }
                    // View configuration is read from the same map after any direction update has
                    // finished.
                    layoutNode.setViewConfiguration((ViewConfig) CompositionLocalReads.read(valueMap1, CompositionLocalProviders.LocalViewConfiguration));
                    // Nodes of kind 0x8000 read composition locals; invalidate them (or mark them for invalidation once attached).
                    if ((nodes.head.getAggregateChildKindSet$androidx_compose_ui_ui() & 0x8000) != 0) {
                        // A node's aggregate kind set covers that node and every node after it,
                        // which lets the outer walk stop early once no later node carries the bit.
                        for (ModifierNode node = nodes.head; node != null; node = node.getChild$androidx_compose_ui_ui()) {
                            if ((node.getKindSet$androidx_compose_ui_ui() & 0x8000) != 0) {
                                // Depth-first walk over this node and its delegates. node2 is the
                                // current node, and eVector is a stack of pending nodes, created
                                // with room for 16 only when one delegator has two or more
                                // matching delegates.
                                ModifierNode node2 = node;
                                MutableNodeVector eVector = null;
                                while (node2 != null) {
                                    // A LocalConsumerNode ends this path: its wrapped node is
                                    // handled according to whether it is attached, and the walk
                                    // then pops the next pending node.
                                    if (node2 instanceof LocalConsumerNode) {
                                        ModifierNode consumer = ((ModifierNode) (LocalConsumerNode) node2).getNode();
                                        if (consumer.isAttached()) {
                                            NodeInvalidation.autoInvalidateUpdatedNode(consumer);
                                        } else {
                                            consumer.setUpdatedNodeAwaitingAttachForInvalidation$androidx_compose_ui_ui(true);
                                        }
                                    } else if ((node2.getKindSet$androidx_compose_ui_ui() & 0x8000) != 0 && node2 instanceof NodeDelegator) {
                                        ModifierNode delegate = ((NodeDelegator) node2).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.getChild$androidx_compose_ui_ui()) {
                                            if ((delegate.getKindSet$androidx_compose_ui_ui() & 0x8000) != 0) {
                                                if (++count == 1) {
                                                    node2 = delegate;
                                                } else {
                                                    if (eVector == null) {
                                                        eVector = new MutableNodeVector(new ModifierNode[16], 0);
                                                    }
                                                    if (node2 != null) {
                                                        eVector.add(node2);
                                                        node2 = null;
                                                    }
                                                    eVector.add(delegate);
                                                }
                                            }
                                        }
                                        // continue re-enters the loop with the single delegate as
                                        // node2; with zero or several matches, control falls
                                        // through to pop, and the walk ends once the pop yields
                                        // null.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    node2 = NodeKindUtilsKt.popOrNull(eVector);
                                }
                            }
                            // No node from here to the end of the chain has the bit, so the rest
                            // of the chain is not visited.
                            if ((node.getAggregateChildKindSet$androidx_compose_ui_ui() & 0x8000) == 0) {
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    UiNode uiNode = (UiNode) obj;
                    IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) i_raw;
                    ((UiLayoutNode) uiNode).setMeasurePolicy(measurePolicy);
                    return Unit.INSTANCE;
                }
            // Case 16 only null-checks both arguments and changes nothing on the node.
            case 16:
                {
                    UiNode uiNode = (UiNode) obj;
                    ((Integer) i_raw).getClass();
                    ((UiLayoutNode) uiNode).getClass();
                    return Unit.INSTANCE;
                }
            case 17:
                return ConcurrentWeakMap.b(obj, i_raw);
            case 18:
                return ConcurrentWeakMap.a(obj, i_raw);
            case 19:
                return ConnectionOptions.a((Pair) obj, (Integer) i_raw);
            case 20:
                return ((ConnectionOptions.Companion) null).b((Character) obj, (Integer) i_raw);
            case 21:
                return ((ConnectionOptions.Companion) null).a((Character) obj, (Integer) i_raw);
            case 22:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) i_raw);
            case 23:
                return CoroutineContextKt.b((Boolean) obj, (CoroutineContext.Element) i_raw);
            case 24:
                return CoroutineContextKt.a((CoroutineContext) obj, (CoroutineContext.Element) i_raw);
            case 25:
                // Cases 25 and 26 pass two PickerDate values to the range picker's start and end
                // selection handlers.
                return DateRangePickerKt.selectRangeStart((PickerDate) obj, (PickerDate) i_raw);
            case 26:
                return DateRangePickerKt.selectRangeEnd((PickerDate) obj, (PickerDate) i_raw);
            // Saver body for a pager. It stores the current page, the offset fraction clamped to
            // the range -0.5 to 0.5, and the page count, in that order, as a three-element list;
            // an offset of 0.7 is saved as 0.5. The list positions form the saved format, so
            // reordering them changes what is saved.
            case 27:
                {
                    SaveScope scope = (SaveScope) obj;
                    Object[] values = new Object[3];
                    PagerStateImpl pagerState = (PagerStateImpl) i_raw;
                    values[0] = pagerState.scrollPosition.getCurrentPage();
                    values[1] = RangesKt.coerceIn(pagerState.scrollPosition.getCurrentPageOffsetFraction(), -0.5F, 0.5F);
                    values[2] = pagerState.getPageCount();
                    return CollectionsKt.listOf(values);
                }
            case 28:
                // Forwards a health monitoring feature together with its new on or off value.
                return DeviceDetailKt.onFeatureToggled((HealthMonitoringFeature) obj, (Boolean) i_raw);
            // Default branch: the Boolean arrives as obj and the String as i_raw, and the helper
            // takes them the other way round, string first.
            default:
                {
                    boolean isVipUnlocked = (Boolean) obj;
                    return DeviceViewModel.emptySyncCompleted((String) i_raw, isVipUnlocked);
                }
        }
    }
}
