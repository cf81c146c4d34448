/*
 * Dispatches on caseId to one of many unrelated callbacks that share a single class: blur-layer
 * setup, child placement, state and callback registration, cache updates, database writes,
 * composition attachment and HTTP request building. Each instance fixes its case and two captured
 * values at construction, and the argument to invoke supplies the per-call receiver. The blur case
 * keeps its cache in fields of the layer scope. It compares the stored inputs with the new ones
 * before rebuilding its shader effects.
 */
package unnamed

import android.os.Looper
import android.view.View

import androidx.camera.camera2.impl.UseCaseManager

import com.sollavik.ancode.api_contract.ChatRequest
import com.sollavik.ancode.api_contract._AuthApiImpl
import com.sollavik.ancode.api_contract._ChatApiImpl
import com.sollavik.ancode.data.dto.ChangePasswordDTO
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.dto.SupportFeedbackDTO
import com.sollavik.ancode.data.dto.UpdateProfileDTO

import io.ktor.client.engine.UtilsKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// One function object serving several unrelated lambdas, selected by caseId.
class MultiCaseLambda(
    val caseId: Int,
    val captured1: Any?,
    val captured2: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts captured1, captured2 and p1 to the types that case expects, so a
     * mismatched caseId and capture pairing fails with ClassCastException only when invoked. Most
     * branches return Unit, others return effect results, a row count or the delegated call's
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 through 28, negatives included, falls to the final else branch and
        // builds a chat request.
        return when (caseId) {
            0 -> {
                val spec = captured1 as GradientBlurSpec
                val node = captured2 as BlurNode
                val scope = p1 as BlurLayerScope

                // Both radii are the constant 10 clamped to 0..150, so they stay 10. With density
                // 2.5 each becomes 25 px below.
                val clippedRadiusPx = 10.0f.coerceIn(0.0f, 150.0f)
                val maxSupportedRadius = 10.0f.coerceIn(0.0f, 150.0f)
                BlurLayerSetup.configure(scope, node.style, node.shape, node.clip)
                val density = scope.density
                val radiusX = clippedRadiusPx * density
                val radiusY = maxSupportedRadius * density
                val curve = spec.curve
                val end = spec.end
                val start = spec.start
                val angle = spec.angle
                // Without shader support only the configure call above and the finish call below
                // run, and no blur effect is attached.
                if (ShaderSupport.isSupported()) {
                    // The dirty path sizes the padding from the larger radius with an extra 0.4
                    // factor and records the radii and padded size. It then drops the cached
                    // effect, moves the current anchor into topAnchor and clears anchor. No shader
                    // is built on this path.
                    if (scope.isDirty) {
                        val clampedX = radiusX.coerceAtLeast(0.0f)
                        val clampedY = radiusY.coerceAtLeast(0.0f)
                        // For example, radii of 25 give 25 * 0.45 * 0.4 = 4.5, whose square is
                        // passed on to downscaleExponent.
                        val requiredRadius = max(clampedX, clampedY) * 0.45f * 0.4f
                        val exponent = BlurMath.downscaleExponent(requiredRadius * requiredRadius)
                        // An exponent of 2 gives a downscale of 4 and a padding of 4 * 13 = 52.
                        val downscale = 1 shl exponent
                        val padding = (downscale * 13).toFloat()
                        // The offset only ever grows here, so a smaller blur never shrinks padding
                        // set by an earlier, larger one.
                        if (padding > scope.offset) {
                            scope.offset = padding
                        }
                        val width = Float.fromBits((scope.size shr 32).toInt())
                        // The left and right fields receive the padded width and height, not
                        // edges. A width of 100 with offset 52 gives 100 + 104 = 204.
                        val left = scope.offset * 2.0f + width
                        val height = Float.fromBits((scope.size and 0xffffffffL).toInt())
                        val right = scope.offset * 2.0f + height
                        scope.left = left
                        scope.right = right
                        scope.translationY = clampedX
                        scope.scaleX = clampedY
                        scope.visibilityMode = exponent
                        scope.scaleY = left
                        scope.rotation = right
                        scope.leftAnchor = null
                        scope.topAnchor = scope.anchor
                        scope.anchor = null
                        scope.index = downscale
                    } else if (!(radiusX <= 0.0f) || !(radiusY <= 0.0f)) {
                        val requiredRadiusX = radiusX * 0.45f
                        val requiredRadiusY = 0.45f * radiusY
                        val requiredRadiusX2 = requiredRadiusX * requiredRadiusX
                        val requiredRadiusY2 = requiredRadiusY * requiredRadiusY
                        val vm = BlurMath.downscaleExponent(max(requiredRadiusX2, requiredRadiusY2))
                        val downscale = 1 shl vm
                        val padding = (downscale * 13).toFloat()
                        if (padding > scope.offset) {
                            scope.offset = padding
                        }
                        val width = Float.fromBits((scope.size shr 32).toInt())
                        val height = Float.fromBits((scope.size and 0xffffffffL).toInt())
                        val doubledOffset = scope.offset * 2.0f
                        val left = doubledOffset + width
                        val right = doubledOffset + height
                        scope.left = left
                        scope.right = right

                        // Cache check: rebuild the effect only when one of its inputs changed
                        var effect = scope.leftAnchor
                        // The cached effect in leftAnchor is reused only when all nine stored
                        // inputs match the current radii, padded size, exponent, angle, start, end
                        // and curve. Any single difference rebuilds it.
                        if (effect == null || (scope.translationY != radiusX || scope.scaleX != radiusY ||
                                    scope.scaleY != left || scope.rotation != right ||
                                    scope.visibilityMode != vm || scope.alpha != angle ||
                                    scope.elevation != start || scope.cameraDistance != end ||
                                    scope.pivotX != curve)
                        ) {
                            val scaledX2 = BlurMath.scaledRadiusSquared(requiredRadiusX2, vm)
                            val scaledY2 = BlurMath.scaledRadiusSquared(requiredRadiusY2, vm)
                            // The padded width and height are packed in the same high/low
                            // float-bit layout that scope.size uses.
                            val packedSize = (left.toRawBits().toLong() shl 32) or
                                    (right.toRawBits().toLong() and 0xffffffffL)
                            val offset = scope.offset
                            if (radiusX <= 0.0f && radiusY <= 0.0f) {
                                effect = null
                            } else {
                                // The size is in downscaled pixels with a floor of 1. A padded
                                // width of 204 and a downscale of 4 gives 51.
                                val maxX = (Float.fromBits((packedSize shr 32).toInt()).toInt() / downscale)
                                    .coerceAtLeast(1).toFloat()
                                val maxY = (Float.fromBits((packedSize and 0xffffffffL).toInt()).toInt() / downscale)
                                    .coerceAtLeast(1).toFloat()
                                // Degrees to radians
                                val radians = angle * 0.017453292519943295
                                val axisX = cos(radians).toFloat()
                                val axisY = sin(radians).toFloat()
                                // Projection of the layer onto the gradient axis
                                val bandMin = (if (axisX > 0.0f) 0.0f else axisX * width) +
                                        (if (axisY > 0.0f) 0.0f else axisY * height)
                                val bandLength = (if (axisX > 0.0f) axisX * width else 0.0f) +
                                        (if (axisY > 0.0f) axisY * height else 0.0f) - bandMin
                                // The padding offset is projected onto the axis so the band lines
                                // up with the padded layer rather than its unpadded origin.
                                val bandShift = (axisX + axisY) * offset
                                val scale = downscale.toFloat()
                                // With width 100, offset 52, downscale 4, start 0 and end 1 at
                                // angle 0, bandStart = 52 / 4 = 13 and bandEnd = 152 / 4 = 38.
                                val bandStart = (start * bandLength + bandMin + bandShift) / scale
                                val rawBandEnd = (bandLength * end + bandMin + bandShift) / scale
                                // Nearly equal ends are forced 0.001 apart so the band never has
                                // zero width.
                                val bandEnd = if (abs(rawBandEnd - bandStart) < 0.001f) bandStart + 0.001f else rawBandEnd
                                // The kernel radius is limited to 0..24. A pass is built only when
                                // its kernel reaches 0.5 and its radius is positive.
                                val kernelX = (sqrt(scaledX2) * 2.0f - 1.0f).coerceIn(0.0f, 24.0f)
                                val kernelY = (sqrt(scaledY2) * 2.0f - 1.0f).coerceIn(0.0f, 24.0f)
                                // The curve is kept within 0.05..20 before it reaches the shader.
                                val clampedCurve = curve.coerceIn(0.05f, 20.0f)
                                val horizontal: ShaderBlurEffect?
                                if (radiusX > 0.0f && kernelX >= 0.5f) {
                                    // The name passed to obtainShader varies with the direction,
                                    // downscale and step count, so each combination asks for its
                                    // own program.
                                    val steps = GaussKernel.radiusSteps(kernelX)
                                    val program = scope.obtainShader(
                                        TextUtil.concat("LMPGaussLoop_H_d", downscale, steps, "_t"),
                                        GaussKernel.loopShaderSource(steps, false)
                                    )
                                    val shader = (program as RuntimeShaderProgram).shader
                                    // Both shader passes share these uniforms. Only in_step
                                    // differs, (1, 0) for horizontal and (0, 1) for vertical,
                                    // along with the kernel radius.
                                    shader.setFloatUniform("in_maxCoord", maxX - 0.5f, maxY - 0.5f)
                                    shader.setFloatUniform("in_step", 1.0f, 0.0f)
                                    shader.setFloatUniform("in_maxRadius", kernelX)
                                    shader.setFloatUniform("in_gradAxis", axisX, axisY)
                                    shader.setFloatUniform("in_gradBand", bandStart, bandEnd)
                                    shader.setFloatUniform("in_curve", clampedCurve)
                                    shader.setFloatUniform("in_noise", 0.0f)
                                    horizontal = BlurEffects.fromShader(program)
                                } else {
                                    horizontal = null
                                }
                                if (radiusY > 0.0f && kernelY >= 0.5f) {
                                    val steps = GaussKernel.radiusSteps(kernelY)
                                    val program = scope.obtainShader(
                                        TextUtil.concat("LMPGaussLoop_V_d", downscale, steps, "_t"),
                                        GaussKernel.loopShaderSource(steps, false)
                                    )
                                    val shader = (program as RuntimeShaderProgram).shader
                                    shader.setFloatUniform("in_maxCoord", maxX - 0.5f, maxY - 0.5f)
                                    shader.setFloatUniform("in_step", 0.0f, 1.0f)
                                    shader.setFloatUniform("in_maxRadius", kernelY)
                                    shader.setFloatUniform("in_gradAxis", axisX, axisY)
                                    shader.setFloatUniform("in_gradBand", bandStart, bandEnd)
                                    shader.setFloatUniform("in_curve", clampedCurve)
                                    shader.setFloatUniform("in_noise", 0.0f)
                                    // With both passes present the horizontal pass is chained
                                    // first and the vertical second. Otherwise the single pass
                                    // that exists is used.
                                    effect = if (horizontal != null) {
                                        BlurEffects.chain(horizontal, BlurEffects.fromShader(program))
                                    } else {
                                        BlurEffects.fromShader(program)
                                    }
                                } else {
                                    // If the vertical pass is skipped, the effect is the
                                    // horizontal pass alone, which is null when that pass was
                                    // skipped too.
                                    effect = horizontal
                                }
                            }
                            // These fields store the inputs that the comparison above checks on
                            // the next call, and leftAnchor keeps the effect built from them.
                            scope.translationY = radiusX
                            scope.scaleX = radiusY
                            scope.scaleY = left
                            scope.rotation = right
                            scope.visibilityMode = vm
                            scope.alpha = angle
                            scope.elevation = start
                            scope.cameraDistance = end
                            scope.pivotX = curve
                            scope.leftAnchor = effect
                        }
                        // A non-null effect is appended after any effect already in anchor, and
                        // index records the downscale it was built for.
                        if (effect != null) {
                            scope.index = downscale
                            val current = scope.anchor
                            scope.anchor = if (current != null) BlurEffects.chain(current, effect) else effect
                        }
                    }
                }
                // This runs on every path, whether shaders are supported or not and whether the
                // scope was dirty or not.
                BlurDrawing.finish(scope, node)
                Unit
            }

            1 -> {
                val child = captured1 as MeasuredChild
                val node = captured2 as LayerBlockNode
                // The child is placed at the origin, with a CaseLambda built from the node passed
                // as the layer block.
                PlacementContext.placeWithLayerDefault(p1 as PlacementContext, child, 0, 0, CaseLambda(8, node), 4)
                Unit
            }

            2 -> {
                val action = captured1 as (FloatReceiver, Float) -> Any?
                action.invoke(captured2 as FloatReceiver, p1 as Float)
                Unit
            }

            3 -> {
                // The high 32 bits go to the first holder and the low 32 bits to the second. For
                // (3L shl 32) or 5 they set 3 and 5, and toInt keeps a negative low half signed.
                val packed = (p1 as PackedIntPair).packed
                (captured1 as IntHolderImpl).setIntValue((packed shr 32).toInt())
                (captured2 as IntHolderImpl).setIntValue((packed and 0xffffffffL).toInt())
                Unit
            }

            4 -> {
                val scope = captured1 as CoroutineScope
                val controller = captured2 as TooltipController
                // This registers a long-click semantics action labelled "Show tooltip" whose
                // handler is a ScopedAction holding the scope and the controller.
                SemanticsHelpers.onLongClick(p1 as SemanticsReceiver, "Show tooltip", ScopedAction(scope, controller, 2))
                Unit
            }

            5 -> {
                val scaleState = captured1 as ValueState
                val alphaState = captured2 as ValueState
                val layer = p1 as LayerProperties
                // The same scale state drives both axes, so the layer always scales uniformly.
                // Alpha comes from the second state.
                layer.setScaleX((scaleState.value as Number).toFloat())
                layer.setScaleY((scaleState.value as Number).toFloat())
                layer.setAlpha((alphaState.value as Number).toFloat())
                Unit
            }

            6 -> {
                val scope = captured1 as CoroutineScope
                val registry = captured2 as CallbackRegistry
                // CoroutineStart.UNDISPATCHED runs the block in the calling thread until its first
                // suspension, before launch returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = CaseSuspendLambda(registry, null, 4))
                PlainEffectResult(9)
            }

            7 -> {
                val registry = captured1 as CallbackRegistry
                val callback = captured2 as RegisteredCallback
                // The callback is added to the registry's list, and the returned CaseEffectResult
                // is built with the same registry and callback.
                registry.callbacks.add(callback)
                CaseEffectResult(12, registry, callback)
            }

            8 -> {
                val registry = captured1 as CallbackRegistry
                val listener = captured2 as RegisteredListener
                // This mirrors case 7 for listeners, using a different first argument for the
                // result.
                registry.listeners.add(listener)
                CaseEffectResult(10, registry, listener)
            }

            9 -> CaseEffectResult(11, captured1, captured2)

            10 -> {
                val holder = captured1 as SynchronizedCache
                val key = captured2 as CacheKey
                val value = p1 as CacheValue
                // The cacheable check and the write both happen under the holder's lock. A value
                // that is no longer cacheable removes any earlier entry for the key instead of
                // leaving a stale one.
                synchronized(holder.lock) {
                    val cacheable = value.isCacheable()
                    val entries = holder.entries
                    if (cacheable) {
                        entries.put(key, value)
                    } else {
                        entries.remove(key)
                    }
                }
                Unit
            }

            11 -> {
                val accumulator = captured1 as DeltaAccumulator
                val consumer = captured2 as (Float) -> Any?
                val delta = accumulator.pendingDelta
                // The pending delta is cleared before the consumer runs, so anything added to it
                // during the call stays pending for the next run.
                accumulator.pendingDelta = 0.0f
                consumer.invoke(delta)
                Unit
            }

            // Cases 12 and 13 return whatever the delegated call returns, rather than Unit.
            12 -> UseCaseManager.b(captured1 as UseCaseManager, captured2 as Job, p1 as Throwable)

            13 -> UtilsKt.a(captured1 as Headers, captured2 as OutgoingContent, p1 as HeadersBuilder)

            14 -> {
                val attacher = captured1 as ViewAttacher
                val view = captured2 as View
                // The view is attached first, then a result holding the attacher and the view is
                // returned.
                attacher.attach(view)
                CaseEffectResult(13, attacher, view)
            }

            15 -> {
                (captured1 as WorkTagStore).insertAdapter.insert(p1 as DbConnection, captured2 as WorkTagRow)
                Unit
            }

            16 -> {
                (captured1 as WorkNameStore).insertAdapter.insert(p1 as DbConnection, captured2 as WorkNameRow)
                Unit
            }

            17 -> {
                val state = captured1 as WorkState
                val id = captured2 as String
                val connection = p1 as DbConnection
                // The row count is read after step and before the statement closes. The finally
                // block closes the statement even if binding or stepping throws. Parameters are
                // numbered from 1.
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                // The state is stored as the integer produced by StateConverters, and the number
                // of changed rows is returned.
                val changed = try {
                    statement.bindLong(1, StateConverters.toInt(state).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    ConnectionUtil.changedRows(connection)
                } finally {
                    statement.close()
                }
                changed
            }

            18 -> {
                val data = captured1 as WorkData
                val id = captured2 as String
                val connection = p1 as DbConnection
                // The output is stored as the serialized byte array. Unlike case 17, no row count
                // is returned.
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    statement.bindBlob(1, DataSerializer.toByteArray(data))
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            19 -> {
                (captured1 as WorkProgressStore).insertAdapter.insert(p1 as DbConnection, captured2 as WorkProgressRow)
                Unit
            }

            20 -> {
                (captured1 as SystemIdStore).insertAdapter.insert(p1 as DbConnection, captured2 as SystemIdRow)
                Unit
            }

            21 -> {
                val wrapper = captured1 as CompositionWrapper
                val content = captured2 as ComposableBlock
                val owners = p1 as AttachedOwners
                // Nothing happens once the wrapper is disposed. Otherwise the content is always
                // recorded in lastContent first.
                if (!wrapper.disposed) {
                    val lifecycleOwner = owners.lifecycleOwner()
                    val view = owners.view
                    val lifecycle = lifecycleOwner.lifecycle
                    wrapper.lastContent = content
                    // On the first call the wrapper only registers itself as an observer, and
                    // content is not set directly on this path.
                    if (wrapper.addedLifecycle == null) {
                        // Observers must be added on the view's thread
                        if (Looper.myLooper() != view.handler.looper) {
                            view.post(CaseRunnable(9, wrapper, lifecycle))
                        } else {
                            wrapper.addedLifecycle = lifecycle
                            lifecycle.addObserver(wrapper)
                        }
                    } else if ((lifecycle as TrackedLifecycle).currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                        val original = wrapper.original
                        val block = ContentLambda(wrapper, owners, content, 17)
                        original.setContent(ComposableBlock(-1723985096, true, block))
                    }
                }
                Unit
            }

            22 -> {
                (p1 as PlacementContext).placeAt(captured1 as MeasuredChild, 0, 0, (captured2 as ZIndexNode).zIndex)
                Unit
            }

            23 -> {
                (p1 as PlacementContext).placeAt(captured1 as MeasuredChild, 0, 0, (captured2 as ZIndexElementNode).zIndex)
                Unit
            }

            // Cases 24 through 28 pass the captured DTO or string and the API instance to the
            // matching request builder on the given HttpRequestBuilder.
            24 -> _AuthApiImpl.updateProfileRequest(captured1 as UpdateProfileDTO, captured2 as _AuthApiImpl, p1 as HttpRequestBuilder)

            25 -> _AuthApiImpl.changePasswordRequest(captured1 as ChangePasswordDTO, captured2 as _AuthApiImpl, p1 as HttpRequestBuilder)

            26 -> _AuthApiImpl.supportFeedbackRequest(captured1 as SupportFeedbackDTO, captured2 as _AuthApiImpl, p1 as HttpRequestBuilder)

            27 -> _AuthApiImpl.loginRequest(captured1 as LoginDTO, captured2 as _AuthApiImpl, p1 as HttpRequestBuilder)

            28 -> _AuthApiImpl.requestWithParameter(captured1 as _AuthApiImpl, captured2 as String, p1 as HttpRequestBuilder)

            else -> _ChatApiImpl.chatRequest(captured1 as ChatRequest, captured2 as _ChatApiImpl, p1 as HttpRequestBuilder)
        }
    }
}
