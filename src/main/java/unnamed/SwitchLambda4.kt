/*
 * Packs thirty unrelated two-argument callbacks behind one Function2, and the type code fixed at
 * construction picks the behaviour. arg0 and arg1 are captured values and p1 and p2 are the call's
 * arguments, each cast to whatever the chosen branch expects. Branches that handle a composer
 * inline share one gate: they do their work when shouldExecute agrees and otherwise skip to the
 * group end. Other branches route paging states to holders, wire map state, draw through an
 * observed layout coordinator, compose lenses, forward scroll deltas or build scoped handles from
 * option factories.
 */
package unnamed

import com.sollavik.ancode.api_contract.vo.SleepDetail
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.feature.auth.screen.LoginScreenKt
import com.sollavik.ancode.feature.auth.screen.LoginState
import com.sollavik.ancode.screen.MapTrackScreenKt
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt
import com.sollavik.ancode.screen.notice.NoticeCenterScreenKt
import com.sollavik.ancode.vm.MapTrackViewModel
import com.sollavik.ancode.vm.notice.NoticeListViewModel
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * type selects the branch in invoke, and arg0 and arg1 are cast again on every call, so a value of
 * the wrong type fails with ClassCastException only when the callback runs.
 */
class SwitchLambda4(
    val type: Int,
    val arg0: Any?,
    val arg1: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is accepted and discarded; only type, arg0 and arg1 are stored, reordered
     * to match the primary constructor.
     */
    constructor(arg0: Any?, arg1: Any?, flags: Int, type: Int) : this(type, arg0, arg1)

    /**
     * The result is Unit for most branches, but branches 0, 4, 6, 9, 10, 21, 22, 23 and 25 onward
     * return their delegate's value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type) {
            // For the composable delegates in branches 0, 6, 9 and 10, p1 is the composer and p2
            // the changed-flag word, both passed straight through.
            0 -> HealthDashboardKt.renderSleepLineCard(
                arg0 as SleepDetail,
                arg1 as Pair<ComposeColor, ComposeColor>,
                p1 as ComposeContext,
                p2 as Int,
            )
            1 -> {
                val type = arg0 as LoadType
                val state = arg1 as PageEntry?
                val prependHolder = p1 as FlowHolder
                val appendHolder = p2 as FlowHolder
                // A PREPEND load goes to the prepend holder and every other load type goes to the
                // append holder; owner is overwritten even with null, but only a non-null state is
                // emitted.
                if (type == LoadType.PREPEND) {
                    prependHolder.owner = state
                    if (state != null) {
                        prependHolder.events.tryEmit(state)
                    }
                } else {
                    appendHolder.owner = state
                    if (state != null) {
                        appendHolder.events.tryEmit(state)
                    }
                }
                Unit
            }
            // Composes content only while the registry entry's Boolean state is true; when it is
            // false, the group's existing slots are deactivated rather than removed.
            2 -> {
                val z = arg0 as RegistryEntry
                val content = arg1 as Function2<ComposeContext, Int, Unit>
                val changed = p1 as ComposeContext
                val flags = p2 as Int
                val composer = changed as ComposerEngine
                // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2;
                // flags 2 gives (0, false) and flags 3 gives (1, true).
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    val it = (z.state as StateHolder).getValue() as Boolean
                    composer.startReusableGroup(it)
                    // s records whether the Boolean differs from the value the composer stored
                    // last time, and below it decides between a plain skip and recording a
                    // deactivation.
                    val s = composer.changed(it)
                    if (it) {
                        content.invoke(composer, 0)
                    } else {
                        // keep the inactive content's slots but deactivate them
                        if (composer.groupNodeCount != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While inserting, this branch does nothing: deactivation only works on
                        // groups that the reader walks from existing slots.
                        if (!composer.inserting) {
                            if (!s) {
                                // If the Boolean did not change, the reader jumps past the group
                                // without recording an operation.
                                composer.skipReaderToGroupEnd()
                            } else {
                                // Records a deactivate operation at the reader's location and
                                // drops pending invalidations between the current group's start
                                // and end, so that content is not recomposed. The reader then
                                // skips to the group end.
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.realizeOperationLocation(false)
                                writer.changeList.operations.push(OperationKinds.deactivate)
                                InvalidationUtils.removeRange(composer.invalidations, start, end)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Leaving the group where reuse began ends reuse mode and resets reusingGroup
                    // to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                } else {
                    // Skipping leaves this group's previous composition as it is.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Composes one lazy-list item found by its cached index and key, then registers a
            // disposable effect keyed by that item key.
            3 -> {
                val handle = arg0 as ItemContentFactory
                val reuseKey = arg1 as CachedItemContent
                val changed = p1 as ComposeContext
                val flags = p2 as Int
                val composer = changed as ComposerEngine
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    val list = handle.itemProvider.invoke() as ItemProvider
                    var global = reuseKey.index
                    val key = reuseKey.key
                    // the cached index may be stale when items moved
                    if (global >= list.itemCount() || list.getKey(global) != key) {
                        // getIndex is treated as missing when it returns -1. For example, a cached
                        // index of 5 whose key now sits at 2 updates reuseKey.index to 2, while a
                        // missing key leaves the cached index unchanged.
                        global = list.getIndex(key)
                        if (global != -1) {
                            reuseKey.index = global
                        }
                    }
                    if (global != -1) {
                        // The two different replace-group keys keep the found-item and
                        // missing-item layouts in separate groups; the missing case writes an
                        // empty group.
                        composer.startReplaceGroup(-1664741271)
                        ItemComposables.skippableItem(list, handle.stateHolder, global, reuseKey.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }

                    // The dispose callback is rebuilt only when reuseKey is a different instance
                    // or the slot is still empty; otherwise the one stored in the slot is passed
                    // again.
                    val instanceChanged = composer.changedInstance(reuseKey)
                    var value = composer.nextSlot()
                    if (instanceChanged || value === ComposerSentinels.empty) {
                        value = ItemDisposeLambda(24, reuseKey)
                        composer.updateSlot(value)
                    }
                    EffectComposables.disposableEffect(key, value as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val handle = arg0 as ItemContentFactory
                val bodyFactory = arg1 as MeasurePolicyHolder
                val itemScope = p1 as SubcomposeScope
                val index = p2 as ConstraintsBox
                // Wraps the factory and subcompose scope in an ItemMeasureScope, measures with the
                // boxed constraints value and returns the measure result.
                bodyFactory.measure(ItemMeasureScope(handle, itemScope), index.value)
            }
            5 -> {
                val content = arg0 as ComposableFunction
                val scope = arg1 as ContentScope
                val changed = p1 as ComposeContext
                val flags = p2 as Int
                val composer = changed as ComposerEngine
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    // The scope is passed as the content's first argument, with a changed-flag
                    // value of 0.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> LoginScreenKt.renderLoginForm(arg0 as LoginState, arg1 as Function0<Unit>, p1 as ComposeContext, p2 as Int)
            7 -> {
                val mapState = arg0 as MapState
                val mapView = arg1 as MutableValue
                val source = p1 as FlowSource
                val result = p2 as ResultHolder2
                // The result is stored in mapView before source is registered with the map state's
                // registry.
                mapView.setValue(result)
                mapState.registry.register(source)
                Unit
            }
            8 -> {
                val mapState = arg0 as MapState
                val content = arg1 as Function2<ComposeContext, Int, Unit>
                val changed = p1 as ComposeContext
                val flags = p2 as Int
                val composer = changed as ComposerEngine
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    val stateBinding = MapLocals.stateLocal.provides(mapState)
                    val factoryLocal = MapLocals.factoryLocal
                    val stateChanged = composer.changedValue(mapState)
                    // The factory lambda built from mapState is cached in the slot table and
                    // rebuilt only when mapState changes or the slot is empty.
                    var factory = composer.nextSlot()
                    if (stateChanged || factory === ComposerSentinels.empty) {
                        factory = MapStateLambda(mapState, 2)
                        composer.updateSlot(factory)
                    }
                    val bindings = arrayOf(
                        stateBinding,
                        LocalBinding(factoryLocal, null, false, null, null, factory as Function1<Any?, Any?>, false),
                    )
                    // content is wrapped in a composable lambda so that it runs with mapState and
                    // the factory binding provided.
                    LocalProviders.provideValues(
                        bindings,
                        ComposableLambdas.composableLambda(-1832668199, ContentWrapperLambda(8, content), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> MapTrackScreenKt.renderTrackPanel(arg0 as MapTrackViewModel, arg1 as ObservableState, p1 as ComposeContext, p2 as Int)
            10 -> MapTrackScreenKt.renderSportTypeOption(arg0 as SportType, arg1 as Function1<SportType, Unit>, p1 as ComposeContext, p2 as Int)
            11 -> {
                val name = arg0 as SettleState
                val icon = arg1 as String?
                val changed = p1 as ComposeContext
                val s = p2 as Int
                val composer = changed as ComposerEngine
                // When allowed, shows the icon content with fade-in and fade-out transitions whose
                // visibility is driven by the SettleState.
                if (composer.shouldExecute(s and 1, s and 3 != 2)) {
                    SettleStateHelper.animatedVisibility(
                        name,
                        null,
                        ComposeDefaults2.fadeIn(null, 0.0f, 3),
                        ComposeDefaults2.fadeOut(null, 0.0f, 3),
                        null,
                        ComposableLambdas.composableLambda(-578671640, StringContentLambda(icon, 12), composer),
                        composer,
                        200064,
                        18,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val image = arg0 as ComposeResult
                val urlStr = arg1 as String?
                val changed = p1 as ComposeContext
                val s = p2 as Int
                val composer = changed as ComposerEngine
                if (composer.shouldExecute(s and 1, s and 3 != 2)) {
                    // A null URL string is replaced by the text "Image"; painter, modifier,
                    // alignment and content scale all come from the ComposeResult.
                    ComposeHelpers.image(image.painter, urlStr ?: "Image", image.modifier, image.alignment, image.contentScale, 1.0f, null, composer, 8, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val node = arg0 as ComposeUiHelper
                val title = arg1 as BooleanStateHolder
                val changed = p1 as ComposeContext
                p2 as Int
                // p2 is only type-checked and a recomputed flag word is passed on instead;
                // branches 16, 18 and 19 follow the same pattern.
                node.renderContent(title, changed, ChangedFlagsUtil.updateChangedFlags(49))
                Unit
            }
            14 -> {
                val holder = arg0 as ScreenCallbackHolder
                val msg = arg1 as String?
                val error = p1 as Throwable
                val level = p2 as Boolean
                // The two checks are independent. Logging at error severity needs an error
                // reporter, and calling onError needs level true and callbacks enabled, so both,
                // either or neither may happen.
                if (holder.errorReporter() != null) {
                    val message = MessageSupplier(msg, 1)
                    Logging.log(LogSeverity.error, error, message, LogTags.defaultTag, null)
                }
                if (level && holder.isCallbackEnabled()) {
                    holder.onError.invoke(holder.source, msg, error)
                }
                Unit
            }
            15 -> {
                val positionFilter = arg0 as Function1<PointOffset, Boolean>?
                val onValue = arg1 as Function2<Float, PointerSample, Unit>
                val sample = p1 as PointerSample
                val value = p2 as Float
                // onValue runs when the filter accepts the position, and also when the filter is null.
                if (positionFilter == null || positionFilter.invoke(PointOffset(GeometryUtils.toPackedOffset(sample.position)))) {
                    onValue.invoke(value, sample)
                }
                Unit
            }
            16 -> {
                val qualifier = arg0 as EventDispatcherOwner
                val parameters = arg1 as ComposableFunction
                val changed = p1 as ComposeContext
                p2 as Int
                DispatcherComposables.provideDispatcher(qualifier, parameters, changed, ChangedFlagsUtil.updateChangedFlags(49))
                Unit
            }
            17 -> {
                val child = arg0 as ProvidedContext
                val scope = arg1 as RouteHost
                val changed = p1 as ComposeContext
                val key = p2 as Int
                val composer = changed as ComposerEngine
                if (composer.shouldExecute(key and 1, key and 3 != 2)) {
                    // Provides child through the route local and composes the route host's content
                    // inside that binding.
                    LocalProviders.provideValue(
                        RouteLocals.local.provides(child),
                        ComposableLambdas.composableLambda(202086060, RouteContentLambda(scope), composer),
                        composer,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val lifecycleOwner = arg0 as LifecycleHost
                val parameters = arg1 as ComposableFunction
                val element = p1 as ComposeContext
                p2 as Int
                LifecycleComposables.provideLifecycle(lifecycleOwner, parameters, element, ChangedFlagsUtil.updateChangedFlags(49))
                Unit
            }
            19 -> {
                val backStackEntry = arg0 as StoreOwnerHolder
                val content3 = arg1 as ComposableFunction
                val key = p1 as ComposeContext
                p2 as Int
                StoreOwnerComposables.provideStoreOwner(backStackEntry, content3, key, ChangedFlagsUtil.updateChangedFlags(49))
                Unit
            }
            20 -> {
                val coordinator = arg0 as LayoutCoordinator
                val drawBlock = arg1 as DrawBlock
                val canvas = p1 as DrawCanvas
                val graphicsLayer = p2 as DrawLayer
                // Drawing happens only for an attached node. The canvas and layer are stored on
                // the coordinator, then drawBlock runs under the owner's snapshot observer with
                // invalidateOnCommit as the change callback. A detached node only sets drawSkipped
                // and leaves the stored canvas and layer as they were.
                val node = coordinator.layoutNode
                if (node.isAttached()) {
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = graphicsLayer
                    val snapshotObserver = NodeOwners.requireOwner(node).getSnapshotObserver()
                    val onCommit = LayoutCoordinator.invalidateOnCommit
                    snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock)
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
                Unit
            }
            21 -> {
                val vm = arg0 as NoticeListViewModel
                val onTapNotice = arg1 as Function2<Long, String, Unit>
                val msgId = p1 as Long
                val title = p2 as String
                // Returns whatever onNoticeClicked returns.
                NoticeCenterScreenKt.onNoticeClicked(vm, onTapNotice, msgId, title)
            }

            22 -> {
                // composes two lenses: read through the outer one, update through the inner one
                val outer = arg0 as Lens
                val inner = arg1 as Lens
                val simpleOuter = outer as SimpleLens
                // If outer focuses field f of p1, the result is p1 with f replaced by inner's
                // setter applied to f and p2. Both casts to SimpleLens throw for any other Lens
                // kind.
                val focus = simpleOuter.getter.invoke(p1)
                val updated = (inner as SimpleLens).setter.invoke(focus, p2)
                simpleOuter.setter.invoke(p1, updated)
            }
            23 -> {
                val outer = arg0 as PartialLens
                val inner = arg1 as PartialLens
                // An EitherRight carries the focus, and the inner update is written back through
                // outer. An EitherLeft's value is returned as the result with no set applied.
                val caller = outer.getOrModify(p1)
                var result: Any? = null
                if (caller is EitherRight) {
                    result = outer.set(p1, inner.set(caller.value, p2))
                } else if (caller is EitherLeft) {
                    result = caller.value
                } else {
                    Errors.noWhenBranchMatched()
                }
                result
            }
            24 -> {
                val previous = arg0 as
                        Ref.FloatRef
                val state2 = arg1 as ScrollOffsetHelper
                val outer = p1 as Float
                p2 as Float
                // Scrolls by the gap between the new offset and the last recorded one, then
                // advances previous only by what was consumed, so any unconsumed remainder is
                // added to the next delta. For example, previous 10, outer 25 and 12 consumed
                // leave previous at 22.
                val delta = outer - previous.element
                val consumed = state2.scroller.scrollBy(delta)
                previous.element += consumed
                Unit
            }
            // From here to the default branch, each case builds a ScopedHandle from a factory,
            // options and coroutine context. Branches 25 and 26 only type-check the key, while 27
            // onward pass it to the factory.
            25 -> {
                val factory = arg0 as OptionsFactory
                val options = arg1 as SessionOptions
                p1 as SessionKey
                val context = p2 as CoroutineContext
                factory.invoke(options, context) as ScopedHandle
            }
            26 -> {
                val factory = arg0 as OptionsFactory
                val options = arg1 as ChannelOptions
                p1 as ChannelKey
                val context = p2 as CoroutineContext
                factory.invoke(options, context) as ScopedHandle
            }
            27 -> {
                val factory = arg0 as KeyedOptionsFactory
                val options = arg1 as RouteOptions
                val key = p1 as RouteKey
                val context = p2 as CoroutineContext
                factory.invoke(key, options, context) as ScopedHandle
            }
            28 -> {
                val factory = arg0 as KeyedOptionsFactory
                val options = arg1 as CacheOptions
                val key = p1 as CacheKey
                val context = p2 as CoroutineContext
                factory.invoke(key, options, context) as ScopedHandle
            }
            else -> {
                // Every type code above 28, and any negative one, lands here and must carry link
                // options and a LinkKey.
                val factory = arg0 as KeyedOptionsFactory
                val options = arg1 as LinkOptions
                val key = p1 as LinkKey
                val context = p2 as CoroutineContext
                factory.invoke(key, options, context) as ScopedHandle
            }
        }
    }
}
