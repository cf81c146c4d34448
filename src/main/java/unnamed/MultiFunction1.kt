/*
 * Provides a single Function1 whose behaviour is chosen by kind. Each branch casts the stored
 * state and the argument to the types that branch expects, so a mismatch fails with
 * ClassCastException. Branches that produce nothing return Unit. Kinds not listed, including
 * negative ones and any above 28, all fall into the final branch.
 */
package unnamed

import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.speech.tts.Voice
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import android.view.autofill.AutofillValue

import androidx.camera.camera2.impl.TorchControl
import androidx.camera.camera2.impl.UseCaseManager
import androidx.camera.camera2.pipe.CameraGraph

import com.sollavik.ancode.api_contract._ChatApiImpl
import com.sollavik.ancode.api_contract._ConfigApiImpl
import com.sollavik.ancode.api_contract._DeviceApiImpl
import com.sollavik.ancode.api_contract._HealthArchiveApiImpl
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengOperationViewModel
import com.sollavik.ancode.screen.plan.populateBillsList
import com.sollavik.ancode.screen.plan.UsageBillsState

import io.ktor.client.engine.cio.a
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.ByteWriteChannel

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import nl.dravevik.tts.utils.VoiceAndroidModern

class MultiFunction1(
    val kind: Int,
    val state: Any?,
) : Function1<Any?, Any?> {

    /**
     * The menu owner is not stored; only the inner function becomes the state, under kind 2.
     */
    constructor(inner: MultiFunction1, menuOwner: ContextMenuOwner) : this(2, inner)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Draws the drawable to fill the scope's size, and toInt truncates each side, so a
            // size of 100.7 by 50 gives bounds 0, 0, 100, 50.
            val drawable = state as Drawable
            val scope = p1 as DrawScope3
            val canvas = scope.drawContext().canvas()
            // The size is packed as two float bit patterns: width in the high half, height in the low half.
            drawable.setBounds(
                0,
                0,
                Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
            )
            drawable.draw(CanvasHelpers.nativeCanvas(canvas))
            Unit
        }

        1 -> {
            // The wrapped state is handed to the function passed as the argument, and that
            // function's return value is dropped.
            val wrapped = state as WrappedValue
            (p1 as Function1<Any?, Any?>).invoke(wrapped)
            Unit
        }

        2 -> {
            val inner = state as MultiFunction1
            val node = p1 as Supplier4
            // Only a MenuDataNode is accepted: the inner function gets its menuData and the branch
            // returns true, while any other node throws IllegalStateException.
            if (node is MenuDataNode) {
                inner.invoke(node.menuData)
                true
            } else {
                error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
        }

        3 -> {
            val fieldState = state as TextInputState
            val coordinates = p1 as LayoutCoordinatesLike
            // Null bounds fall back to BoundsRect.ZERO. The field's own coordinates must exist or
            // requireNotNull throws IllegalArgumentException.
            val bounds = fieldState.layoutState.boundsState.value as BoundsRect? ?: BoundsRect.ZERO
            val ownCoordinates = requireNotNull(fieldState.coordinatesHolder.coordinates())
            LayoutHelpers.transformRect(bounds, ownCoordinates, coordinates)
        }

        4 -> {
            val provider = state as ClipTypesProvider
            val clipDescription: ClipDescription? = (p1 as DragSourceHolder).event.clipDescription
            (provider.invoke() as Iterable<MimeTypeSpec>).any {
                it == MimeTypeSpec.ANY || (clipDescription != null && clipDescription.hasMimeType(it.mimeType))
            }
        }

        5 -> {
            val sequence = state as CharSequence
            val receiver = p1 as EventDispatcher
            // Text that is already StyledText is reused; any other sequence is rebuilt from its
            // string form and set as a one-item list.
            val text = sequence as? StyledText ?: StyledText(sequence.toString())
            receiver.set(SemanticsKeys.TEXT, listOf(text))
            Unit
        }

        6 -> {
            val colors = state as ColorsValue
            var delta = p1 as Float
            // The delta is clipped so the value stays between 0 and max, and the delta actually
            // applied is returned. With current 8, max 10 and delta 5, delta becomes 2 and the
            // value 10. With current 3 and delta -5, delta becomes -3 and the value 0.
            val target = colors.currentValue() + delta
            val limit = colors.maxState
            // Keep the new value within 0..max.
            if (target > (limit as MutableFloatHolder).floatValue()) {
                delta = (limit as MutableFloatHolder).floatValue() - colors.currentValue()
            } else if (target < 0f) {
                delta = -colors.currentValue()
            }
            val updated = colors.currentValue() + delta
            (colors.valueState as MutableFloatHolder).setFloatValue(updated)
            delta
        }

        7 -> {
            val engine = state as AndroidTtsEngine
            val voice = p1 as Voice
            // The flag is false when the engine has no default voice.
            VoiceAndroidModern(voice, voice == engine.defaultVoice?.g)
        }

        8 -> {
            val node = state as SwipeNode
            val layer = p1 as LottieDrawerState
            layer.setScaleX((node.scaleX.value as Number).toFloat())
            layer.setScaleY((node.scaleY.value as Number).toFloat())
            // Shadow elevation scales with density, so a density of 3 gives 36.
            layer.setShadowElevation(layer.density * 12f)
            layer.setShape(node.shape)
            Unit
        }

        9 -> {
            val ref = state as Ref.LongRef
            val offset = p1 as PackedOffset
            // The ref carries a running total across calls: each offset is added to it, and the
            // new total is returned.
            ref.element = PackedOffset.plus(ref.element, offset.packedValue)
            PackedOffset(ref.element)
        }

        10 -> {
            val toggle = state as ToggleCheck
            val holder = p1 as AutofillHolder
            // Acts only when enabled and the autofill value is a toggle. It then passes the
            // checked value to onValueChange and returns true; every other case returns false.
            if (toggle.enabled) {
                val value: AutofillValue = holder.value
                val checked = if (value.isToggle) value.toggleValue else null
                if (checked != null) {
                    toggle.onValueChange.invoke(checked)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        11 -> {
            val holder = state as ContinuationHolder
            p1 as EffectScope
            // The effect scope is only cast and never used. Kinds 11, 14 and 15 each return a
            // DisposeCallback with its own number around their state.
            DisposeCallback(27, holder)
        }

        12 -> {
            val slider = state as SliderPosition
            val runner = p1 as AnimationRunner
            // Copies the runner's current animated value into the slider position.
            slider.setPosition(((runner.valueState as ObservableState).value as Number).toFloat())
            Unit
        }

        // Kinds 13, 17 to 21 and 25 to 28, like the final branch, pass state and argument straight
        // to other functions and return whatever those return.
        13 -> TorchControl.a(
            state as TorchControl,
            p1 as Throwable
        )

        14 -> {
            val stoppable = state as Stoppable2
            p1 as EffectScope
            DisposeCallback(29, stoppable)
        }

        15 -> {
            val stoppable = state as Stoppable
            p1 as EffectScope
            DisposeCallback(28, stoppable)
        }

        16 -> {
            val toggle = state as TriStateToggle
            val holder = p1 as AutofillHolder
            // Disabled or indeterminate toggles ignore autofill. onToggle runs only when the
            // filled value differs from the current state, yet any toggle value returns true.
            if (toggle.enabled && toggle.toggleState != ToggleState.Indeterminate) {
                val value: AutofillValue = holder.value
                val checked = if (value.isToggle) value.toggleValue else null
                if (checked != null) {
                    if (toggle.toggleState != ToggleStateFactory.fromBoolean(checked)) {
                        toggle.onToggle.invoke()
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        17 -> TypeReference.a(
            state as TypeReference,
            p1 as KTypeProjection
        )

        18 -> populateBillsList(
            state as UsageBillsState,
            p1 as ListContentScope
        )

        19 -> UseCaseManager.a(
            state as CameraGraph,
            p1 as CameraGraph.Config
        )

        20 -> UseCaseManager.c(
            state as UseCaseManager,
            p1 as CameraGraph.Config
        )

        21 -> a(
            state as ByteWriteChannel,
            p1 as Throwable
        )

        22 -> {
            val parent = state as ViewParent
            p1 as EffectScope
            // Only a parent that is a WindowProvider with a dialog window is changed: animations
            // off, dim amount 0 and the dim-behind flag cleared. The dispose callback is returned
            // either way.
            val window: Window? = (parent as? WindowProvider)?.dialogWindow
            window?.setWindowAnimations(0)
            window?.setDimAmount(0f)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            SimpleDisposeCallback(10)
        }

        23 -> {
            val transition = state as TransitionHolder
            val matcher = p1 as PairMatcher
            val preEnter = EnterExitPhase.PreEnter
            val visible = EnterExitPhase.Visible
            // Uses the enter transition's scale spec for PreEnter to Visible and the exit
            // transition's for Visible to PostExit. Other pairs, or a transition with no scale,
            // get the default spec.
            if (matcher.matches(preEnter, visible)) {
                transition.enterTransition.data.scale?.animationSpec ?: AnimationSpecs.DEFAULT
            } else if (matcher.matches(visible, EnterExitPhase.PostExit)) {
                transition.exitTransition.data.scale?.animationSpec ?: AnimationSpecs.DEFAULT
            } else {
                AnimationSpecs.DEFAULT
            }
        }

        24 -> {
            val calendar = state as YearCalendarState
            val offset = p1 as Int
            val current = calendar.currentYear()
            val locale = (calendar.localeState as ObservableState).value as CalendarLocale
            val weekConfig = (calendar.weekConfigState as ObservableState).value as WeekConfig
            // The page is for the current year plus the offset, so -1 gives the year before. It
            // holds one month grid per CalendarMonth entry, the i-th shifted i months from January
            // under the current locale and week config.
            val year = CalendarYear(current.year + offset)
            val size = CalendarMonth.entriesList.size
            val months = ArrayList<Any?>(size)
            for (i in 0 until size) {
                val january = CalendarMonth.JANUARY
                months.add(CalendarHelpers.shiftMonths(CalendarYearMonth(year.year, january), i, locale, weekConfig).monthGrid)
            }
            YearPage(year, months)
        }

        25 -> YuChengOperationViewModel.invoke(
            state as YuChengOperationViewModel,
            p1 as Peripheral)

        26 -> _ChatApiImpl.configureChatRequest(
            state as _ChatApiImpl,
            p1 as HttpRequestBuilder)

        27 -> _ConfigApiImpl.configureConfigRequest(
            state as _ConfigApiImpl,
            p1 as HttpRequestBuilder)

        28 -> _DeviceApiImpl.configureDeviceRequest(
            state as _DeviceApiImpl,
            p1 as HttpRequestBuilder)

        else -> _HealthArchiveApiImpl.configureGetMyArchive(
            state as _HealthArchiveApiImpl,
            p1 as HttpRequestBuilder)

    }

}
