/*
 * Packs many Compose and map callbacks into one two-argument function object: three captured
 * values and a branch number are stored at construction, and invoke casts them back to the types
 * that branch needs. Most branches read the first argument as the composer and the second as the
 * changed-flags Int, then either forward to a screen composable or emit layout nodes directly.
 * Branches 3, 17 and the fallback read both arguments as plain values to launch a zoom, move a
 * native map camera or apply a scroll delta. Each captured value must have the type its branch
 * expects, or the cast in invoke throws a ClassCastException.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.PreviewActivity
import com.sollavik.ancode.RegisterMainActivity
import com.sollavik.ancode.api_contract.vo.DailyReportDataPreviewVO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.ui_components.ScaffoldKt
import com.sollavik.ancode.screen.DeviceManageScreenKt
import com.sollavik.ancode.screen.MapTrackScreenKt
import com.sollavik.ancode.screen.PersonCenterScreenKt
import com.sollavik.ancode.screen.device.DeviceDetailKt
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt
import com.sollavik.ancode.screen.plan.PlanOrderRecordsState
import com.sollavik.ancode.vm.DeviceDetailViewModel
import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.ManagedDeviceState
import com.sollavik.ancode.vm.MapTrackState
import com.sollavik.ancode.vm.MapTrackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import java.util.Arrays
import kotlin.jvm.internal.Ref
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * What each captured slot holds, and its type, is decided entirely by switchId; the same slot
 * holds unrelated values in different branches.
 */
class ComposeLambda3(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val switchId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds the overlay-window case: host, positioner and content fill the three slots in that
     * order and branch 8 is selected.
     */
    constructor(host: OverlayHost, positioner: OverlayPositioner, content: ComposableBlock) : this(
        host,
        positioner,
        content,
        8
    )

    // The trailing argument is ignored; this form always selects branch 1.
    constructor(content: ComposableBlock, modifier: UiModifier, trailing: ComposableBlock, flags: Int) : this(
        modifier,
        trailing,
        content,
        1
    )

    /**
     * Takes the branch number explicitly; flags is dropped and only switchId reaches the primary
     * constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, switchId: Int) : this(
        first,
        second,
        third,
        switchId
    )

    /**
     * Forwarding branches return whatever the called function returns, every other branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            // Branch 0 lays out content in a full-size box that records its bounds in remembered
            // state, with an inner top-start box that holds the content.
            0 -> {
                val hostView = capturedFirst as View
                val alignment = capturedSecond as BoxAlignment
                val content = capturedThird as ComposableBlock
                val changed = p2 as Int
                val composer = p1 as CompositionComposerImpl
                // The second argument is false only when the low two bits of changed equal 2,
                // which marks unchanged inputs and lets the composer skip; e.g. changed 2 gives
                // false, 3 gives true. On a skip, skipToGroupEnd keeps the slot table in step.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val localView = composer.consume(AndroidLocals.localView) as View
                    // The slot holds ComposerMarkers.empty only on first composition, so the
                    // bounds state starts at FloatRect.zero once and is kept across
                    // recompositions.
                    var boundsValue = composer.rememberedValue()
                    val empty = ComposerMarkers.empty
                    if (boundsValue === empty) {
                        boundsValue = androidx.compose.runtime.c.e(FloatRect.zero)
                        composer.updateRememberedValue(boundsValue)
                    }
                    val boundsState = boundsValue as MutableValueState
                    val emptyModifier = UiModifierCompanion.instance
                    val fillModifier = SizeModifiers.fillMaxSize
                    // Uses or rather than || so both changed calls always run; each consumes a
                    // slot, and short-circuiting would shift every later remembered value.
                    val viewsChanged = composer.changed(hostView) or composer.changed(localView)
                    var boundsCallback = composer.rememberedValue()
                    if (viewsChanged || boundsCallback === empty) {
                        // Re-created when either the host view or the local view changes, so the
                        // callback never keeps views from an earlier composition.
                        boundsCallback = CapturingFunction1(hostView, localView, boundsState, 22)
                        composer.updateRememberedValue(boundsCallback)
                    }
                    val callback = CallbackAdapter(boundsCallback as Function1<*, *>, 6)
                    val callbackModifier = fillModifier.then(CallbackModifierElement(callback))
                    // The layer block is keyed on a constant, so it is normally built on the first
                    // composition and then reused.
                    val layerChanged = composer.changedLong(0L)
                    var layerBlock = composer.rememberedValue()
                    if (layerChanged || layerBlock === empty) {
                        layerBlock = LayerConfigLambda(1)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layeredModifier = LayoutBuilders.layerModifier(callbackModifier, layerBlock as Function1<*, *>)
                    val measurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, layeredModifier)
                    val nodeFactory = NodeConstructors.nodeConstructor
                    // Creates the layout node on first insertion and reuses the existing node on
                    // recomposition; each start is closed by one of the end(true) calls below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and key hash are applied, then
                    // completeUpdate runs before the materialized modifier is set.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.set(composer, measurePolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    Updaters.set(composer, localMap, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    Updaters.set(composer, keyHash, setCompositeKeyHash)
                    Updaters.completeUpdate(composer)
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(composer, materialized, setModifier)
                    // Remembered with no keys, so this positioning callback keeps the same
                    // boundsState captured for as long as the group lives.
                    var positionCallback = composer.rememberedValue()
                    if (positionCallback === empty) {
                        positionCallback = StateCallbackLambda(7, boundsState)
                        composer.updateRememberedValue(positionCallback)
                    }
                    val innerModifier = PositionModifiers.onPositioned(emptyModifier, positionCallback as Function1<*, *>)
                    val innerPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap()
                    val innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, innerPolicy, setMeasurePolicy)
                    Updaters.set(composer, innerLocalMap, setCompositionLocals)
                    KeyHashUpdaters.setKeyHash(innerKeyHash, composer, setCompositeKeyHash, composer)
                    Updaters.set(composer, innerMaterialized, setModifier)
                    // Content gets changed flags 0, so it decides skipping from its own inputs.
                    content.invoke(composer, 0)
                    // Closes the inner node, then the outer one, matching the two
                    // startReusableNode calls in reverse order.
                    composer.end(true)
                    composer.end(true)
                } else composer.skipToGroupEnd()
                return Unit
            }

            // Branch 1 hands the slots back as content, modifier, trailing block, the order the
            // four-argument constructor received them. It ignores p2 and passes a fixed value
            // through updateChangedFlags, as branches 4, 5, 9, 10, 14, 16 and 19 also do, while
            // branches 6, 7, 11 to 13, 20, 21, 23, 24 and 26 to 28 pass p2 on unchanged.
            1 -> {
                LayoutBuilders.slotLayout(
                    capturedThird as ComposableBlock,
                    capturedFirst as UiModifier,
                    capturedSecond as ComposableBlock,
                    p1 as CompositionComposer,
                    ComposeSupport.updateChangedFlags(391)
                )
                return Unit
            }

            // Branch 2 emits one column node padded by the captured ContentPadding; content runs
            // in ColumnScopeInstance, and the single end(true) closes that one node.
            2 -> {
                val modifier = capturedFirst as UiModifier
                val padding = capturedSecond as ContentPadding
                val content = capturedThird as ComposableBlock
                val changed = p2 as Int
                val composer = p1 as CompositionComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = LayoutHelpers.padding(modifier, padding)
                    val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = NodeConstructors.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, localMap, NodeSetters.setCompositionLocals)
                    Updaters.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    Updaters.completeUpdate(composer)
                    Updaters.set(composer, materialized, NodeSetters.setModifier)
                    content.invoke(ColumnScopeInstance.instance, composer, 6)
                    composer.end(true)
                } else composer.skipToGroupEnd()
                return Unit
            }

            // Branch 3 gets the zoom factor and anchor at call time and launches the zoom in the
            // captured scope, returning before the zoom finishes.
            3 -> {
                val scope = capturedFirst as CoroutineScope
                val controller = capturedSecond as ZoomController
                val settings = capturedThird as ZoomSettings
                val zoom = p1 as Float
                val anchor = p2 as ZoomAnchor
                scope.launch(
                    block = ZoomCoroutine(
                        controller,
                        zoom,
                        anchor,
                        settings,
                        null,
                        0
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            4 -> {
                val panelState = capturedFirst as PanelState
                val panelStyle = capturedSecond as PanelStyle
                val content = capturedThird as ComposableBlock
                PanelComposables.panel(panelState, panelStyle, content, p1 as CompositionComposer, ComposeSupport.updateChangedFlags(1))
                return Unit
            }

            5 -> {
                ComposeBuilders.styledBox(
                    capturedFirst as UiModifier,
                    capturedSecond as BoxStyle,
                    capturedThird as ComposableBlock,
                    p1 as CompositionComposer,
                    ComposeSupport.updateChangedFlags(385)
                )
                return Unit
            }

            6 -> {
                return DeviceDetailKt.deviceDetailSection(
                    capturedFirst as State<*>, capturedSecond as DeviceDetailViewModel,
                    capturedThird as MutableValueState,
                    p1 as CompositionComposer,
                    p2 as Int)
            }

            7 -> {
                return DeviceManageScreenKt.managedDeviceCard(
                    capturedFirst as ManagedDeviceState,
                    capturedSecond as DeviceViewModel,
                    capturedThird as MutableValueState,
                    p1 as CompositionComposer,
                    p2 as Int)
            }

            // Branch 8 places content in an overlay window sized from the host's layout bounds.
            8 -> {
                val host = capturedFirst as OverlayHost
                val positioner = capturedSecond as OverlayPositioner
                val palette = ColorPalette.instance
                val content = capturedThird as ComposableBlock
                val changed = p2 as Int
                val composer = p1 as CompositionComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val bounds = host.layout.bounds
                    // toInt truncates toward zero, e.g. left 10.7 becomes 10 and -0.4 becomes 0;
                    // the palette's base colour is copied with the host's current alpha value.
                    OverlayComposables.overlayWindow(
                        IntBounds(
                            bounds.left.toInt(),
                            bounds.top.toInt(),
                            bounds.right.toInt(),
                            bounds.bottom.toInt()),
                        positioner, ColorHelpers.copyWithAlpha(palette.baseColor(), (host.alpha.value as Number).toFloat()),
                        ComposeBuilders.rememberComposableLambda(
                            1268622568,
                            OverlayContentLambda(15, content, host),
                            composer
                        ), composer, 3120)
                } else composer.skipToGroupEnd()
                return Unit
            }

            9 -> {
                (capturedFirst as OverlayHost).overlay(
                    capturedSecond as UiModifier, capturedThird as ComposableBlock, p1 as CompositionComposer,
                    ComposeSupport.updateChangedFlags(7))
                return Unit
            }

            10 -> {
                val item = capturedFirst
                val keyProvider = capturedSecond as ItemKeyProvider
                val onItem: Function1<*, *> = capturedThird as Function1<*, *>
                val composer: CompositionComposer = p1 as CompositionComposer

                ItemComposables.keyedItem(item, keyProvider, onItem, composer, ComposeSupport.updateChangedFlags(7))
                return Unit
            }

            11 -> {
                return MapTrackScreenKt.trackMapLayer(
                    capturedFirst as CoroutineScope,
                    capturedSecond as MapController, capturedThird as String,
                    p1 as CompositionComposer,
                    p2 as Int)
            }

            12 -> {
                val track = capturedFirst as SportTrackVO
                val viewModel = capturedSecond as MapTrackViewModel
                val onClose: Function0<*> = capturedThird as Function0<*>
                val composer: CompositionComposer = p1 as CompositionComposer

                return MapTrackScreenKt.trackSummaryPanel(track, viewModel, onClose, composer, p2 as Int)
            }

            13 -> {
                return MapTrackScreenKt.mapTrackContent(
                    capturedFirst as MapTrackState,
                    capturedSecond as Function0<*>, capturedThird as Function1<*, *>,
                    p1 as CompositionComposer,
                    p2 as Int)
            }

            14 -> {
                LabelComposables.iconLabel(
                    capturedFirst as String, capturedSecond as LabelIcon,
                    capturedThird as TextStyleSpec,
                    p1 as CompositionComposer,
                    ComposeSupport.updateChangedFlags(1))
                return Unit
            }

            15 -> {
                // Branch 15 shows text in a scrolling modifier padded by the captured
                // ContentPadding, with the scroll state taken from the composer on each
                // composition.
                val text = capturedFirst as String
                val style = capturedSecond as TextStyleSpec
                val padding = capturedThird as ContentPadding
                val changed = p2 as Int
                val composer = p1 as CompositionComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ComposeSupport.text(
                        text, style,
                        LayoutHelpers.padding(
                            ScrollHelpers.scroll(UiModifierCompanion.instance, ScrollHelpers.rememberScroll(composer), false),
                            padding
                        ),
                        0L, 0L, 0L, 0L, 0, false, 0, 0, composer, 0,
                        131064)
                } else composer.skipToGroupEnd()
                return Unit
            }

            16 -> {
                HeaderComposables.header(
                    capturedFirst as HeaderState,
                    capturedSecond as HeaderColors, capturedThird as ComposableBlock,
                    p1 as CompositionComposer,
                    ComposeSupport.updateChangedFlags(385))
                return Unit
            }

            // Branch 17 gets the native map and animation options at call time and moves the
            // camera to the captured target.
            17 -> {
                val mapState = capturedFirst as MapViewState
                val target = capturedSecond as CameraTarget
                val move = capturedThird as CameraMove
                val map = p1 as NativeMap
                val animation = p2 as AnimationOptions
                val insets = mapState.viewport.insets
                val options = CameraOptions()
                val position = target.position
                // A missing position leaves center null; zoom, bearing and pitch are copied as
                // given.
                options.center = if (position != null) GeoConversions.toNativeLatLng(position) else null
                options.zoom = target.zoom
                options.bearing = target.bearing
                options.pitch = target.pitch
                val padding = target.padding
                // Target padding is added on top of the viewport insets, e.g. inset top 24 plus
                // padding top 16 gives 40; with no target padding the option stays null and the
                // insets are not applied either.
                options.padding = if (padding != null) {
                    EdgeInsets(
                        insets.top + padding.top,
                        insets.left + padding.left,
                        insets.bottom + padding.bottom,
                        insets.right + padding.right
                    )
                } else {
                    null
                }
                // Direct moves go through the map's own moveCamera, while fly moves call the
                // native library, which is loaded before any native wrapper is built.
                when (move) {
                    is DirectCameraMove -> map.moveCamera(options, animation)
                    is FlyCameraMove -> {
                        NativeLibrary.ensureLoaded()
                        // use closes both native wrappers after the call, even when the native
                        // call or checkResult throws, so neither wrapper is left open.
                        NativeCameraOptions(options).use { nativeOptions ->
                            NativeAnimationOptions(animation).use { nativeAnimation ->
                                ErrorChecks.checkResult(
                                    MaplibreNativeC.mln_map_fly_to(map.handle(), nativeOptions.pointer, nativeAnimation.pointer)
                                )
                            }
                        }
                    }
                }
                return Unit
            }

            18 -> {
                // Branch 18 passes the captured slot a remembered lambda over item and settings;
                // the fixed key keeps that lambda stable across recompositions.
                val slot = capturedFirst as Function3<Any?, Any?, Any?, Any?>
                val item = capturedSecond as ScopeItem
                val settings = capturedThird as ScopeSettings
                val changed = p2 as Int
                val composer = p1 as CompositionComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    slot.invoke(
                        ComposeBuilders.rememberComposableLambda(-447917588, ScopedContentLambda(16, item, settings), composer),
                        composer,
                        54
                    )
                } else composer.skipToGroupEnd()
                return Unit
            }

            19 -> {
                (capturedFirst as KeyedContent).render(
                    capturedSecond, capturedThird as ComposableBlock,
                    p1 as CompositionComposer,
                    ComposeSupport.updateChangedFlags(49))
                return Unit
            }

            20 -> {
                return PersonCenterScreenKt.languageSettingItem(
                    capturedFirst as AppLanguage,
                    capturedSecond as Function1<*, *>, capturedThird as MutableValueState,
                    p1 as CompositionComposer,
                    p2 as Int)
            }

            21 -> {
                return PlanOrderRecordsScreenKt.orderRecordsContent(
                    capturedFirst as Function1<*, *>, capturedSecond as Function2<*, *, *>,
                    capturedThird as PlanOrderRecordsState,
                    p1 as CompositionComposer,
                    p2 as Int)
            }

            22 -> {
                // Branch 22 invokes a composable by class and method name, spreading a same-length
                // copy of the captured parameters.
                val className = capturedFirst as String
                val methodName = capturedSecond as String
                val parameters = capturedThird as Array<Any?>
                val composerArg = p1 as CompositionComposer
                val changed = p2 as Int
                PreviewActivity.e
                val composer = composerArg as CompositionComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    PreviewInvoker.invokeComposable(className, methodName, composer, *Arrays.copyOf(parameters, parameters.size))
                } else composer.skipToGroupEnd()
                return Unit
            }

            23 -> {
                return RegisterMainActivity.registerContent(
                    capturedFirst as RegisterMainActivity, capturedSecond as String, capturedThird as Function0<*>,
                    p1 as CompositionComposer,
                    p2 as Int)
            }

            24 -> {
                return RegisterMainActivity.registerFormContent(
                    capturedFirst as RegisterMainActivity, capturedSecond as String, capturedThird as FormState,
                    p1 as CompositionComposer,
                    p2 as Int)
            }

            25 -> {
                // Branch 25 reads the state's value during composition, which ties this group to
                // it, so a new colour scheme recomposes it.
                val animatedColor: State<*> = capturedFirst as MutableValueState
                val theme: ThemeConfig = capturedSecond as ThemeConfig
                val content = capturedThird as ComposableBlock
                val composerArg: CompositionComposer = p1 as CompositionComposer

                val changed = p2 as Int
                val composer = composerArg as CompositionComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val colors = animatedColor.value as ColorSchemeValue
                    LayoutHelpers.provideColors(colors, ComposeBuilders.rememberComposableLambda(
                            686865694, ThemedContentLambda(theme, content), composer), composer, 48)
                } else composer.skipToGroupEnd()
                return Unit
            }

            26 -> {
                return ReportDailyDataPreviewKt.dailyReportPreviewContent(
                    capturedFirst as String,
                    capturedSecond as DailyReportDataPreviewVO,
                    capturedThird as List<*>, p1 as CompositionComposer,
                    p2 as Int)
            }

            27 -> {
                return ReportManagerScreenKt.reportManagerContent(
                    capturedFirst as Function0<*>,
                    capturedSecond as MutableValueState, capturedThird as Function0<*>, p1 as CompositionComposer,
                    p2 as Int)
            }

            28 -> {
                return ScaffoldKt.scaffoldBody(
                    capturedFirst as Function4<*, *, *, *, *>, capturedSecond as ContentPadding,
                    capturedThird as MutableValueState, p1 as CompositionComposer,
                    p2 as Int)
            }

            else -> {
                // Fallback for each switchId outside 0 to 28, negatives included: it scrolls by
                // the gap between the target in p1 and the total already applied, then adds what
                // was consumed. E.g. with element 10 and p1 25, 15 is requested; if 12 is
                // consumed, element becomes 22, and with no reversal the next call with 25 asks
                // for 3.
                val scrollBar = capturedFirst as Ref.FloatRef
                val zoomableState = capturedSecond as ScrollLogic
                val transformableState = capturedThird as ScrollLogicHolder
                scrollBar.element += zoomableState.reverseIfNeeded(
                    zoomableState.toFloat(
                            transformableState.logic.performScroll(
                                    transformableState.logic.scrollScope,
                                    zoomableState.toOffset(zoomableState.reverseIfNeeded((p1 as Float) - scrollBar.element)), 1)))
                return Unit
            }
        }
    }
}
