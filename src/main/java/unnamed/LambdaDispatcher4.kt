/*
 * Dispatches a single-argument callback to one of 29 behaviours chosen by an integer kind, each
 * using two captured values and the call's argument. The behaviours include placing layout items,
 * drawing clipped content, composing mappers, handling touch and frame-time updates, registering
 * permission builders, and attaching native map surfaces. Every branch casts first, second and the
 * argument to the types it expects, so a mismatched kind and payload fails with a
 * ClassCastException. Branches that act only for their effects return Unit, and the rest return
 * the value of the call they make.
 */
package unnamed

import android.view.MotionEvent
import com.sollavik.ancode.RegisterMainActivity
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.feature.iot.provisioning.ScanUiState
import com.sollavik.ancode.feature.iot.provisioning.scanContentLazyList
import com.sollavik.ancode.feature.iot.provisioning.wifiScanItemsContent
import com.sollavik.ancode.screen.healthreport.loadDailyDetail
import com.sollavik.ancode.screen.healthreport.selectReportManagerItem
import com.sollavik.ancode.screen.plan.PlanViewModel
import com.sollavik.ancode.screen.plan.updatePlanResult
import com.sollavik.ancode.screen.setTtsEngineFromSwitch
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.bytedeco.javacpp.LongPointer
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

/**
 * kind is fixed at construction and picks the branch of invoke, while first and second carry that
 * branch's captured values in the order the branch casts them.
 */
class LambdaDispatcher4(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * Builds a kind 8 dispatcher with key as first and builder as second; registry is not stored.
     */
    constructor(key: KClass<*>, registry: PermissionRegistry?, builder: Function2<*, *, *>) : this(8, key, builder)

    /**
     * Stores animator as first and item as second, the order that branch 2 casts them in.
     */
    constructor(item: PlaceableItem, animator: Animator) : this(2, animator, item)

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> run {
            val spec = first as BorderDrawSpec
            val item = second as PlaceableItem
            val scope = p as DrawScope2
            with(spec) {
                // The offset is packed as x in the high and y in the low 32 bits
                val offset = (offsetProvider.invoke(scope) as PackedOffset).packedValue
                // rtlAware picks the relative placement call and otherwise absolute placement is
                // used; for example, a packed value of 0x0000000A00000014 places the item at x 10,
                // y 20.
                if (rtlAware) {
                    scope.placeRelativeWithLayer(item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    scope.placeWithLayer(item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                }
            }
            Unit
        }
        1 -> run {
            val sizeProvider = first as SizeProvider
            val padding = second as ContentPadding
            val drawScope = p as ContentDrawScope
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32 bits.
            val packedSize = (sizeProvider.invoke() as PackedSize).packedValue
            val width = Float.fromBits((packedSize shr 32).toInt())
            // A width of zero or less skips all clipping and just draws the content.
            if (width > 0f) {
                val nodeScope = drawScope as NodeDrawScope
                // Converts 4 units to pixels; this margin widens the clip window on both sides.
                val peekSize = nodeScope.toPx(4.0f)
                val sizeHolder = nodeScope.canvasScope
                val startPadding = nodeScope.toPx(padding.startPadding(nodeScope.layoutDirection))
                val endPadding = nodeScope.toPx(padding.endPadding(nodeScope.layoutDirection))
                val roundedWidth = width.roundToInt()
                // paddedWidth is the canvas width minus both paddings. The factor in offsetX is 0
                // for left-to-right and 2 otherwise, so with paddedWidth 300 and roundedWidth 100,
                // offsetX is startPadding in LTR and 200 + startPadding in RTL.
                val paddedWidth =
                    (Float.fromBits((sizeHolder.size() shr 32).toInt()) - startPadding - endPadding).roundToInt()
                // Aligned to the start of the padded area, mirrored for right-to-left layouts
                val offsetX = Math.round(
                    (1.0f + (if (nodeScope.layoutDirection != LayoutDirection.Ltr) -1.0f * -1.0f else -1.0f))
                        * ((paddedWidth - roundedWidth) / 2.0f)
                ) + startPadding
                val halfWidth = width / 2.0f
                val centerX = offsetX + halfWidth
                // The clip spans the item plus the margin on each side, clamped to the canvas; for
                // example, offsetX 16, width 100 and margin 10 give 6 to 126.
                val clipLeft = (centerX - halfWidth - peekSize).coerceAtLeast(0.0f)
                val clipRight = (centerX + halfWidth + peekSize)
                    .coerceAtMost(Float.fromBits((sizeHolder.size() shr 32).toInt()))
                val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                // The vertical window is centred on y 0, running from minus half the height to
                // plus half the height.
                val windowTop = -height / 2.0f
                val windowBottom = height / 2.0f
                val drawContext = sizeHolder.drawContext
                val previousSize = drawContext.currentSize()
                // The save comes before the clip, and the finally block restores the canvas and
                // the recorded size, so the clip never outlives this draw, even if drawContent
                // throws.
                drawContext.canvas().save()
                try {
                    (drawContext.transform as DrawTransform).clipRect(clipLeft, windowTop, clipRight, windowBottom, 0)
                    nodeScope.drawContent()
                } finally {
                    drawContext.canvas().restore()
                    drawContext.setSize(previousSize)
                }
            } else {
                (drawScope as NodeDrawScope).drawContent()
            }
            Unit
        }
        2 -> run {
            val animator = first as Animator
            val item = second as PlaceableItem
            val scope = p as DrawScope2
            // Always places the item at 0, 0, with a layer binder built from the animator.
            scope.placeWithLayer(item, 0, 0, ScopeBinder(animator, 0))
            Unit
        }
        3 -> run {
            val outerMapper = first as ChainedMapper
            val innerMapper = second as ChainedMapper
            // The inner mapper runs first and its output feeds the outer one, giving
            // outer(inner(p)).
            val offValue = (innerMapper as MappedStage).mapper.invoke(p)
            (outerMapper as MappedStage).mapper.invoke(offValue)
        }
        4 -> run {
            val outerTransformer = first as StateTransformer
            val innerTransformer = second as StateTransformer
            // Chains two resolvers. A failure from the outer one is returned unchanged. When the
            // inner one fails, its value is written back through outerTransformer.set on the
            // original input. When it succeeds, its value is wrapped in a new success.
            when (val outer = outerTransformer.resolve(p)) {
                is ResultSuccess -> when (val inner = innerTransformer.resolve(outer.value)) {
                    is ResultFailure -> ResultFailure(outerTransformer.set(p, inner.value))
                    is ResultSuccess -> ResultSuccess(inner.value)
                    else -> {
                        unreachable()
                        null
                    }
                }
                is ResultFailure -> outer
                else -> {
                    unreachable()
                    null
                }
            }
        }
        5 -> run {
            val modifier = first as PaddingModifier
            val item = second as PlaceableItem
            val scope = p as DrawScope2
            with(modifier) {
                // fillMax chooses relative over absolute placement, and both round left and top to
                // whole pixels.
                if (fillMax) {
                    with(scope) { placeRelative(item, roundToPx(left), roundToPx(top)) }
                } else {
                    with(scope) { place(item, roundToPx(left), roundToPx(top)) }
                }
            }
            Unit
        }
        6 -> run {
            @Suppress("UNCHECKED_CAST")
            val callback = first as Function2<Any?, Any?, Any?>
            val coordinator = second as JobCoordinator
            val shard = (p as ScopeWrapper).content
            // The callback gets the wrapper's content and the key of a fresh coordinator snapshot.
            callback.invoke(shard, coordinator.snapshot().key)
            Unit
        }
        7 -> run {
            val state = first as ComposeState
            val actions = second as ArrayList<*>
            val scope = p as DrawScope2
            val applyActions: (DrawScope2) -> Unit = { ds ->
                @Suppress("UNCHECKED_CAST")
                val list = actions as ArrayList<(DrawScope2) -> Unit>
                var i = 0
                while (i < list.size) {
                    list[i].invoke(ds)
                    i++
                }
            }
            // isPlacing is true only while the action list runs; state.value is read afterwards,
            // but the branch returns Unit.
            scope.isPlacing = true
            applyActions.invoke(scope)
            scope.isPlacing = false
            state.value
            Unit
        }
        8 -> run {
            val key = first as KClass<*>
            val builder = second as Function2<*, *, *>
            @Suppress("UNCHECKED_CAST")
            val reg = p as MutableMap<Any?, Any?>
            // A second registration for the same key throws; otherwise the new repo is stored
            // under the key and returned.
            if (reg[key] != null) {
                throw PermissionException("Builder for $key PermissionStateRepo was already registered")
            }
            PermissionStateRepo(builder).also {
                reg[key] = it
            }
        }
        9 -> run {
            val vm = first as GlobalViewModel
            val ttsEngineNameFlow = second as ComposeState
            val v = p as Boolean
            setTtsEngineFromSwitch(vm, ttsEngineNameFlow, v)
        }
        10 -> run {
            val viewModel = first as PlanViewModel
            val loadPlanResultState = second as ComposeState
            val planResult = p as PlanResult
            updatePlanResult(viewModel, loadPlanResultState, planResult)
        }
        11 -> run {
            val gestureDispatcher = first as GestureDispatcher
            val dispatchMode = second as TouchInterceptor
            val it = p as MotionEvent
            // Only on ACTION_DOWN does the handler's Boolean result set the dispatch mode for the
            // gesture. For later events the handler still runs, but its result is ignored and the
            // mode stays as it was.
            if (it.actionMasked == MotionEvent.ACTION_DOWN) {
                gestureDispatcher.mode = if (dispatchMode.handler().invoke(it) as Boolean) DispatchMode.Dispatching
                else DispatchMode.NotDispatching
            } else {
                dispatchMode.handler().invoke(it)
            }
            Unit
        }
        12 -> run {
            val provider = first as ActionProvider
            val handler = second as ActionHandler
            p as CoroutineContinuation
            // The argument is only type-checked. The handler is attached at once, and the returned
            // disposer holds both provider and handler.
            provider.attach(handler)
            EffectDisposer(9, provider, handler)
        }
        13 -> run {
            val dispatcher = first as NavigationEventDispatcher
            val target = second as ObserverTarget
            p as CoroutineContinuation
            // Adds the observer now and returns a callback tied to the same target.
            NavigationEventDispatcher.addObserver(dispatcher, target)
            EffectCallback(25, target)
        }
        14 -> run {
            val wrapper = first as ContextWrapper
            val source = second as ContextSource
            val holder = p as ViewHolder2
            // Binding runs with the holder as receiver, so the delegate binds against it together
            // with source.
            with(holder) { wrapper.delegate.bind(this, source) }
            Unit
        }
        15 -> run {
            wifiScanItemsContent(
                first as List<*>,
                second as ComposeState,
                p as ComposeScope2
            )
        }
        16 -> run {
            scanContentLazyList(
                first as ScanUiState,
                second as Function1<*, *>,
                p as ComposeScope2
            )
        }
        17 -> run {
            val previousFrameNs = first as Ref.LongRef
            val subdivisions = second as ComposeMeasure
            val period = subdivisions.simulation
            val currentTimeNs = p as Long
            val lastFrameNs = previousFrameNs.element

            // A value of -1 means no earlier frame, so the first call only records the time and
            // returns false without advancing.
            if (lastFrameNs == -1L) {
                previousFrameNs.element = currentTimeNs
                false
            } else {
                previousFrameNs.element = currentTimeNs
                val deltaNs = currentTimeNs - lastFrameNs
                // For example, 16_666_667 ns becomes about 0.0167 s.
                val deltaTimeSeconds = deltaNs / 1_000_000_000f
                // The Boolean from advance is this branch's result, and the simulation's new value
                // is pushed as a float along with its progress toward the target.
                val running = period.advance(deltaTimeSeconds)
                val numSubdiv = period.value.toFloat()

                subdivisions.updateValue(numSubdiv)
                subdivisions.updateProgress(FloatUtils.progress(numSubdiv, subdivisions.target))
                running
            }
        }
        18 -> run {
            val handle = first as AnimationRendererAlt
            val err = second as FlowContext
            // The measured result and the flow context go together to mapLeftOption.
            mapLeftOption(handle.measure(p as MeasureState), err)
        }
        19 -> run {
            val f = first as factory
            val inputPolicy = second as ReferenceDispatcher
            val event = p as TapFamilyEvent
            val operator = f.id
            (inputPolicy.invoke(event) as TransformResult?)?.let {
                TransformResult(TransformAction(
                    operator,
                    f,
                    it
                ), it.offset)
            }
        }
        20 -> run {
            val holder = first as KeyedStateHolder
            val bucket = second as HashMapBucket?
            (holder as KeyedStateStore).record(p)
            bucket?.accept(p)
            Unit
        }
        21 -> run {
            val transitionState = first as Controller
            // Under the lock, closeCause always ends up as oldTransition, even when that is null
            // and newTransition is not. The status becomes ShutDown inside the same lock.
            val oldTransition = second as Throwable?
            val newTransition = p as Throwable?
            synchronized(transitionState.lock) {
                // A cancellation is not kept as a suppressed cause
                transitionState.closeCause = if (oldTransition == null || newTransition == null) {
                    oldTransition
                } else {
                    if (newTransition !is CancellationException) {
                        oldTransition.addSuppressed(newTransition)
                    }
                    oldTransition
                }
                transitionState.stateFlow.setValue(ScopeStatus.ShutDown)
            }
            Unit
        }
        22 -> run {
            RegisterMainActivity.handleRegisterResult(
                first as RegisterMainActivity,
                second as Function0<*>,
                p as String
            )
        }
        23 -> run {
            val resumeProvider = first as LifecycleProvider?
            val onResumeHandler = second as ResumeHandler
            p as CoroutineContinuation
            // With a provider, the observer is added to its lifecycle when one exists. Without a
            // provider, the handler is moved straight to the resumed state and updated. The
            // returned wrapper keeps provider, observer and handler together.
            val lifecycleObserver = LifecycleObserver(2, onResumeHandler)
            if (resumeProvider != null) {
                resumeProvider.lifecycle?.addObserver(lifecycleObserver)
            }
            if (resumeProvider == null) {
                onResumeHandler.targetState = LifecycleEvent.ON_RESUME.toState()
                onResumeHandler.update()
            }
            SuspendResultWrapper(resumeProvider, lifecycleObserver, onResumeHandler, 3)
        }
        24 -> run {
            val nativeMap = first as NativeMap
            val coordinator = second as JobCoordinator
            val p = p as LongPointer

            // Starts from the default Vulkan descriptor, fills the extent from the coordinator's
            // surface size, then the Vulkan context handles, queue family index and surface. It
            // then attaches using the map handle, the descriptor and the LongPointer argument.
            val h = nativeMap.handle
            val desc = MaplibreNativeC.mln_vulkan_surface_descriptor_default()

            val size = coordinator.surfaceSize as SurfaceSize
            desc.extent().width(size.width)
            desc.extent().height(size.height)
            desc.extent().scale_factor(size.scaleFactor)

            val ctx = desc.context()
            val vCtx = coordinator.vulkanContext as VulkanContext
            ctx.instance(NativeHandle.pointerOf(vCtx.anchor))
            ctx.physical_device(NativeHandle.pointerOf(vCtx.inAnchor))
            ctx.device(NativeHandle.pointerOf(vCtx.leftHandle))
            ctx.graphics_queue(NativeHandle.pointerOf(vCtx.rightHandle))
            ctx.graphics_queue_family_index(vCtx.count)
            ctx.get_instance_proc_addr(NativeHandle.pointerOf(vCtx.topHandle))
            ctx.get_device_proc_addr(NativeHandle.pointerOf(vCtx.bottomHandle))

            desc.surface((coordinator.surfaceHolder as SurfaceHolder).surface)

            MaplibreNativeC.mln_vulkan_surface_attach(h, desc, p)
        }
        25 -> run {
            val nativeMap = first as NativeMap
            val contextHolder = second as ContextHolder
            val p = p as LongPointer
            val h = nativeMap.handle
            // The OpenGL counterpart passes the map handle, a context pointer from the holder, and
            // the LongPointer argument.
            MaplibreNativeC.mln_opengl_surface_attach(h, NativeHandle.contextPointer(contextHolder), p)
        }
        26 -> run {
            val coroutineScope = first as CoroutineScope
            val itemType = second as RouteState
            val planId = p as Int
            loadDailyDetail(coroutineScope, itemType, planId)
        }
        27 -> run {
            val itemType = first as Function1<*, *>
            val selectedItemType = second as ComposeState
            val planId = p as Int
            // selectedItemType is passed before itemType, the reverse of the order they are
            // captured in.
            selectReportManagerItem(selectedItemType, itemType, planId)
        }
        28 -> run {
            val state = first as MutableStateHolder
            val valNew = second as TextStyle
            val valOld = p as TextStyle
            // Stores the difference between the new and old text style in the holder's state
            // reference; this branch and the else branch differ only in holder type.
            val diff = DifferenceIntrinsics(valNew, valOld)
            (state.stateRef as MapAttachmentStateRef).setValue(diff)
            Unit
        }
        else -> run {
            // Catches every kind outside 0 to 28.
            val numSkins = first as StateHolderWrapper
            val valNew = second as TextStyle
            val valOld = p as TextStyle
            val diff = DifferenceIntrinsics(valNew, valOld)
            (numSkins.stateRef as MapAttachmentStateRef).setValue(diff)
            Unit
        }
    }
}
