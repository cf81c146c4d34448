/*
 * A single Function1 whose invoke switches on caseId to run one of many small callbacks, each
 * taking its captured values from first and second and, where used, its argument from arg. Each
 * branch casts these to the types that case expects. The cases cover native struct marshalling for
 * rendered-feature queries and cancel callbacks, Compose drawing, layout placement, semantics,
 * state updates and lifecycle observation. Case 23 creates a case 24 instance to draw the outline
 * it builds. The secondary constructor creates a case 27 instance. Ids with no branch of their own
 * fall through to the child-placement branch.
 */
package unnamed

import androidx.camera.camera2.impl.State3AControl
import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.internal.StreamSpecsCalculatorImpl
import androidx.compose.runtime.MutableState
import com.sollavik.ancode.RegisterMainActivity
import com.sollavik.ancode.screen.healthreport.onPageSelected
import com.sollavik.ancode.screen.selectDay
import java.util.concurrent.CancellationException
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.memory.NativeMemory

/**
 * Function shared by several call sites; [caseId] selects the behaviour, [first] and [second]
 * hold the captured values.
 */
public class CaseFunction(
    @JvmField public val caseId: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Creates a case 27 instance capturing the selection and style options.
     */
    public constructor(
        highlighter: SelectionHighlighter,
        selection: TextSelection,
        options: StyleOptions,
    ) : this(27, selection, options)

    /**
     * An instance built with captures of the wrong types fails with ClassCastException only when
     * invoked, not when constructed. Every case that has no other result returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            // Wraps the resolver's result together with the handle and its id, keeping the
            // resolved metadata. When the resolver returns null, this case returns null instead of
            // a wrapper.
            0 -> {
                val handle = first as ContentHandle
                val resolver = second as ContentResolver
                val request = arg as ContentRequest
                val id = handle.id
                val resolved = resolver.invoke(request) as ResolvedContent?
                if (resolved != null) ResolvedContent(ContentWrapper(id, handle, resolved), resolved.metadata) else null
            }
            // The observer is notified only after emit returns. A null observer is skipped.
            1 -> {
                val sink = first as ValueSink
                val observer = second as ValueObserver?
                (sink as ValueChannel).emit(arg)
                observer?.onValue(arg)
                Unit
            }
            // Records why the runner shut down. The captured cause becomes closeCause, with arg
            // attached as a suppressed exception unless arg is null or a CancellationException.
            // With a null cause, closeCause becomes null and arg is dropped. Both writes happen
            // under stateLock, so they change together for any code that also holds that lock.
            2 -> {
                val runner = first as Runner
                val cause = second as Throwable?
                val throwable = arg as Throwable?
                synchronized(runner.stateLock) {
                    runner.closeCause = cause?.apply {
                        if (throwable != null && throwable !is CancellationException) {
                            addSuppressed(throwable)
                        }
                    }
                    runner.state.value = RunnerState.ShutDown
                }
                Unit
            }
            3 -> RegisterMainActivity.onTextEntered(first as RegisterMainActivity, second as Function0<*>, arg as String)
            // Attaches an observer wrapping the tracker to the holder's lifecycle. With no holder
            // there is nothing to observe, so the tracker is set straight to the state that
            // ON_RESUME leads to and updated at once. The returned DisposeLambda receives the
            // holder, observer and tracker.
            4 -> {
                val holder = first as LifecycleHolder?
                val tracker = second as LifecycleTracker
                val observer = LifecycleObserverLambda(4, tracker)
                holder?.lifecycle?.addObserver(observer)
                if (holder == null) {
                    tracker.currentState = LifecycleEvent.ON_RESUME.targetState()
                    tracker.update()
                }
                DisposeLambda(holder, observer, tracker, 5)
            }
            // Builds the native structs for a rendered-features query inside the scope's
            // allocations. The region struct's first int records the same size used to allocate
            // it, a kind tag sits at offset 4 (1 for a point, 2 for a box), and one or two points
            // follow from offset 8. A null options argument is passed as pointer 0. The status the
            // call returns goes through NativeScope.checkStatus.
            5 -> {
                val region = first as QueryRegion
                val options = second as QueryOptions?
                val scope = arg as NativeScope
                val session = scope.handle
                val regionPtr = scope.allocate(NativeLayout.sizeFor(8, 8, 4), 40L)
                NativeMemory.putInt(regionPtr, 40u)
                when (region) {
                    is PointRegion -> {
                        NativeMemory.putInt(regionPtr + 4L, 1u)
                        NativeWriters.writePoint(scope, regionPtr + 8L, region.point)
                    }
                    is BoxRegion -> {
                        NativeMemory.putInt(regionPtr + 4L, 2u)
                        val box = region.box
                        NativeWriters.writePoint(scope, regionPtr + 8L, box.min)
                        // A box writes min at offset 8 and max at offset 24, so each point slot
                        // spans 16 bytes.
                        NativeWriters.writePoint(scope, 24L + regionPtr, box.max)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val optionsPtr: Long
                if (options != null) {
                    // As with the region, the options struct's first int repeats the size used to
                    // allocate it.
                    val optionsSize = NativeLayout.sizeFor(24, 40, 24)
                    optionsPtr = scope.allocate(NativeLayout.sizeFor(4, 8, 4), optionsSize.toLong())
                    NativeMemory.putInt(optionsPtr, NativeLayout.sizeFor(24, 40, 24).toUInt())
                    val layerIds = options.layerIds
                    val hasLayers: UInt
                    if (layerIds != null) {
                        hasLayers = 1u
                        val arrayField = optionsPtr + 8L
                        val pointerSize = NativeMemory.a
                        // An empty layer list still allocates one slot, so the allocation size is
                        // never zero, while the count field written below keeps the real size of
                        // 0. For 3 layers, count is 3 and entry i is written at array + i *
                        // stride.
                        val count = Math.max(layerIds.size, 1).toLong()
                        // Each entry is a string slot of two pointers.
                        val stride = (pointerSize * 2).toLong()
                        val array = scope.allocate(pointerSize, count * stride)
                        layerIds.forEachIndexed { index, layerId ->
                            scope.writeString(index * stride + array, layerId)
                        }
                        NativeLayout.putLong(arrayField, array)
                        // Stores the true element count next to the array pointer.
                        NativeLayout.putLong(NativeLayout.sizeFor(12, 16, 12) + optionsPtr, layerIds.size.toULong().toLong())
                    } else {
                        hasLayers = 0u
                    }
                    scope.writeString(NativeLayout.sizeFor(16, 24, 16) + optionsPtr, options.filter)
                    // The flag is 1 whenever layerIds is non-null, even if the list is empty. It
                    // is 0 otherwise, and then the array and count fields are left unwritten.
                    NativeMemory.putInt(optionsPtr + 4L, hasLayers)
                } else {
                    optionsPtr = 0L
                }
                NativeScope.checkStatus(
                    C.mln_render_session_query_rendered_features(
                        session,
                        regionPtr,
                        optionsPtr,
                        scope.errorPointer,
                        NativeScope.callContext(),
                    )
                )
                Unit
            }
            6 -> onPageSelected(first as CoroutineScope, second as PagerController, arg as Int)
            // Registers handler as the native cancel callback of the current resource request. The
            // callback struct holds its own size, an object-table id for handler, the callback and
            // destroy-callback pointers, and a zeroed final slot. The native call reports through
            // a one-byte flag whether the request was already cancelled. request.job is released
            // only when it was not, and the flag value is returned.
            7 -> {
                val handler = first as CancelHandler
                val request = second as PendingRequest
                val scope = arg as NativeScope
                val cancelledFlag = NativeAlloc.allocBytes(scope, 1)
                val session = scope.handle
                val callbackSize = NativeLayout.sizeFor(24, 40, 24)
                val callbackPtr = scope.allocate(NativeLayout.sizeFor(8, 8, 4), callbackSize.toLong())
                NativeMemory.putInt(callbackPtr, NativeLayout.sizeFor(24, 40, 24).toUInt())
                // Native code receives an object-table id for handler rather than a JVM reference.
                NativeLayout.putLong(NativeLayout.sizeFor(8, 16, 8) + callbackPtr, scope.objectTable().put(handler))
                NativeLayout.putLong(NativeLayout.sizeFor(4, 8, 4) + callbackPtr, CancelCallbacks.callback)
                NativeLayout.putLong(NativeLayout.sizeFor(12, 24, 12) + callbackPtr, CancelCallbacks.destroyCallback)
                NativeMemory.putLong(NativeLayout.sizeFor(16, 32, 16) + callbackPtr, 0L)
                NativeScope.checkStatus(
                    C.mln_resource_request_set_cancel_callback(session, callbackPtr, cancelledFlag, NativeScope.callContext())
                )
                val cancelled = NativeLayout.readBool(cancelledFlag)
                if (!cancelled) {
                    scope.release(request.job)
                }
                cancelled
            }
            // Runs the request through scope.invokeNative, with the decoder wrapped in a
            // ResultReader. The outcome is cast to RenderResult, so any other result type throws
            // ClassCastException.
            8 -> {
                val request = first as RenderRequest
                val decoder = second as ResultDecoder
                val scope = arg as NativeScope
                scope.invokeNative(
                    NativeCallLambda(5, scope, request),
                    StatusLambda(2),
                    ResultReader(decoder),
                    null,
                    CleanupLambda(2),
                ) as RenderResult
            }
            // Publishes a DestinationChange from the captured previous destination to arg. Case 10
            // does the same but accepts a null target.
            9 -> {
                val holder = first as TransitionHolder
                val from = second as Destination?
                val to = arg as Destination
                val change = DestinationChange(from, to)
                holder.current.value = change
                Unit
            }
            10 -> {
                val state = first as TransitionState
                val from = second as Destination?
                val to = arg as Destination?
                val change = DestinationChange(from, to)
                state.current.value = change
                Unit
            }
            // Sets the scale semantics value to 1.0 and applies the label only when one was
            // captured. It then registers onAction as the action handler, passing null for the
            // second argument.
            11 -> {
                val label = first as String?
                val onAction = second as Function0<*>
                val receiver = arg as SemanticsReceiver
                receiver.set(SemanticsKeys.scale, 1.0f)
                if (label != null) {
                    SemanticsHelpers.applyLabel(label, receiver)
                }
                SemanticsHelpers.onAction(receiver, null, ActionLambda(0, onAction))
                Unit
            }
            12 -> {
                val dispatcher = first as ScrollDispatcher
                val config = second as ScrollConfig
                val event = arg as DeltaEvent
                // A reversed event multiplies the kept component by -1, so a delta of 12 along the
                // scroll axis is dispatched as -12.
                val sign = if (event.reversed) -1.0f else 1.0f
                val delta = event.delta
                // Keeps only the component of the delta along the scroll axis.
                dispatcher.dispatch(
                    1,
                    OffsetMath.times(
                        sign,
                        if (config.orientation == Axis.Horizontal) {
                            OffsetMath.copy(0.0f, 0.0f, 1, delta)
                        } else {
                            OffsetMath.copy(0.0f, 0.0f, 2, delta)
                        },
                    ),
                )
                Unit
            }
            13 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, arg)
            // Delivers a result only to the entry still pending for the captured key. The ===
            // check compares identity, so a result that arrives after pending has moved to another
            // entry, or been cleared, is dropped without notifying. Both the check and the write
            // happen under tracker.lock.
            14 -> {
                val tracker = first as RequestTracker
                val key = second
                val result = arg as EntryResult
                tracker.lock.withLock {
                    val entry = tracker.pending
                    if (entry?.key === key) {
                        entry!!.result = result
                        tracker.notifyChanged()
                    }
                }
                Unit
            }
            15 -> {
                // Places the child at the origin using the holder's layerBlock as read when this
                // runs. Case 16 instead wraps the source in a new LayerLambda.
                val child = first as ChildPlaceable
                val layer = second as LayerHolder
                LayoutScope.placeChild(arg as LayoutScope, child, 0, 0, layer.layerBlock, 4)
                Unit
            }
            16 -> {
                val child = first as ChildPlaceable
                val source = second as LayerSource
                val scope = arg as LayoutScope
                LayoutScope.placeChild(scope, child, 0, 0, LayerLambda(18, source), 4)
                Unit
            }
            // Creates one path and reads the layout once while the draw cache is built, then hands
            // both, with the stroke and fill, to the draw lambda. This case returns whatever
            // onDraw returns rather than Unit.
            17 -> {
                val stroke = first as StrokeStyle
                val fill = second as FillStyle
                val cacheScope = arg as DrawCacheScope
                val path = PathFactory.newPath()
                val provider = cacheScope.stateProvider
                val layout = (provider.invoke() as DrawState).layout()
                cacheScope.onDraw(DrawLambda(24, stroke, fill, layout, path))
            }
            18 -> State3AControl.a(first as List<*>, second as State3AControl, arg as Throwable)
            19 -> selectDay(first as CalendarState, second as Function0<*>, arg as CalendarDay)
            20 -> StreamSpecsCalculatorImpl.a(first as Map<*, *>, second as CameraInfoInternal, arg as UseCase)
            21 -> {
                val owner = first as NodeOwner
                val config = second as NodeConfig
                val node = arg as ChildNode
                owner.dispatcher.attach(node, config)
                Unit
            }
            // Ignores arg. The difference between the animated value and the offset is rounded to
            // an integer: 12.6 minus 2.0 gives 11, stored as 11 shl 32, and -3.4 rounds to -3.
            22 -> {
                val animated = first as AnimatedValue
                val offset = second as FloatState
                // Horizontal offset packed into the high 32 bits, vertical offset zero.
                val packed = Math.round(
                    (animated.currentValue() as Number).toFloat() - (offset.value as Number).toFloat()
                ).toLong() shl 32
                PackedOffset(packed)
            }
            // Builds the outline from the cache's size and layout direction while the cache is
            // built. It then registers a case 24 instance that draws that outline with the color
            // source in the draw step.
            23 -> {
                val shape = first as OutlineShape
                val color = second as ColorSource
                val cacheScope = arg as DrawCacheScope
                val outline = shape.createOutline(
                    cacheScope.params.size(),
                    cacheScope,
                    cacheScope.params.layoutDirection,
                )
                val drawOutline = CaseFunction(24, outline, color)
                cacheScope.onDraw(DrawBehindLambda(drawOutline, 21))
            }
            24 -> {
                val outline = first as ShapeOutline
                val color = second as ColorSource
                // The color is read when drawing, not when the outline was built.
                OutlineDrawing.drawOutline(arg as DrawingScope, outline, color.color())
                Unit
            }
            // Scales the incoming size by the provider's current factor and writes the state only
            // when the width or height differs. For a 100 by 50 size and scale 2 the state becomes
            // 200 by 100, and a repeat call with the same input writes nothing.
            25 -> {
                val scaleProvider = first as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val sizeState = second as MutableState<PackedSize>
                val size = arg as PackedSize
                val scale = (scaleProvider.invoke() as Number).toFloat()
                // Width in the high 32 bits, height in the low 32 bits, both as float bits.
                val width = Float.fromBits((size.packed shr 32).toInt()) * scale
                val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * scale
                if (Float.fromBits((sizeState.value.packed shr 32).toInt()) != width ||
                    Float.fromBits((sizeState.value.packed and 0xffffffffL).toInt()) != height
                ) {
                    // Repacks the raw float bits. Masking the height keeps a negative float's
                    // sign-extended bits out of the width half.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    sizeState.value = PackedSize(packed)
                }
                Unit
            }
            // Always runs action first. The dismissible is closed when no shouldClose check was
            // captured or when that check returns true.
            26 -> {
                val action = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val dismissible = arg as Dismissible
                action.invoke()
                if (shouldClose == null || shouldClose.invoke() as Boolean) {
                    dismissible.close()
                }
                Unit
            }
            // Cascades up to three style layers, chosen by flag bits 1, 2 and 4. Each enabled
            // layer is merged onto the result of the step before, starting from base, and a
            // disabled layer contributes null to that merge. If a step's result is null, the next
            // layer is used unmerged. With flags 5 and a base: primary is base merged with the
            // source's primary, secondary is primary merged with null, and tertiary merges that
            // with the source's tertiary.
            27 -> {
                val selection = first as TextSelection
                val flagSource = (second as StyleOptions).flagSource
                val binding = arg as StyleBinding
                val source = selection.source as StyleSource
                val base = source.currentStyles()?.base
                var primary: TextStyleLayer? =
                    if (((flagSource as IntFlagState).flags() and 1) != 0) source.currentStyles()?.primary else null
                if (base != null) {
                    primary = base.merge(primary)
                }
                var secondary: TextStyleLayer? =
                    if ((flagSource.flags() and 2) != 0) source.currentStyles()?.secondary else null
                if (primary != null) {
                    secondary = primary.merge(secondary)
                }
                var tertiary: TextStyleLayer? =
                    if ((flagSource.flags() and 4) != 0) source.currentStyles()?.tertiary else null
                if (secondary != null) {
                    tertiary = secondary.merge(tertiary)
                }
                // The final tertiary goes to a new StyleApplyLambda, and its registration is
                // stored on binding.
                binding.registration = binding.registry.register(StyleApplyLambda(Ref.BooleanRef(), selection, tertiary))
                Unit
            }
            // Computes the highlight path only when the highlighter's layout key matches the
            // current snapshot's input key, and only for a selection that clamps to a non-null
            // range. Otherwise the node is left unchanged.
            28 -> {
                val highlighter = first as SelectionHighlighter
                val selection = second as TextSelection
                val node = arg as HighlightNode
                val layoutKey = highlighter.layoutKey
                val layoutState = highlighter.layoutState
                val snapshot = layoutState.value
                var path: HighlightPath? = null
                if (layoutKey == snapshot?.input?.key) {
                    val current = layoutState.value
                    if (current != null) {
                        val lines = current.lines
                        val range = SelectionHighlighter.clampSelection(selection, current)
                        if (range != null) {
                            val end = range.end
                            val start = range.start
                            path = current.pathForRange(start, end)
                            val startBox = current.boxFor(start)
                            // end is exclusive, so the last selected character is at end - 1.
                            val last = end - 1
                            val endBox = current.boxFor(last)
                            // On a single line, the path is shifted by the smaller of the two box
                            // lefts. For a multi-line selection left is 0, so only the vertical
                            // shift applies. With start left 30 and end left 80 on one line, the
                            // path moves by (-30, -top).
                            val left = if (lines.lineForOffset(start) == lines.lineForOffset(last)) {
                                Math.min(endBox.left, startBox.left)
                            } else {
                                0.0f
                            }
                            val top = startBox.top
                            // Translates by (-left, -top): the XOR flips the sign bit of both packed floats.
                            path.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor
                                    0x8000000080000000UL.toLong()
                            )
                        }
                    }
                }
                // The path is set before the node is made visible.
                if (path != null) {
                    node.setPath(PathLambda(2, path))
                    node.setVisible(true)
                }
                Unit
            }
            else -> {
                // Places the fixed-offset children first, then the children whose offset a
                // provider computes at placement time. A null provider places its child at packed
                // offset 0, and either list may be null to skip it.
                @Suppress("UNCHECKED_CAST")
                val placedChildren = first as List<Pair<ChildPlaceable, PackedOffset>>?
                @Suppress("UNCHECKED_CAST")
                val lazyChildren = second as List<Pair<ChildPlaceable, Function0<PackedOffset>?>>?
                val scope = arg as LayoutScope
                if (placedChildren != null) {
                    for (index in 0 until placedChildren.size) {
                        val (child, offset) = placedChildren[index]
                        LayoutScope.placeAt(scope, child, offset.packed)
                    }
                }
                if (lazyChildren != null) {
                    for (index in 0 until lazyChildren.size) {
                        val (child, offsetProvider) = lazyChildren[index]
                        LayoutScope.placeAt(scope, child, if (offsetProvider != null) offsetProvider.invoke().packed else 0L)
                    }
                }
                Unit
            }
        }
    }
}
