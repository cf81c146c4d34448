/*
 * Packs many unrelated callbacks into one Function1 object. The constructors store five captured
 * values and a case number, and invoke casts those values and its single argument to whatever
 * types the selected case needs before running it. Cases 0 through 19 are numbered and any other
 * value falls through to the WebView-building branch. Several cases only forward to top-level
 * functions, while others draw, track pointers, bind content or release resources. Some return an
 * object or lambda rather than Unit, so what a caller gets back depends on the case. The private
 * helper at the end is used only by case 11 to stop executors.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.webkit.WebView
import android.widget.FrameLayout
import com.sollavik.ancode.api_contract.FamilyLocationVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.vo.DailyReportVO
import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.common.ui_components.picker.DatePickerKt
import com.sollavik.ancode.common.ui_components.stepper.VerticalStepperKt
import com.sollavik.ancode.common.ui_components.stepper.model.StepperActionIcons
import com.sollavik.ancode.common.ui_components.stepper.model.StepperConfig
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.feature.chat.components.ChatInputKt
import com.sollavik.ancode.screen.HealthDashboardScreenKt
import com.sollavik.ancode.screen.KeepAliveScreenKt
import com.sollavik.ancode.screen.family.FamilyMemberLocationScreenKt
import com.sollavik.ancode.screen.family.MapNavigationActions
import com.sollavik.ancode.screen.family.MapNavigationApp
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt
import com.sollavik.ancode.vm.HealthDashboardState
import io.ktor.client.engine.cio.Endpoint
import io.ktor.network.sockets.Connection
import io.ktor.network.sockets.SocketAddress
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * A single [Function1] whose behaviour is selected by [caseId]; the five captured values
 * are interpreted differently by every case.
 */
class TaskDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Builds case 9. Parameters arrive in a different order than the fields: the second parameter
     * is stored as fifth and the last three shift into second, third and fourth. Case 9 reads them
     * back in this constructor's order.
     */
    constructor(
        first: KeepAliveController,
        fifth: MutableStateValue,
        second: MutableStateValue,
        third: MutableStateValue,
        fourth: CoroutineScope
    ) : this(first, second, third, fourth, fifth, 9)

    /**
     * Takes the value destined for fifth as its first parameter and passes caseId through
     * unchanged, so it can build any case.
     */
    constructor(
        fifth: MutableStateValue,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        caseId: Int
    ) : this(first, second, third, fourth, fifth, caseId)

    /**
     * Builds case 16. The string comes last here but is stored as third, and case 16 casts third
     * to String.
     */
    constructor(
        first: NavEntryRegistry,
        second: RegistryHost,
        fourth: EntryKeySource,
        fifth: PendingEntry,
        third: String
    ) : this(first, second, third, fourth, fifth, 16)

    /**
     * Builds case 7. The string parameter is stored as third and the member as fourth, and case 7
     * forwards fourth before third to restore this order.
     */
    constructor(
        first: MapNavigationActions,
        second: FamilyLocationVO,
        fourth: FamilyMemberVO,
        third: String,
        fifth: MutableStateValue
    ) : this(first, second, third, fourth, fifth, 7)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        // The casts run only when invoke is called. A caseId that does not match the stored values
        // therefore fails here with ClassCastException, not at construction.
        when (caseId) {
            0 -> {
                val v1 = first as LauncherHolder
                val v2 = second as ResultRegistry
                val v3 = third as String
                val v4 = fourth as ResultContract
                val v5 = fifth as MutableStateValue
                // Registers contract v4 under key v3 and keeps the returned launcher on the holder
                // so other code can launch it. The result callback writes into state v5.
                v1.launcher = v2.register(v3, v4, ResultCallbackLambda(0, v5))
                // The returned object captures the holder, so the caller keeps it as this case's
                // result instead of Unit.
                return LauncherDisposeLambda(0, v1)
            }
            1 -> {
                val v1 = first as TextEditValue
                val v2 = second as TextLayoutHolder
                val v3 = third as TextOffsetMapping
                val v4 = fourth as TextInputState
                val v5 = fifth as Function1<*, *>
                val v6 = arg as TextFieldNode
                // Reads the snapshot once so the layout, coordinates and style all come from the
                // same value. When it is null, all three node fields become null.
                val v7 = v2.layoutSnapshot
                v6.value = v1
                v6.offsetMapping = v3
                v6.inputState = v4
                v6.onValueChange = v5
                v6.textLayout = v7?.textLayout
                v6.textCoordinates = v7?.textCoordinates
                // The style local is read only when a snapshot exists, because readLocal needs the
                // snapshot as its source.
                v6.resolvedStyle = if (v7 != null) NodeLocals.readLocal(v7, TextLocals.styleLocal) as ResolvedTextStyle else null
                return Unit
            }
            2 -> {
                val v1 = first as AnimatedFloat
                val v2 = second as StateHandle
                val v3 = third as PixelDensity
                val v4 = fourth as AnimatedFloat
                val v5 = fifth as InsetSource
                val v6 = arg as LayerScope
                // Progress of 0 applies the whole extra offset and progress of 1 applies none.
                val progress = (v1.currentValue() as Number).toFloat()
                // Prefers the measured height when it is positive. Otherwise it converts the
                // bottom inset to dp and back to pixels for the current density.
                val measured = (v2 as MeasuredFloatState).readValue()
                val fallback = v3.toPx(InsetMath.toDp((v5 as InsetSourceImpl).bottom()))
                // Example: progress 0.25 with measured 0 and a fallback of 100px gives 0.75 × 100
                // = 75px, which is added to v4's current value as the layer's Y translation.
                val v7 = (1f - progress) * (if (measured > 0f) measured else fallback)
                v6.setTranslationY((v4.currentValue() as Number).toFloat() + v7)
                return Unit
            }
            // Forwards both lists, both callbacks and the state to the list-content builder. The
            // argument is the lazy list scope.
            3 -> return ChatInputKt.chatInputListContent(
                first as List<*>,
                second as List<*>,
                third as Function1<*, *>,
                fourth as Function1<*, *>,
                fifth as MutableStateValue,
                arg as LazyItemsScope
            )
            4 -> {
                val v1 = first as CoroutineScope
                val v2 = second as Context
                val v3 = third as RequestConfig
                val v4 = fourth as ResultSink
                val v5 = fifth as MutableStateValue
                val v6 = arg as ActionEvent
                // Uses Main.immediate, so a caller already on the main thread starts the block
                // without a dispatch round trip. The launched lambda receives the event together
                // with the context, config, sink and state.
                v1.launch(Dispatchers.Main.immediate, block = LaunchTaskLambda(v2, v3, v4, v6, v5, null, 5))
                return Unit
            }
            // Forwards to the date option handler. The argument is a nullable Int, so a null
            // selection is passed through as is.
            5 -> return DatePickerKt.onDateOptionSelected(
                first as List<*>,
                second as Function1<*, *>,
                third as StateHandle,
                fourth as StateHandle,
                fifth as StateHandle,
                arg as Int?
            )
            // Forwards the captured read and write channels, connection, endpoint and address
            // together with the nullable Throwable argument.
            6 -> return Endpoint.E(
                first as ByteReadChannel,
                second as ByteWriteChannel,
                third as Connection,
                fourth as Endpoint,
                fifth as SocketAddress,
                arg as Throwable?
            )
            // Passes fourth before third, matching the parameter order of the constructor that
            // builds case 7.
            7 -> return FamilyMemberLocationScreenKt.onNavigationAppSelected(
                first as MapNavigationActions,
                second as FamilyLocationVO,
                fourth as FamilyMemberVO,
                third as String,
                fifth as MutableStateValue,
                arg as MapNavigationApp
            )
            // Forwards the dashboard state, callbacks, data and private mode to the list builder
            // for the given lazy scope.
            8 -> return HealthDashboardScreenKt.dashboardListContent(
                first as HealthDashboardState,
                second as Function0<*>,
                third as DashboardData,
                fourth as Function1<*, *>,
                fifth as BpPrivateMode,
                arg as LazyItemsScope
            )
            // Passes fifth in second position, mirroring the constructor order for case 9. The
            // disposable scope argument lets the effect return its own cleanup.
            9 -> return KeepAliveScreenKt.keepAliveEffect(
                first as KeepAliveController,
                fifth as MutableStateValue,
                second as MutableStateValue,
                third as MutableStateValue,
                fourth as CoroutineScope,
                arg as DisposableScope
            )
            // Case 10 binds a container's content to the controller and returns a lambda the
            // caller keeps as the result.
            10 -> {
                val v1 = first as ContentNode?
                val v2 = second as EventSink
                val v3 = third as CoroutineScope
                val v4 = fourth as ContentController
                val v5 = fifth as MutableStateValue
                // Each early exit returns a no-op lambda built with a different case number: 4
                // when there is no node and 5 when the content is not a ContainerContent.
                if (v1 == null) return NoOpDisposeLambda(4)
                val v6 = v1.content as? ContainerContent ?: return NoOpDisposeLambda(5)
                // The binding gets two event callbacks from v2, a state callback over v5 and the
                // scope v3, and it is stored as the controller's active binding.
                val binding = ContentBinding(v6, EventSinkLambda(11, v2), EventSinkLambda(12, v2), StateCallbackLambda(15, v5), v3)
                v4.activeBinding = binding
                (v4.bindingState as StateValueImpl<Any?>).value =
                    ContentBindingInfo(v6, EventSinkLambda(9, v2), EventSinkLambda(10, v2), StateCallbackLambda(16, v5), ControllerLambda(14, v4, v1))
                // The returned lambda captures the binding, controller and content. This lets
                // later cleanup act on exactly this binding rather than whatever is active by
                // then.
                return BindingDisposeLambda(binding, v4, v6, 4)
            }
            // Case 11 takes one of two paths depending on whether the Throwable argument is
            // non-null.
            11 -> {
                val v1 = first as AutoCloseable?
                val v2 = second as MutableMap<String, Any>
                val v3 = third as String
                val v4 = fourth as ResourcePlaceholder
                val v5 = fifth as Function1<AutoCloseable, Any?>
                val v6 = arg as Throwable?
                v6?.let {
                    // Acts on the map only while it still holds this exact placeholder under the
                    // key (identity check). The entry is then removed if there is no resource or
                    // if predicate v5 accepts it, and replaced by the resource otherwise.
                    if (v2[v3] === v4) {
                        if (v1 == null) {
                            v2.remove(v3)
                        } else if ((v5(v1) as Boolean)) {
                            v2.remove(v3)
                        } else {
                            v2[v3] = v1
                        }
                    }
                    // The placeholder itself is always released afterwards. If it is neither
                    // closeable nor an executor, noMatchingBranch is called and the case returns
                    // null.
                    when (v4) {
                        is AutoCloseable -> v4.close()
                        is ExecutorService -> shutdownService(v4, TimeUnit.DAYS)
                        else -> {
                            Failures.noMatchingBranch()
                            return null
                        }
                    }
                    return Unit
                }
                // With a null Throwable, a null resource is ignored. Otherwise the resource is
                // released according to its runtime type, and the first matching branch wins.
                if (v1 == null) return Unit
                when (v1) {
                    is AutoCloseable -> v1.close()
                    is ExecutorService -> shutdownService(v1, TimeUnit.DAYS)
                    is TypedArray -> v1.recycle()
                    is MediaMetadataRetriever -> v1.release()
                    is MediaDrm -> v1.release()
                    else -> {
                        Failures.noMatchingBranch()
                        return null
                    }
                }
                return Unit
            }
            // Case 12 settles a pointer identified by the Long argument against the pending map.
            12 -> {
                val v1 = fifth as StateValue<Function0<Unit>>
                val v2 = first as MutableMap<Long, PendingPointer>
                val v3 = second as PointerTracker
                val v4 = third as DragAccumulator
                val v5 = fourth as Function1<Long, Unit>
                val v6 = arg as Long?
                if (v6 == null) {
                    v1.value.invoke()
                } else {
                    // An id with no pending entry does nothing.
                    v2[v6]?.let {
                        val pointerInputChange = it.pointerId
                        val time = it.offset
                        // Offsets above -1 finish the pointer: the entry is removed and, if the
                        // tracker is still following that pointer, the remainder is set to the
                        // negated offset (for example 3.5 becomes -3.5). An offset of exactly -1
                        // or less goes to v5 instead.
                        if (time > -1.0f) {
                            v2.remove(v6)
                            if (v3.currentId() == pointerInputChange) {
                                v4.remainder = -time
                            }
                            // Release sits in finally, so the pointer is released even when the
                            // callback throws.
                            try {
                                v1.value.invoke()
                            } finally {
                                v3.release(pointerInputChange)
                            }
                        } else {
                            v5.invoke(v6)
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val v1 = first as PieChartLayout
                val v2 = second as ChartPaddingHolder
                val v3 = third as SliceOverrides
                val v4 = fourth as RotationState
                val v5 = fifth as StateValue<*>
                val v6 = arg as ChartDrawScope
                // An empty draw size returns before any state is written, leaving the previous
                // width and size in place.
                if (SizeMath.isEmpty(v6.size())) return Unit
                (v5.value as PieChartState).width = Float.fromBits((v6.size() shr 32).toInt())
                (v5.value as PieChartState).packedSize = v6.size()
                val drawAdapter = ChartDrawAdapter(v6)
                // The bounds run from the top padding down to the height minus the bottom padding.
                // When padding consumes the whole height, the check below returns before drawing.
                val chartBounds = BoundsRect(
                    0f,
                    (v2.padding as ChartPadding).top,
                    Float.fromBits((v6.size() shr 32).toInt()),
                    Float.fromBits((v6.size() and 0xffffffffL).toInt()) - 0f - (v2.padding as ChartPadding).bottom
                )
                if (chartBounds.isEmpty()) return Unit
                v1.chartBounds = chartBounds
                val sliceModel = v5.value as PieChartModel
                val canvas = v6.drawContext().canvas()
                val sliceContext = SliceDrawContext(sliceModel, canvas, drawAdapter)
                // The start angle comes from the rotation animation and is advanced by each
                // slice's sweep in the loop.
                var startAngle = (v4.rotation.currentValue() as Number).toFloat()
                val styler = v1.sliceStyler
                val ringBounds = v1.computeRingBounds(sliceContext, v1.chartBounds)
                val ringWidth = ringBounds.right - ringBounds.left
                // The outer radius is half the ring width. The inner radius comes from the sizer,
                // which sees both the ring width and height.
                val outerRadius = ringWidth / 2f
                val holeSizer = v1.holeSizer
                val ringHeight = ringBounds.bottom - ringBounds.top
                val innerRadius = (holeSizer as InnerRadiusSizer).innerRadius(sliceContext, ringWidth, ringHeight)
                // A hole as large as the ring is rejected by calling illegalArgument, and the case
                // returns null.
                if (!(outerRadius > innerRadius)) {
                    SizingPolicy.illegalArgument("The outer size must be greater than the inner size.")
                    return null
                }
                v1.ringMetrics = RingMetrics(outerRadius, innerRadius, ringBounds.center())
                // The gap is 2 units converted to pixels through the model's density.
                val gap = sliceModel.toPx(2f)
                // innerSign is the sign of the inner radius. Only a positive value counts as a
                // hole.
                val innerSign = if (innerRadius > 0f) 1 else if (innerRadius == 0f) 0 else -1
                val hasHole = innerSign > 0
                // Angles (in degrees) that the gap between slices takes up at the outer and inner edge
                val outerGapAngle = if (gap > 0f && outerRadius > 0f) {
                    (Math.asin((gap / 2f / outerRadius).coerceIn(-1f, 1f).toDouble()).toFloat() * 180.0 / Math.PI).toFloat()
                } else {
                    0f
                }
                val innerGapAngle = if (hasHole && gap > 0f) {
                    (Math.asin((gap / 2f / innerRadius).coerceIn(-1f, 1f).toDouble()).toFloat() * 180.0 / Math.PI).toFloat()
                } else {
                    0f
                }
                // Treats the gap as arc length: gap/r radians, converted to degrees and doubled.
                // Example: 4px at radius 100 gives 0.04 rad ≈ 2.29°, and doubled about 4.58°.
                val fullGapAngle = if (outerRadius > 0f) {
                    (sliceModel.toPx(2f) / outerRadius * 180f / Math.PI).toFloat() * 2f
                } else {
                    0f
                }
                for ((index, item) in sliceModel.data().items.withIndex()) {
                    val entry = item as PieEntry
                    val override = v3.slices.getOrNull(index) as SliceOverride?
                    val sweep = if (override != null) override.sweepAngle else entry.value / sliceModel.data().total * 360f
                    val style = styler.styleFor(entry, index, sliceModel.data().palette)
                    val halfSweep = sweep / 2f
                    val midAngle = startAngle + halfSweep
                    val density = sliceContext.density
                    // The slice offset is density.toPx(0f), applied along the slice's mid angle.
                    val offsetPx = density.toPx(0f)
                    val midRadians = AngleMath.toRadians(midAngle)
                    val cos = Math.cos(midRadians)
                    val offsetDistance = offsetPx.toDouble()
                    val sin = Math.sin(midRadians)
                    // x and y packed into the upper and lower 32 bits
                    val offset = ((cos * offsetDistance).toFloat().toRawBits().toLong() shl 32) or
                        ((sin * offsetDistance).toFloat().toRawBits().toLong() and 0xffffffffL)
                    val slicePath = style.path
                    // Each slice draws in the ring bounds shifted by its own offset.
                    val sliceBounds = ringBounds.translate(offset)
                    val drawn: Boolean
                    // The ring-segment path is used only when there is a hole and the slice is
                    // partial. Pies and full rings take the else branch.
                    if (hasHole && sweep < 360f) {
                        // The outer arc loses the gap angle on both sides. For example, a 90°
                        // slice with a 1.146° gap angle keeps about 87.7°. Slices too narrow for
                        // their gaps are not drawn.
                        val arcSweep = sweep - outerGapAngle * 2f
                        drawn = arcSweep.coerceAtLeast(0f) > 0f
                        if (drawn) {
                            slicePath.reset()
                            val outline = PathFactory.create()
                            // forceMoveTo true starts a fresh contour at the start of the trimmed
                            // outer arc.
                            outline.arcTo(sliceBounds, startAngle + outerGapAngle, arcSweep.coerceAtLeast(0f), true)
                            val innerSweep = sweep - innerGapAngle * 2f
                            // The inner arc runs backwards from the slice end (negative sweep), so
                            // the outline traces outer edge, inner edge and then closes.
                            if (innerSign > 0 && innerSweep > 0f) {
                                val left = Float.fromBits((sliceBounds.center() shr 32).toInt()) - innerRadius
                                val top = Float.fromBits((sliceBounds.center() and 0xffffffffL).toInt()) - innerRadius
                                val right = Float.fromBits((sliceBounds.center() shr 32).toInt()) + innerRadius
                                val bottom = Float.fromBits((sliceBounds.center() and 0xffffffffL).toInt()) + innerRadius
                                val innerStart = startAngle + sweep - innerGapAngle
                                val innerArcSweep = -innerSweep
                                // The outline's arc rectangle is created on first use and then
                                // reused for later inner arcs.
                                var rect = outline.arcRect
                                if (rect == null) {
                                    rect = RectF()
                                    outline.arcRect = rect
                                }
                                rect.set(left, top, right, bottom)
                                outline.path.arcTo(rect, innerStart, innerArcSweep, false)
                            } else {
                                // When the inner arc has no room, the outline ends at a point on
                                // the mid angle. Its radius, the chord divided by sin(half sweep),
                                // is where the two gap edges meet. The 0.0001 threshold avoids
                                // dividing by nearly zero.
                                val halfSin = Math.sin(AngleMath.toRadians(halfSweep)).toFloat()
                                val chord = (sliceBounds.right - sliceBounds.left) / 2f * Math.sin(AngleMath.toRadians(outerGapAngle)).toFloat()
                                val tipRadius = if (halfSin > 0.0001f) chord / halfSin else innerRadius
                                val tipRadians = AngleMath.toRadians(midAngle)
                                val centerX = Float.fromBits((sliceBounds.center() shr 32).toInt())
                                val tipX = Math.cos(tipRadians).toFloat() * tipRadius + centerX
                                val centerY = Float.fromBits((sliceBounds.center() and 0xffffffffL).toInt())
                                outline.lineTo(tipX, Math.sin(tipRadians).toFloat() * tipRadius + centerY)
                            }
                            outline.close()
                            PathOps.addPath(slicePath, outline)
                        }
                    } else {
                        // Subtracts the full gap angle once and clamps at zero. A 360° single
                        // slice keeps its whole sweep.
                        val arcSweep = (sweep - fullGapAngle).coerceAtLeast(0f)
                        drawn = arcSweep > 0f
                        if (drawn) {
                            var tipOffset = 0L
                            // Only a positive gap on a partial slice gets a pointed centre. For
                            // example, a 4px gap on a 90° slice gives a tip radius of 4 / 0.707 ≈
                            // 5.66px out along the mid angle.
                            if (!(gap <= 0f) && !(sweep >= 360f)) {
                                val halfSin = Math.sin(AngleMath.toRadians(halfSweep)).toFloat()
                                if (!(halfSin <= 0.001f)) {
                                    val tipRadius = gap / halfSin
                                    val tipRadians = AngleMath.toRadians(midAngle)
                                    val tipX = Math.cos(tipRadians).toFloat() * tipRadius
                                    val tipY = Math.sin(tipRadians).toFloat() * tipRadius
                                    tipOffset = (tipX.toRawBits().toLong() shl 32) or (tipY.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                            // The arc starts half the gap angle past the slice start, so the gap
                            // is split evenly between neighbouring slices.
                            val arcStart = fullGapAngle / 2f + startAngle
                            slicePath.reset()
                            val fullCircle = arcSweep >= 360f
                            val outline = PathFactory.create()
                            val platformPath = outline.path
                            // A full circle is drawn as an outer oval with fill type 1. When there
                            // is a hole, a second oval is added counterclockwise inside it.
                            if (fullCircle) {
                                outline.setFillType(1)
                                PathOps.addOval(outline, sliceBounds)
                                if (innerSign > 0) {
                                    val left = Float.fromBits((sliceBounds.center() shr 32).toInt()) - innerRadius
                                    val top = Float.fromBits((sliceBounds.center() and 0xffffffffL).toInt()) - innerRadius
                                    val right = Float.fromBits((sliceBounds.center() shr 32).toInt()) + innerRadius
                                    val bottom = Float.fromBits((sliceBounds.center() and 0xffffffffL).toInt()) + innerRadius
                                    val winding = PathWinding.CounterClockwise
                                    var rect = outline.arcRect
                                    if (rect == null) {
                                        rect = RectF()
                                        outline.arcRect = rect
                                    }
                                    rect.set(left, top, right, bottom)
                                    platformPath.addOval(rect, PathFactory.toDirection(winding))
                                }
                            } else {
                                // A partial slice draws the outer arc and then either the
                                // backwards inner arc or a line to the tip offset from the centre.
                                outline.arcTo(sliceBounds, arcStart, arcSweep, false)
                                if (innerSign > 0) {
                                    val left = Float.fromBits((sliceBounds.center() shr 32).toInt()) - innerRadius
                                    val top = Float.fromBits((sliceBounds.center() and 0xffffffffL).toInt()) - innerRadius
                                    val right = Float.fromBits((sliceBounds.center() shr 32).toInt()) + innerRadius
                                    val bottom = Float.fromBits((sliceBounds.center() and 0xffffffffL).toInt()) + innerRadius
                                    val innerStart = arcStart + arcSweep
                                    val innerArcSweep = -arcSweep
                                    var rect = outline.arcRect
                                    if (rect == null) {
                                        rect = RectF()
                                        outline.arcRect = rect
                                    }
                                    rect.set(left, top, right, bottom)
                                    platformPath.arcTo(rect, innerStart, innerArcSweep, false)
                                } else {
                                    val centerX = Float.fromBits((sliceBounds.center() shr 32).toInt())
                                    val tipX = Float.fromBits((tipOffset shr 32).toInt()) + centerX
                                    val centerY = Float.fromBits((sliceBounds.center() and 0xffffffffL).toInt())
                                    outline.lineTo(tipX, Float.fromBits((tipOffset and 0xffffffffL).toInt()) + centerY)
                                }
                                outline.close()
                            }
                            // The outline's fill type is copied to the slice path before merging,
                            // so full-circle rings keep the setting applied above.
                            slicePath.setFillType(outline.getFillType())
                            PathOps.addPath(slicePath, outline)
                        }
                    }
                    if (drawn) {
                        // An override can fade a slice. Without one, alpha is 1.
                        val alpha = if (override != null) override.alpha else 1f
                        val strokeColor = style.stroke.color
                        val strokePaint = style.strokePaint
                        sliceBounds.size()
                        val fillColor = style.fillColor
                        val fillPaint = style.fillPaint
                        fillPaint.setColor(fillColor.argb)
                        fillPaint.setAlpha(alpha)
                        val sliceCanvas = sliceContext.canvas
                        sliceCanvas.drawPath(slicePath, fillPaint)
                        // The stroke is painted only when this width comparison is positive and
                        // the stroke colour has nonzero alpha. The same alpha as the fill is used.
                        if (DpMath.compare(0f, 0f) > 0 && ColorMath.alpha(strokeColor) > 0f) {
                            strokePaint.setColor(strokeColor)
                            strokePaint.setAlpha(alpha)
                            strokePaint.setStyle(1)
                            strokePaint.setStrokeWidth(density.toPx(0f))
                            sliceCanvas.drawPath(slicePath, strokePaint)
                        }
                    }
                    // The start angle advances by the full sweep even for slices that were not
                    // drawn, so later slices keep their positions.
                    startAngle += sweep
                }
                // Rotates the cache: the current map becomes previous and a new empty map starts
                // for the next frame.
                val sliceCache = (v5.value as PieChartState).sliceCache
                sliceCache.previous = sliceCache.current
                sliceCache.current = LinkedHashMap()
                return Unit
            }
            14 -> {
                val v1 = first as PointerHistory
                val v2 = second as Ref.LongRef
                val v3 = third as RingMetrics
                val v4 = fourth as CoroutineScope
                val v5 = fifth as RotationState
                val v6 = arg as PointerChange
                // Every change is recorded in the history, but only pressed changes rotate the
                // chart.
                PointerUtils.track(v1, v6, 0L)
                val v7 = v6.pressed
                val v8 = v6.position
                if (v7) {
                    val v9 = OffsetMath.minus(v2.element, v3.center)
                    val v10 = OffsetMath.minus(v8, v3.center)
                    // atan2(cross, dot) gives the signed angle between the previous and current
                    // vectors from the centre, and 57.29578 converts radians to degrees. Example:
                    // (10,0) to (0,10) gives cross 100 and dot 0, which is 90°.
                    val rotationDiff = Math.atan2(
                        VectorMath.cross(v9, v10).toDouble(),
                        VectorMath.dot(v9, v10).toDouble()
                    ).toFloat() * 57.29578f
                    // Stores the new position so the next change measures only its own increment.
                    // While released, the reference is not updated.
                    v2.element = v8
                    v4.launch(block = RotateSliceLambda(v5, rotationDiff, null, 2))
                }
                return Unit
            }
            // Forwards the report and its four expand states to the list builder for the given
            // lazy scope.
            15 -> return ReportDailyDetailScreenKt.dailyReportListContent(
                first as DailyReportVO,
                second as ExpandState,
                third as ExpandState,
                fourth as ExpandState,
                fifth as ExpandState,
                arg as LazyItemsScope
            )
            16 -> {
                val v1 = first as NavEntryRegistry
                val v2 = second as RegistryHost
                val v3 = third as String
                val v4 = fourth as EntryKeySource
                val v5 = fifth as PendingEntry
                val v6 = arg as EntryScope
                val host = v1.host
                val pending = v1.pendingEntries
                // Acts only when the registry still belongs to v2 and the pending entry under the
                // key is exactly v5. A replaced or foreign entry leaves everything untouched.
                if (host === v2) {
                    val key = v4.key
                    if (pending[key] === v5) {
                        pending.remove(key)
                        val keyIndex = (v2 as RegistryHostImpl).keyIndex
                        // The index version is bumped only when removeAll actually removed a key,
                        // so an unchanged index keeps its version.
                        if ((keyIndex.keys as ArrayList<Any?>).removeAll(KeyMatchLambda(key, 3))) {
                            keyIndex.version += 1L
                        }
                        val hostImpl = v2 as RegistryHostImpl
                        hostImpl.store.cache.entries.remove(key)
                        v1.dirty = true
                        // The registry is marked dirty and the key's entry is re-resolved and
                        // stored before the checks below, so it is updated even when the case
                        // returns early.
                        val newInfo = NavEntryRegistry.resolve(v2, v4, v3)
                        v1.resolvedEntries[key] = newInfo
                        // This parses as (non-empty string not in the index) OR (inactive info).
                        // For example, an empty v3 with active info passes through to logging.
                        if (v3.length > 0 && !hostImpl.keyIndex.contains(v3) || !newInfo.active) {
                            return Unit
                        }
                        // Logging happens only while the host has an active session.
                        if (hostImpl.activeSession() != null) {
                            val logMessage = EntryLogLambda(v5, v6, v4, 22)
                            EventLog.log(LogSeverity.standard, v6, logMessage, LogChannel.defaultChannel, null)
                        }
                        return Unit
                    }
                }
                return Unit
            }
            17 -> {
                val v1 = first as CursorState
                val v2 = second as OffsetMapper
                val v3 = third as TextEditValue
                val v4 = fourth as TextLayoutProvider
                val v5 = fifth as CursorBrush
                val v6 = arg as ContentDrawScopeImpl
                // The content is drawn first, so the cursor line lands on top of it.
                v6.drawContent()
                val cliffHeight = (v1.alphaState as FloatStateHolder).readValue()
                // An alpha of exactly 0 draws nothing.
                if (cliffHeight == 0f) return Unit
                val canvasSize = v3.selection
                val stableMarker = TextRangeUtils.stableMarker
                // The upper 32 bits of the packed selection are mapped through v2 before the
                // cursor rectangle is looked up. Without a layout, the cursor uses a zero
                // rectangle.
                val baseOriginX = v2.toTransformed((canvasSize shr 32).toInt())
                val middleSize = v4.layoutResult()
                val outlineBounds = if (middleSize != null) middleSize.multiParagraph.cursorRect(baseOriginX) else BoundsRect(0f, 0f, 0f, 0f)
                // The line width is 2dp in pixels, floored, with a minimum of 1. At a density of
                // 2.625 that is 5.25, which floors to 5.
                val clampedMarkerStepPx = Math.floor(v6.toPx(2f).toDouble()).toFloat().coerceAtLeast(1f)
                val sideRadius = clampedMarkerStepPx / 2f
                val minX = outlineBounds.left + sideRadius
                val maxX = Float.fromBits((v6.drawScope.size() shr 32).toInt()) - sideRadius
                // The x position is clamped between sideRadius and the canvas width minus
                // sideRadius. If the canvas is narrower than the line, the lower bound wins.
                val clampedMinX = minX.coerceAtMost(maxX).coerceAtLeast(sideRadius)
                // Odd stroke widths are centred on a half pixel so the line stays sharp
                val originX = if (clampedMarkerStepPx.toInt() % 2 == 1) {
                    Math.floor(clampedMinX.toDouble()).toFloat() + 0.5f
                } else {
                    Math.rint(clampedMinX.toDouble()).toFloat()
                }
                val minBottom = outlineBounds.top
                val start = (originX.toRawBits().toLong() shl 32) or (minBottom.toRawBits().toLong() and 0xffffffffL)
                val maxBottom = outlineBounds.bottom
                // Draws a vertical line from the cursor rectangle's top to its bottom at originX,
                // using the brush, line width and alpha.
                v6.drawLine(
                    v5,
                    start,
                    (originX.toRawBits().toLong() shl 32) or (maxBottom.toRawBits().toLong() and 0xffffffffL),
                    clampedMarkerStepPx,
                    cliffHeight
                )
                return Unit
            }
            // Forwards the steps, config, icons, callback and state to the stepper list builder.
            18 -> return VerticalStepperKt.stepperListContent(
                first as List<*>,
                second as StepperConfig,
                third as StepperActionIcons,
                fourth as Function1<*, *>,
                fifth as StateValue<*>,
                arg as LazyItemsScope
            )
            19 -> {
                val v1 = first as IndicatorStyle
                val v2 = second as IndicatorStyle
                val v3 = third as SizingPolicy
                val v4 = fourth as TransitionSpec
                val v5 = fifth as TransitionSpec
                val v6 = arg as Pair<*, *>
                // The pair's first element is read as a float width and its second as the RTL
                // flag. The returned lambda captures these along with all five styling values.
                val resolvedWidthPx = (v6.first as Number).toFloat()
                val useRtl = v6.second as Boolean
                return IndicatorLayoutLambda(v1, v2, v3, v4, v5, resolvedWidthPx, useRtl)
            }
            else -> {
                // Every caseId outside 0..19, including negative ones, reaches this branch.
                val v1 = first as Function1<WebView, Unit>
                val v2 = second as WebViewState
                val v3 = third as FrameLayout.LayoutParams
                val v4 = fourth as AppWebChromeClient
                val v5 = fifth as AppWebViewClient
                val v6 = arg as Context
                return android.webkit.WebView(v6).apply {
                    // The caller's factory callback runs before the stored settings are applied,
                    // so those settings take precedence over anything it sets.
                    v1(this)
                    WebViewConfigurator.apply(this, v2.settings)
                    layoutParams = v3
                    // Saved state is restored only when present, and before the clients are
                    // attached.
                    v2.savedState?.let {
                        restoreState(it)
                    }
                    // The new view is published into the holder state last, after it is fully
                    // configured.
                    webChromeClient = v4
                    webViewClient = v5
                    (v2.webViewHolder as StateValueImpl<Any?>).value = this
                }
            }
        }
    }

    // Shuts the service down and waits until it has terminated, restoring the interrupt flag if interrupted
    private fun shutdownService(service: java.util.concurrent.ExecutorService, unit: TimeUnit) {
        // Returns without any action for the common pool.
        if (service === ForkJoinPool.commonPool()) return
        var terminated = service.isTerminated
        if (!terminated) {
            service.shutdown()
            var interrupted = false
            while (!terminated) {
                try {
                    // Waits one unit at a time, which is one day as called from case 11, until
                    // termination is reported.
                    terminated = service.awaitTermination(1L, unit)
                } catch (e: InterruptedException) {
                    // Only the first interrupt escalates to shutdownNow. Later interrupts are
                    // absorbed and the wait continues.
                    if (!interrupted) {
                        service.shutdownNow()
                        interrupted = true
                    }
                }
            }
            // Restores the interrupt flag only after termination, so the loop itself is not cut
            // short.
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
