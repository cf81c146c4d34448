/*
 * Packs many small callbacks into one Function1: kind picks a branch at construction, payload
 * holds the captured object, and the invoke argument is the per-call input. Each branch casts
 * payload and argument to the types it expects, so a kind paired with the wrong payload throws
 * ClassCastException on the first call. Some branches only forward to a helper elsewhere, such as
 * the request builders, the TLS and Ktor helpers or the bills screen. Others do small UI work
 * inline: drawing, clamped scrolling, drop filtering, window setup and calendar paging.
 */
package unnamed

import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.speech.tts.Voice
import android.view.ViewParent
import android.view.Window
import com.sollavik.ancode.api_contract._ChatApiImpl
import com.sollavik.ancode.api_contract._ConfigApiImpl
import com.sollavik.ancode.api_contract._DeviceApiImpl
import com.sollavik.ancode.api_contract._HealthArchiveApiImpl
import com.sollavik.ancode.api_contract._SportTrackApiImpl
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengOperationViewModel
import com.sollavik.ancode.network._ServerApiImpl
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt
import com.sollavik.ancode.screen.plan.UsageBillsState
import io.ktor.client.engine.cio.UtilsKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.utils.io.ByteWriteChannel
import java.security.Signature
import java.util.Objects
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.tasks.TasksKt
import nl.dravevik.tts.utils.VoiceAndroidModern

/**
 * kind selects the invoke branch; any value not matched below, including 29 and negative values,
 * runs the last branch.
 */
public class DispatchLambda(
    val kind: Int,
    val payload: Any?,
    ) :
    Function1<Any?, Any?> {

    /**
     * Builds a kind 7 instance whose payload is another DispatchLambda, which then receives the
     * menu data of traversed nodes.
     */
    public constructor(target: DispatchLambda, dispatcher: ReferenceDispatcher) : this(7, target)


    override fun invoke(p1: Any?): Any? {
        val arg = p1
        val target = payload
        when (kind) {
            // Kinds 0 to 3 pass the payload and argument unchanged to TLSClientHandshake helpers
            // and return whatever those return.
            0 -> return TLSClientHandshake.c(target as Signature, arg as PacketWriter)

            1 -> return TLSClientHandshake.e(target as HandshakeDigest, arg as PacketOutput)

            2 -> return TLSClientHandshake.f(target as TLSClientHandshake, arg as PacketOutput)

            3 -> return TLSClientHandshake.b(target as PacketWriter, arg as PacketOutput)

            // Kind 4 hands the payload and the Throwable to TasksKt.b.
            4 -> return TasksKt.b(target as CancellationSource, arg as Throwable)

            5 -> {
                val drawable = target as Drawable
                val scope = arg as PaintScope
                // Kind 5 draws the drawable into the scope's current canvas. The high 32 bits of
                // packedSize become the right edge and the low 32 bits the bottom edge, each float
                // truncated toward zero, so 120.9f gives 120.
                val canvas = scope.paintContext().currentCanvas()
                // The size is two floats packed into one long.
                drawable.setBounds(0, 0, Float.fromBits((scope.packedSize() shr 32).toInt()).toInt(), Float.fromBits((scope.packedSize() and 0xFFFFFFFF).toInt()).toInt())
                // Drawable.draw takes an android.graphics.Canvas, so the scope's canvas goes
                // through CanvasInterop.nativeCanvasOf first.
                drawable.draw(CanvasInterop.nativeCanvasOf(canvas))
                return Unit
            }

            6 -> {
                // Kind 6 calls the argument function with the payload and returns Unit, dropping
                // that function's own result.
                val actionTarget = target as ActionTarget
                (arg as Function1<ActionTarget, Any?>).invoke(actionTarget)
                return Unit
            }

            7 -> {
                val handler = target as DispatchLambda
                val node = arg as TraverseTarget
                // Only MenuDataNode carries menu data. A match hands that data to the wrapped
                // handler and returns true. Any other node goes to ErrorReporter.illegalState and
                // yields null if that call returns.
                if (node is MenuDataNode) {
                    handler.invoke(node.menuData)
                    return true
                }
                ErrorReporter.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                return null
            }

            8 -> {
                val controller = target as SelectionController
                val source = arg as LayoutCoords
                // Kind 8 passes the stored offset, or ContentOffset.ZERO when none is set, to
                // GeometryMath.transform together with the controller's layout coordinates and
                // source.
                val value = (controller.layoutState.offsetState.value as ContentOffset?) ?: ContentOffset.ZERO
                val coordinates = controller.layoutHolder.coordinates()
                if (coordinates != null) {
                    return GeometryMath.transform(value, coordinates, source)
                }
                // Missing layout coordinates go to Checks.requireFailed with the standard null
                // message.
                Checks.requireFailed("Required value was null.")
                NothingGuard.unreachable()
                return null
            }

            9 -> {
                val provider = target as MimeTypesProvider
                val event = arg as DropEvent
                val clipDescription: ClipDescription? = event.dragEvent.clipDescription
                // Kind 9 decides whether a drop is accepted. The loop stops with true at the first
                // AcceptedType that is ALL or whose mime type the clip description lists.
                val iterable = provider.invoke() as Iterable<AcceptedType>
                var any = false
                for (type in iterable) {
                    if (type != AcceptedType.ALL) {
                        // A drag without a clip description matches only AcceptedType.ALL, and an
                        // empty type list returns false.
                        if (clipDescription == null || !clipDescription.hasMimeType(type.mime)) {
                            continue
                        }
                    }
                    any = true
                    break
                }
                return any
            }

            10 -> {
                val state = target as ScrollOffsetState
                val right = arg as Float
                // Kind 10 applies a scroll delta and returns the part actually used. With offset
                // 10 and maximum 50, a delta of 45 gives f = 55, so only 40 is applied and
                // returned. A delta of -15 gives -10, which lands the offset on 0.
                val f = state.offset() + right
                val maxSource = state.maxState
                // Clamp the delta so the offset stays between 0 and the maximum.
                val min = if (f > (maxSource as FloatCell).floatValue()) {
                    (maxSource as FloatCell).floatValue() - state.offset()
                } else if (f < 0.0f) {
                    -state.offset()
                } else {
                    right
                }
                // The new offset is written through offsetHolder, which must be a FloatCell, while
                // reads come from offset() and maxState.
                val f1 = state.offset() + min
                (state.offsetHolder as FloatCell).setFloatValue(f1)
                return min
            }

            11 -> {
                val engine = target as TtsEngine
                // Kind 11 wraps the voice in VoiceAndroidModern; a null argument already fails at
                // the cast.
                val nonNull = Objects.requireNonNull(arg as Voice)
                val modern = engine.defaultVoice
                // The flag is true only when the voice equals defaultVoice?.n. A null defaultVoice
                // gives false, because the voice itself is non-null.
                return VoiceAndroidModern(nonNull, nonNull == modern?.n)
            }

            12 -> {
                val animator = target as LayerAnimator
                val props = arg as LayerProps
                // Kind 12 copies the current values of both scale animations into the layer
                // properties and sets the animator's shape.
                props.setScaleX((animator.scaleXAnimation.currentValue() as Number).toFloat())
                props.setScaleY((animator.scaleYAnimation.currentValue() as Number).toFloat())
                // Elevation follows screen density, so a density of 2.5 gives 30.
                props.setShadowElevation(props.getDensity() * 12.0f)
                props.setShape(animator.shape)
                return Unit
            }

            13 -> {
                val source = target as FloatSource
                val f = arg as Float
                val cell = source as FloatCell
                // Kind 13 adds the delta but keeps the value at zero or above. A value of 3 with a
                // delta of -5 stores 0, and with a delta of 4 stores 7.
                cell.setFloatValue(Math.max(0.0f, (source as FloatCell).floatValue() + f))
                return Unit
            }

            14 -> {
                val node = target as OverlayNode
                // Kinds 14, 16 and 17 each return a DisposeAction around the payload node, tagged
                // 27, 29 and 28 respectively.
                return DisposeAction(27, node)
            }

            15 -> {
                val sink = target as ProgressSink
                val animation = arg as AnimationHandle
                val state = animation.valueState as ObservableValue
                // Kind 15 pushes the animation's current numeric value to the sink as a Float.
                sink.update((state.value as Number).toFloat())
                return Unit
            }

            16 -> {
                val node = target as LayerNode
                return DisposeAction(29, node)
            }

            17 -> {
                val node = target as SourceNode
                return DisposeAction(28, node)
            }

            18 -> {
                // Kinds 18 to 20 forward to helpers for type references, the bills screen content
                // and the Ktor CIO engine.
                return TypeReference.a(target as TypeReference, arg as KTypeProjection)
            }

            19 -> {
                return UsageBillsScreenKt.usageBillsContent(target as UsageBillsState, arg as BillsListScope)
            }

            20 -> {
                return UtilsKt.b(target as ByteWriteChannel, arg as Throwable)
            }

            21 -> {
                val parent = target as ViewParent
                var window: Window? = null
                // Kind 21 changes a window only when the parent implements WindowOwner. Any other
                // parent leaves everything as it is but still gets a DisposeHandler with code 8.
                if (parent is WindowOwner) {
                    val owner = parent as WindowOwner
                    window = owner.window
                }

                // Window animations are turned off and the dim amount is set to 0 before flag
                // value 2 is cleared.
                window?.setWindowAnimations(0)
                window?.setDimAmount(0.0f)
                if (window != null) {
                    window.clearFlags(2)
                }
                return DisposeHandler(8)
            }

            22 -> {
                val pagerState = target as CalendarPagerState
                val intValue = arg as Int
                val year = pagerState.currentYear()
                val value = (pagerState.settingsState as ObservableValue).value as CalendarSettings
                val value1 = (pagerState.styleState as ObservableValue).value as CalendarStyle
                // Kind 22 builds the page for the current year shifted by the argument, so a
                // current year Y with argument -1 gives year Y-1.
                val shifted = YearValue(year.year + intValue)
                val size = CalendarMonth.entries.size
                val list = ArrayList<Any?>(size)
                // Collects one label per CalendarMonth entry for index 0 up to the entry count,
                // using the settings and style read once above.
                for (i in 0 until size) {
                    val month = CalendarMonth.JANUARY
                    list.add(CalendarMath.monthEntry(MonthOfYear(shifted.year, month), i, value, value1).label)
                }
                return YearPage(shifted, list)
            }

            23 -> {
                return YuChengOperationViewModel.handleOperation(target as YuChengOperationViewModel, arg as OperationResult)
            }

            24 -> {
                // Kinds 24 to 28 each pass a HttpRequestBuilder to the matching API client's
                // request builder.
                return _ChatApiImpl.buildChatRequest(target as _ChatApiImpl, arg as HttpRequestBuilder)
            }

            25 -> {
                return _ConfigApiImpl.buildConfigRequest(target as _ConfigApiImpl, arg as HttpRequestBuilder)
            }

            26 -> {
                return _DeviceApiImpl.buildDeviceRequest(target as _DeviceApiImpl, arg as HttpRequestBuilder)
            }

            27 -> {
                return _HealthArchiveApiImpl.buildHealthArchiveRequest(target as _HealthArchiveApiImpl, arg as HttpRequestBuilder)
            }

            28 -> {
                return _ServerApiImpl.buildServerRequest(target as _ServerApiImpl, arg as HttpRequestBuilder)
            }

            else -> {
                // Every kind not listed above lands here, so the payload must then be a
                // _SportTrackApiImpl.
                return _SportTrackApiImpl.buildSportTrackRequest(target as _SportTrackApiImpl, arg as HttpRequestBuilder)
            }
        }
    }
}
