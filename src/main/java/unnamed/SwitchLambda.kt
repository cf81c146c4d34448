/*
 * One Function1 object that stands in for thirty different callbacks, picked by instanceType. Each
 * branch casts the two captured values, closure1 and closure2, and in most branches the invocation
 * argument, to the types it needs, then acts on them. The branches set semantics, place layout
 * items, configure graphics layers and blur effects, register listeners and return dispose
 * objects, or hand everything to another function. The instance holds no mutable state of its own,
 * so all changes land on the captured objects or the argument. If instanceType is paired with
 * values of the wrong types, the failure is a ClassCastException inside invoke.
 */
package unnamed

import android.view.View

import androidx.compose.runtime.State

import com.sollavik.ancode.screen.device.scanDeviceItems
import com.sollavik.ancode.screen.stepCalendarCell

import io.ktor.client.engine.UtilsKt
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.utils.io.ByteWriteChannel

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * instanceType chooses the branch, and closure1 and closure2 are stored untyped. Whoever builds an
 * instance must pair each instanceType with values of exactly the types that branch casts them to.
 * Any value other than 0 through 28 runs the final else branch.
 */
class SwitchLambda(
    val instanceType: Int,
    val closure1: Any?,
    val closure2: Any?
) : Function1<Any?, Any?> {
    // The layout scope is not kept; instances built this way run branch 14.
    constructor(scope: LinkLayoutScope?, range: Span?, holder: LinkStateHolder?) : this(14, range, holder)

    /**
     * Most branches return Unit. Branch 11 returns a PackedOffset, branches 21 to 24 and 28 return
     * dispose objects, branch 7 returns whatever scope.onDraw returns, and the delegating branches
     * return their callee's result.
     */
    override fun invoke(input: Any?): Any? {
        return when (instanceType) {
            // The list, the function and the argument go through unchanged, and the callee's
            // result is returned.
            0 -> scanDeviceItems(
                closure1 as List<*>,
                closure2 as Function1<*, *>,
                input as DeviceListScope
            )

            // The receiver is the invocation argument, so this branch configures semantics on
            // whatever node calls it.
            1 -> {
                val description = closure1 as String?
                val onClick = closure2 as () -> Any?
                val receiver = input as SemanticsReceiver
                val key = SemanticsKeys.orderKey
                // The value 1.0f is written under the order key before the description and the
                // click action are added.
                val order: Float = 1.0f
                receiver.set(key, order)
                // A null description adds no description entry, but the click action is still
                // registered.
                if (description != null) {
                    SemanticsHelpers.setDescription(description, receiver)
                }
                SemanticsHelpers.onClick(receiver, null, ClickAction(26, onClick))
                Unit
            }

            // Turns one scroll event into a single offset for the sink. The delta goes on one
            // axis, chosen by the settings orientation, and the whole offset is multiplied by -1
            // when the event is reversed. For example, delta 30 with reverse set dispatches the
            // chosen axis scaled by -1.
            2 -> {
                val sink = closure1 as NestedScrollSink
                val settings = closure2 as ScrollSettings
                val event = input as ScrollEvent
                val direction = if (event.reverse) -1.0f else 1.0f
                val delta = event.delta
                sink.dispatch(
                    1,
                    OffsetMath.times(
                        if (settings.orientation == ScrollAxis.Horizontal) {
                            OffsetMath.copy(0.0f, 0.0f, 1, delta)
                        } else {
                            OffsetMath.copy(0.0f, 0.0f, 2, delta)
                        },
                        direction
                    )
                )
                Unit
            }

            // The captured BooleanRef, the second captured value and the argument are passed on as
            // they are.
            3 -> `SequencesKt___SequencesKt$minus$1`.a(
                closure1 as Ref.BooleanRef,
                closure2,
                input
            )

            // The callback delivers a result only to the request it was created for. The token is
            // compared by identity, so a result that arrives after holder.pending was replaced by
            // a request with another token is dropped.
            4 -> {
                val holder = closure1 as PendingResultHolder
                val token = closure2
                val result = input as RequestResult?
                val lock = holder.lock
                lock.lock()
                // The unlock in finally runs even when onResult throws, so the holder's lock is
                // never left held.
                try {
                    val pending = holder.pending
                    if (pending?.token === token) {
                        pending!!.result = result
                        holder.onResult()
                    }
                } finally {
                    lock.unlock()
                }
                Unit
            }

            // Places the item at 0, 0 with the layer block captured in LayerHolder. The layer
            // block is read when this runs, not when the instance is built.
            5 -> {
                val item = closure1 as PlaceableItem
                val layer = closure2 as LayerHolder
                PlaceScope.placeWithLayer(input as PlaceScope, item, 0, 0, layer.layerBlock, 4)
                Unit
            }

            // Same placement at 0, 0 as branch 5, but the layer block is a new LayerTransform
            // built around the captured transform state on every call.
            6 -> {
                val item = closure1 as PlaceableItem
                val transform = closure2 as TransformState
                val scope = input as PlaceScope
                PlaceScope.placeWithLayer(scope, item, 0, 0, LayerTransform(21, transform), 4)
                Unit
            }

            // A new path and a fresh snapshot of the draw state are made each time the draw cache
            // is rebuilt. The DrawContent object then draws with those captured values until the
            // next rebuild.
            7 -> {
                val style = closure1 as FillStyle
                val brush = closure2 as OutlineBrush
                val scope = input as DrawCacheScope
                val path = PathFactory.newPath()
                val provider = scope.stateProvider
                val snapshot = (provider.invoke() as DrawState).snapshot()
                scope.onDraw(DrawContent(27, style, brush, snapshot, path))
            }

            // The calendar state, the callback and the cell scope go to stepCalendarCell, and its
            // result is returned.
            8 -> stepCalendarCell(
                closure1 as CalendarState,
                closure2 as () -> Unit,
                input as CalendarCellScope
            )

            // Forwards the pointer event, with the captured target, to the node's dispatcher.
            9 -> {
                val node = closure1 as PointerHandlerNode
                val target = closure2 as PointerHandlerTarget
                val event = input as PointerInput
                node.dispatcher.dispatch(event, target)
                Unit
            }

            // The handshake object, the channel and the possibly null throwable are passed on as
            // they are.
            10 -> TLSClientHandshake.m(
                closure1 as TLSClientHandshake,
                closure2 as ByteWriteChannel,
                input as Throwable?
            )

            // Rounds the difference between the animated value and the target to an integer and
            // stores it as x. For example, current 12.6 and target 5.0 give round(7.6) = 8, so the
            // result is 8L shl 32.
            11 -> {
                val animation = closure1 as AnimatedFloat
                val target = closure2 as State<*>
                // x in the high 32 bits, y left at zero
                val packed = Math.round(
                    (animation.currentValue() as Number).toFloat() - (target.value as Number).toFloat()
                ).toLong() shl 32
                PackedOffset(packed)
            }

            // Scales the incoming packed size by the provider's factor and stores it only if it
            // changed. For example, size 100 x 50 with scale 2 gives 200 x 100.
            12 -> {
                val scaleProvider = closure1 as () -> Any?
                val sizeState = closure2 as MutableValue
                val size = input as PackedSize
                val scale = (scaleProvider.invoke() as Number).toFloat()
                val width = Float.fromBits((size.packed shr 32).toInt()) * scale
                val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * scale
                // Both halves are unpacked and compared separately, so an equal size never
                // triggers a write to the state value.
                if (Float.fromBits(((sizeState.value as PackedSize).packed shr 32).toInt()) != width ||
                    Float.fromBits(((sizeState.value as PackedSize).packed and 0xffffffffL).toInt()) != height
                ) {
                    // Repacks the width's float bits into the high 32 bits and the height's into
                    // the low 32 bits, the same layout the unpacking above reads.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    sizeState.value = PackedSize(packed)
                }
                Unit
            }

            // The action always runs first. The handle is then closed when there is no condition
            // or the condition returns true.
            13 -> {
                val action = closure1 as () -> Any?
                val condition = closure2 as (() -> Any?)?
                val handle = input as Dismissible
                action.invoke()
                if (if (condition != null) (condition.invoke() as Boolean) else true) {
                    handle.close()
                }
                Unit
            }

            // Builds one link style by layering states, each used only when its flag is active.
            // Normal is merged with focused, that result with hovered, and that result with
            // pressed, so later states come in as the merge argument. With flags 5, for example,
            // hovered is null, and the style is normal.merge(focused).merge(null).merge(pressed).
            14 -> {
                val range = closure1 as Span
                val interactions = (closure2 as LinkStateHolder).interactions
                val scope = input as StyleScope
                val link = range.item as LinkItem
                val normal = link.styles()?.normal
                // bit 1 focused, bit 2 hovered, bit 4 pressed
                var focused = if (((interactions as InteractionFlags).activeFlags() and 1) != 0) {
                    link.styles()?.focused
                } else {
                    null
                }
                if (normal != null) {
                    focused = normal.merge(focused)
                }
                var hovered = if (((interactions as InteractionFlags).activeFlags() and 2) != 0) {
                    link.styles()?.hovered
                } else {
                    null
                }
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                val pressed = if (((interactions as InteractionFlags).activeFlags() and 4) != 0) {
                    link.styles()?.pressed
                } else {
                    null
                }
                // If every layer is null, the style is just the pressed style, which may itself be
                // null.
                val style = if (hovered != null) hovered.merge(pressed) else pressed
                val handled = Ref.BooleanRef()
                // The new registration replaces whatever was stored in scope.registration before.
                scope.registration = scope.registry.register(LinkStyleUpdate(handled, range, style, 0))
                Unit
            }

            // Clips the layer to the text range's shape. This happens only when the current layout
            // result was made for the same text and the range still clamps to it. In every other
            // case the layer is left unchanged.
            15 -> {
                val layoutScope = closure1 as LinkLayoutScope
                val range = closure2 as Span
                val layer = input as LayerScope
                val text = layoutScope.text
                val layoutState = layoutScope.layoutState
                val value = (layoutState as SnapshotValue).value as LayoutResult?
                val path = if (text == value?.input?.text) {
                    val result = (layoutState as SnapshotValue).value as LayoutResult?
                    if (result != null) {
                        val paragraphs = result.paragraphs
                        // clampRange may return null, and then no clip is applied.
                        val adjusted = LinkLayoutScope.clampRange(range, result)
                        if (adjusted != null) {
                            val end = adjusted.end
                            val start = adjusted.start
                            val shapePath = result.pathForRange(start, end)
                            val startBounds = result.boundsAt(start)
                            // end is exclusive, so the last character's bounds are read at end -
                            // 1.
                            val last = end - 1
                            val endBounds = result.boundsAt(last)
                            // A range on one line starts at the leftmost of its two end bounds. A
                            // range spanning two or more lines uses 0, so its shape is measured
                            // from the left edge of the text.
                            val left = if (paragraphs.lineAt(start) == paragraphs.lineAt(last)) {
                                Math.min(endBounds.left, startBounds.left)
                            } else {
                                0.0f
                            }
                            val top = startBounds.top
                            // flipping both sign bits negates the packed offset
                            shapePath.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor
                                    0x8000000080000000uL.toLong()
                            )
                            shapePath
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Only a non-null path gives an outline, and setShape and setClip are applied
                // together.
                val outline = if (path != null) PathOutline(2, path) else null
                if (outline != null) {
                    layer.setShape(outline)
                    layer.setClip(true)
                }
                Unit
            }

            // Places two kinds of items. The first list has offsets fixed in advance. The second
            // has providers that are called at placement time. A null provider places its item at
            // offset 0L, and a null list is skipped.
            16 -> {
                val offsets = closure1 as List<*>?
                val providers = closure2 as List<*>?
                val scope = input as PlaceScope
                if (offsets != null) {
                    val size = offsets.size
                    for (i in 0 until size) {
                        val pair = offsets[i] as Pair<*, *>
                        PlaceScope.place(scope, pair.component1() as PlaceableItem, (pair.component2() as PackedOffset).packed)
                    }
                }
                if (providers != null) {
                    val size = providers.size
                    for (i in 0 until size) {
                        val pair = providers[i] as Pair<*, *>
                        val item = pair.component1() as PlaceableItem
                        val provider = pair.component2() as (() -> Any?)?
                        PlaceScope.place(scope, item, if (provider != null) (provider.invoke() as PackedOffset).packed else 0L)
                    }
                }
                Unit
            }

            // Sets up a directional gradient blur on the layer. The blur radius, 10 clamped to the
            // range 0 to 150, is scaled by density, so density 2.5 gives 25. configure and finish
            // always run, and the blur work between them depends on platform support and on
            // state.uniform.
            17 -> {
                val spec = closure1 as GradientBlurSpec
                val config = closure2 as BlurLayerConfig
                val state = input as BlurState
                val radiusX = 10.0f.coerceIn(0.0f, 150.0f)
                val radiusY = 10.0f.coerceIn(0.0f, 150.0f)
                LayerSetup.configure(state, config.layerShape, config.layerTint, config.layerAlpha)
                val density = state.density
                val scaledX = radiusX * density
                val scaledY = radiusY * density
                val curve = spec.curve
                val bandEnd = spec.bandEnd
                val bandStart = spec.bandStart
                val angle = spec.angle
                // When the platform check fails, only the layer configure and finish calls take
                // effect.
                if (PlatformSupport.isSupported()) {
                    if (state.uniform) {
                        val clampedX = scaledX.coerceAtLeast(0.0f)
                        val clampedY = scaledY.coerceAtLeast(0.0f)
                        // For example, a radius of 25 gives sigma 25 * 0.45 * 0.4 = 4.5, and the
                        // level is computed from 20.25.
                        val sigma = Math.max(clampedX, clampedY) * 0.45f * 0.4f
                        val level = BlurMath.downscaleLevel(sigma * sigma)
                        val factor = 1 shl level
                        val pad = (factor * 13).toFloat()
                        // Padding only ever grows, so a smaller blur later does not shrink a
                        // padding already set.
                        if (pad > state.padding) {
                            state.padding = pad
                        }
                        val width = Float.fromBits((state.size shr 32).toInt())
                        val paddedWidth = state.padding * 2.0f + width
                        val height = Float.fromBits((state.size and 0xffffffffL).toInt())
                        val paddedHeight = state.padding * 2.0f + height
                        state.paddedWidth = paddedWidth
                        state.paddedHeight = paddedHeight
                        state.cachedRadiusX = clampedX
                        state.cachedRadiusY = clampedY
                        state.cachedLevel = level
                        state.cachedWidth = paddedWidth
                        state.cachedHeight = paddedHeight
                        // The uniform path stores the cached inputs but no effect. It clears
                        // state.effect after moving the current one to previousEffect.
                        state.cachedEffect = null
                        state.previousEffect = state.effect
                        state.effect = null
                        state.downscale = factor
                    } else {
                        // sign is the sign of scaledX. The non-uniform blur runs when at least one
                        // scaled radius is positive.
                        val sign = if (scaledX < 0.0f) -1 else if (scaledX == 0.0f) 0 else 1
                        if (sign > 0 || !(scaledY <= 0.0f)) {
                            val sigmaX = scaledX * 0.45f
                            val sigmaY = 0.45f * scaledY
                            val varianceX = sigmaX * sigmaX
                            val varianceY = sigmaY * sigmaY
                            val level = BlurMath.downscaleLevel(Math.max(varianceX, varianceY))
                            val factor = 1 shl level
                            val pad = (factor * 13).toFloat()
                            if (pad > state.padding) {
                                state.padding = pad
                            }
                            val width = Float.fromBits((state.size shr 32).toInt())
                            val height = Float.fromBits((state.size and 0xffffffffL).toInt())
                            val doubledPadding = state.padding * 2.0f
                            val paddedWidth = doubledPadding + width
                            val paddedHeight = doubledPadding + height
                            state.paddedWidth = paddedWidth
                            state.paddedHeight = paddedHeight
                            var effect = state.cachedEffect
                            // rebuild only when an input of the cached effect changed
                            if (effect == null ||
                                (state.cachedRadiusX != scaledX || state.cachedRadiusY != scaledY ||
                                    state.cachedWidth != paddedWidth || state.cachedHeight != paddedHeight) ||
                                (state.cachedLevel != level || state.cachedAngle != angle ||
                                    state.cachedStart != bandStart || state.cachedEnd != bandEnd ||
                                    state.cachedCurve != curve)
                            ) {
                                // The variances are adjusted for the downscale level before they
                                // are turned into kernel radii.
                                val scaledVarianceX = BlurMath.scaledVariance(varianceX, level)
                                val scaledVarianceY = BlurMath.scaledVariance(varianceY, level)
                                val packedSize = (paddedWidth.toRawBits().toLong() shl 32) or
                                    (paddedHeight.toRawBits().toLong() and 0xffffffffL)
                                val padding = state.padding
                                if (sign <= 0 && scaledY <= 0.0f) {
                                    effect = null
                                } else {
                                    // The padded size divided by the downscale factor, at least 1,
                                    // gives the largest sample coordinate. The shader receives
                                    // this value minus 0.5.
                                    val maxX = (Float.fromBits((packedSize shr 32).toInt()).toInt() / factor)
                                        .coerceAtLeast(1).toFloat()
                                    val maxY = (Float.fromBits((packedSize and 0xffffffffL).toInt()).toInt() / factor)
                                        .coerceAtLeast(1).toFloat()
                                    // Converts the angle from degrees to radians, then takes
                                    // cosine and sine as the gradient axis.
                                    val radians = angle * 0.017453292519943295
                                    val axisX = Math.cos(radians).toFloat()
                                    val axisY = Math.sin(radians).toFloat()
                                    // minProjection and projectionRange are the smallest
                                    // projection and the span of the unpadded rectangle's corners
                                    // on the axis. bandStart and bandEnd are fractions of that
                                    // span. For example, angle 90, height 200, padding 26, factor
                                    // 2 and a band of 0.25 to 0.75 give bandFrom (50 + 26) / 2 =
                                    // 38 and bandTo (150 + 26) / 2 = 88.
                                    val minProjection = (if (axisX > 0.0f) 0.0f else axisX * width) +
                                        (if (axisY > 0.0f) 0.0f else axisY * height)
                                    val projectionRange = (if (axisX > 0.0f) axisX * width else 0.0f) +
                                        (if (axisY > 0.0f) axisY * height else 0.0f) - minProjection
                                    val paddingShift = (axisX + axisY) * padding
                                    val scale = factor.toFloat()
                                    val bandFrom = (bandStart * projectionRange + minProjection + paddingShift) / scale
                                    var bandTo = (projectionRange * bandEnd + minProjection + paddingShift) / scale
                                    // Keeps the two band ends at least 0.001 apart when start and
                                    // end fall on the same point.
                                    if (Math.abs(bandTo - bandFrom) < 0.001f) {
                                        bandTo = bandFrom + 0.001f
                                    }
                                    // The kernel radius is twice the standard deviation minus one,
                                    // clamped to 0 to 24. A pass is built only when its radius
                                    // reaches 0.5.
                                    val kernelRadiusX = (Math.sqrt(scaledVarianceX.toDouble()).toFloat() * 2.0f - 1.0f)
                                        .coerceIn(0.0f, 24.0f)
                                    val kernelRadiusY = (Math.sqrt(scaledVarianceY.toDouble()).toFloat() * 2.0f - 1.0f)
                                        .coerceIn(0.0f, 24.0f)
                                    val clampedCurve = curve.coerceIn(0.05f, 20.0f)
                                    val horizontal = if (scaledX > 0.0f && kernelRadiusX >= 0.5f) {
                                        val samples = GaussianKernel.sampleCount(kernelRadiusX)
                                        // The shader key includes the factor and the sample count,
                                        // so each distinct pair is requested under its own key.
                                        val handle = state.shader(
                                            KeyBuilder.build("LMPGaussLoop_H_d", factor, samples, "_t"),
                                            GaussianKernel.source(samples, false)
                                        )
                                        val wrapper = handle as RuntimeShaderWrapper
                                        wrapper.shader.setFloatUniform("in_maxCoord", maxX - 0.5f, maxY - 0.5f)
                                        wrapper.shader.setFloatUniform("in_step", 1.0f, 0.0f)
                                        wrapper.shader.setFloatUniform("in_maxRadius", kernelRadiusX)
                                        wrapper.shader.setFloatUniform("in_gradAxis", axisX, axisY)
                                        wrapper.shader.setFloatUniform("in_gradBand", bandFrom, bandTo)
                                        wrapper.shader.setFloatUniform("in_curve", clampedCurve)
                                        wrapper.shader.setFloatUniform("in_noise", 0.0f)
                                        EffectFactory.fromShader(handle)
                                    } else {
                                        null
                                    }
                                    if (scaledY > 0.0f && kernelRadiusY >= 0.5f) {
                                        val samples = GaussianKernel.sampleCount(kernelRadiusY)
                                        val handle = state.shader(
                                            KeyBuilder.build("LMPGaussLoop_V_d", factor, samples, "_t"),
                                            GaussianKernel.source(samples, false)
                                        )
                                        val wrapper = handle as RuntimeShaderWrapper
                                        wrapper.shader.setFloatUniform("in_maxCoord", maxX - 0.5f, maxY - 0.5f)
                                        wrapper.shader.setFloatUniform("in_step", 0.0f, 1.0f)
                                        wrapper.shader.setFloatUniform("in_maxRadius", kernelRadiusY)
                                        wrapper.shader.setFloatUniform("in_gradAxis", axisX, axisY)
                                        wrapper.shader.setFloatUniform("in_gradBand", bandFrom, bandTo)
                                        wrapper.shader.setFloatUniform("in_curve", clampedCurve)
                                        wrapper.shader.setFloatUniform("in_noise", 0.0f)
                                        // With both passes present, the horizontal effect comes
                                        // first in the chain and the vertical pass follows it.
                                        if (horizontal != null) {
                                            effect = EffectFactory.chain(horizontal, EffectFactory.fromShader(handle))
                                        } else {
                                            effect = EffectFactory.fromShader(handle)
                                        }
                                    } else {
                                        effect = horizontal
                                    }
                                }
                                // Every input checked by the rebuild condition is saved here,
                                // including a null effect. An unchanged blur therefore reuses
                                // cachedEffect on later calls.
                                state.cachedRadiusX = scaledX
                                state.cachedRadiusY = scaledY
                                state.cachedWidth = paddedWidth
                                state.cachedHeight = paddedHeight
                                state.cachedLevel = level
                                state.cachedAngle = angle
                                state.cachedStart = bandStart
                                state.cachedEnd = bandEnd
                                state.cachedCurve = curve
                                state.cachedEffect = effect
                            }
                            // A new effect is appended after any effect already on the state,
                            // rather than replacing it.
                            if (effect != null) {
                                state.downscale = factor
                                val current = state.effect
                                state.effect = if (current != null) EffectFactory.chain(current, effect) else effect
                            }
                        }
                    }
                }
                // Runs on every path, including when no effect was produced.
                LayerFinisher.finish(state, config)
                Unit
            }

            // Places at 0, 0 with a new PlacementLayer built around the captured animator on each
            // call.
            18 -> {
                val item = closure1 as PlaceableItem
                val animator = closure2 as PlacementAnimator
                val scope = input as PlaceScope
                PlaceScope.placeWithLayer(scope, item, 0, 0, PlacementLayer(12, animator), 4)
                Unit
            }

            // Adds a long-click semantics action labelled "Show tooltip". The action is backed by
            // the captured scope and controller.
            19 -> {
                val scope = closure1 as CoroutineScope
                val tooltip = closure2 as TooltipController
                val receiver = input as SemanticsReceiver
                SemanticsHelpers.onLongClick(receiver, "Show tooltip", TooltipAction(scope, tooltip, 1))
                Unit
            }

            // The same scale value is applied to X and Y, and all three State values are read each
            // time this block runs.
            20 -> {
                val scaleState = closure1 as State<*>
                val alphaState = closure2 as State<*>
                val layer = input as LayerScope
                layer.setScaleX((scaleState.value as Number).toFloat())
                layer.setScaleY((scaleState.value as Number).toFloat())
                layer.setAlpha((alphaState.value as Number).toFloat())
                Unit
            }

            // UNDISPATCHED starts the block in the calling thread at once, up to its first
            // suspension point. The returned EmptyDispose is built from the constant 7 alone,
            // without the scope or the host.
            21 -> {
                val scope = closure1 as CoroutineScope
                val host = closure2 as EffectHost
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = HostLaunchBlock(host, null))
                EmptyDispose(7)
            }

            // Adds the observer now and returns a DisposeAction that holds both the host and the
            // observer.
            22 -> {
                val host = closure1 as EffectHost
                val observer = closure2 as HostObserver
                host.observers.add(observer)
                DisposeAction(11, host, observer)
            }

            // Same pattern as branch 22, but for the host's handlers list.
            23 -> {
                val host = closure1 as EffectHost
                val handler = closure2 as HostHandler
                host.handlers.add(handler)
                DisposeAction(13, host, handler)
            }

            // Registers nothing and only returns a DisposeAction that holds the observer and the
            // entry.
            24 -> {
                val observer = closure1 as HostObserver
                val entry = closure2 as ObserverEntry
                DisposeAction(12, observer, entry)
            }

            // Keeps the table in step with the entry's active flag. Active entries are stored
            // under the key and inactive ones are removed. The check and the write happen under
            // one synchronized block on the lock.
            25 -> {
                val guarded = closure1 as GuardedMap
                val key = closure2 as CacheKey
                val entry = input as CacheEntry
                val lock = guarded.lock as LockToken
                synchronized(lock) {
                    val active = entry.isActive()
                    val table = guarded.entries as EntryTable
                    if (active) {
                        table.put(key, entry)
                    } else {
                        table.remove(key)
                    }
                }
                Unit
            }

            26 -> {
                val delta = closure1 as PendingDelta
                val consumer = closure2 as (Float) -> Any?
                val pending = delta.pending
                // pending is reset before the consumer runs, so any amount the consumer adds
                // during the call is kept for the next call. For example, 3.5 is passed and the
                // field is left at 0.
                delta.pending = 0.0f
                consumer.invoke(pending)
                Unit
            }

            // The headers, the outgoing content and the builder are passed on as they are.
            27 -> UtilsKt.a(
                closure1 as Headers,
                closure2 as OutgoingContent,
                input as HeadersBuilder
            )

            // Attaches the view now and returns a DisposeAction that holds both the attacher and
            // the view.
            28 -> {
                val attacher = closure1 as ViewAttacher
                val view = closure2 as View
                attacher.attach(view)
                DisposeAction(14, attacher, view)
            }

            else -> {
                // Same as branch 9, but with gesture handler types. Any instanceType that is not
                // listed above lands here.
                val node = closure1 as GestureHandlerNode
                val target = closure2 as GestureHandlerTarget
                val event = input as PointerInput
                node.dispatcher.dispatch(event, target)
                Unit
            }
        }
    }
}
