/*
 * SwitchLambda5 is one Function1 that runs one of many unrelated behaviours, chosen by caseIndex
 * when the object is built. Each case casts the four untyped slots first to fourth and the invoke
 * argument to the types it expects, then either does the work itself or forwards the values,
 * sometimes reordered, to a top-level function. The three constructors only differ in the order
 * they put values into the slots; they do no checking, so a caseIndex paired with slots of the
 * wrong types fails with a ClassCastException at the first cast. Most cases return Unit, but some
 * return a value the caller uses, such as a created item, a Boolean or a disposal object.
 */
package unnamed

import android.view.Surface

import androidx.camera.camera2.impl.StillCaptureRequestControl
import androidx.camera.camera2.impl.UseCaseCameraRequestControl
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView

import com.sollavik.ancode.api_contract.FamilyMemberLocationVO
import com.sollavik.ancode.common.permissions.location.LocationPermission
import com.sollavik.ancode.common.ui_components.cards.curved.CurvedCardAnimConfig
import com.sollavik.ancode.common.ui_components.cards.curved.CurvedCardConfig
import com.sollavik.ancode.common.ui_components.cards.curved.drawWaveCanvas
import com.sollavik.ancode.common.ui_components.crop.AvatarImageLayout
import com.sollavik.ancode.common.ui_components.crop.drawCropOverlay
import com.sollavik.ancode.common.ui_components.picker.onMonthYearSelected
import com.sollavik.ancode.feature.auth.screen.EditUiState
import com.sollavik.ancode.feature.auth.screen.archiveEditItems
import com.sollavik.ancode.feature.bluetooth.core.model.BaseDeviceState
import com.sollavik.ancode.screen.DeviceConnectionStatus
import com.sollavik.ancode.screen.MyFeedbackState
import com.sollavik.ancode.screen.buildFeedbackList
import com.sollavik.ancode.screen.buildRecordsList
import com.sollavik.ancode.screen.family.locateMember
import com.sollavik.ancode.screen.family.locationShareSwitchChanged
import com.sollavik.ancode.vm.DeviceViewModel

import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.network.tls.a

import javax.net.ssl.X509TrustManager

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * A single function object whose behaviour is fixed by caseIndex; the slots hold whatever that
 * case captured, so their meaning changes from case to case.
 */
class SwitchLambda5 : Function1<Any?, Any?> {
    /**
     * Chooses the branch of invoke; values 0 to 28 have their own branch and every other value
     * goes to the final else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The four slots have no fixed meaning; each branch of invoke casts them, so the caseIndex
     * decides what each one must hold.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(caseIndex: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // Stores the arguments in the same order as the slots, with no conversion.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The last parameter goes into third, not fourth; cases such as 1 and 4 read a function from
     * third, which matches this shape.
     */
    constructor(caseIndex: Int, first: Any?, second: Any?, fourth: Any?, function: Function1<*, *>?) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = function
        this.second = second
        this.fourth = fourth
    }

    /**
     * The function goes into third and the scope into first, with caseIndex last; cases 6 and 13
     * read first as a CoroutineScope and third as a function, which fits this shape.
     */
    constructor(function: Function1<*, *>?, scope: CoroutineScope?, second: Any?, fourth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.third = function
        this.first = scope
        this.second = second
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Only the branch for caseIndex runs, and the argument is cast inside that branch, so the
        // type a caller must pass depends on caseIndex.
        return when (caseIndex) {
            // Runs one animation frame: it copies the runner's state into the animatable, then
            // clamps the runner's value to the animatable's bounds. If clamping changed the value,
            // for example bounds 0 to 1 and a runner value of 1.2 giving 1.0, it writes the
            // clamped value into both states, notifies, stops the runner and sets the shared flag.
            // Otherwise it only notifies.
            0 -> {
                val animatable = first as AnimatableValue
                val animationValue = second as AnimationValue
                val onUpdate = third as Function1<Any?, Any?>?
                val finished = fourth as Ref.BooleanRef
                val runner = argument as AnimationRunner
                val internalState = animatable.internalState
                AnimationHelpers.updateState(runner, internalState)
                val runnerValue = runner.valueState as ObservableValue
                val clamped = animatable.clampToBounds(runnerValue.value)
                if (clamped != runnerValue.value) {
                    (internalState.valueState as ObservableValue).value = clamped
                    (animationValue.valueState as ObservableValue).value = clamped
                    // onUpdate runs before the runner is finished, so the listener sees the
                    // clamped value while the animation is still running.
                    onUpdate?.invoke(animatable)
                    runner.finish()
                    // The BooleanRef is shared with the caller, which can read it after the run to
                    // tell an animation that stopped at a bound from one that ended normally.
                    finished.element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatable)
                }
                Unit
            }
            // The slots are not passed in order: third goes before second.
            1 -> archiveEditItems(
                first as EditUiState,
                third as Function1<Any?, Any?>,
                second as TabListState,
                fourth as MutableState2,
                argument as ListScope
            )
            // Draws a bar waveform. drawScope.size() packs the width as float bits in the high 32
            // bits and the height in the low 32 bits, which is why it is shifted and masked below.
            2 -> {
                val style = first as WaveformStyle?
                var bars = second as List<*>
                val inactiveBrush = third as BrushSpec
                val activeBrush = fourth as BrushSpec
                val drawScope = argument as DrawScope3
                if (style is WaveformStyle) {
                    if (bars.isNotEmpty()) {
                        val barWidth = drawScope.toPx(3.0f)
                        // The pitch is bar width plus gap, at least 1 px. At a density of 1 that
                        // is 3 + 2 = 5 px, so a 100 px width allows 20 bars.
                        val barPitch = (drawScope.toPx(2.0f) + barWidth).coerceAtLeast(1.0f)
                        val minBarHeight = drawScope.toPx(2.0f)
                        val cornerRadius = drawScope.toPx(1.5f)
                        // coerceAtLeast(1) keeps the division result at one bar or more, even when
                        // the width is smaller than one pitch.
                        val maxBars = (Float.fromBits((drawScope.size() shr 32).toInt()) / barPitch).toInt().coerceAtLeast(1)
                        // Downsample to the bars that fit, keeping the peak of each bucket.
                        if (bars.size > maxBars) {
                            if (maxBars <= 0) {
                                bars = emptyList<Any?>()
                            } else {
                                val sampled = ArrayList<Float>(maxBars)
                                // Buckets are split by a fractional step. With 50 samples and 20
                                // bars the step is 2.5, so bucket 0 covers indexes 0 to 1 and
                                // bucket 1 covers indexes 2 to 4, since (int)2.5 = 2 and (int)5.0
                                // = 5.
                                val step = bars.size.toDouble() / maxBars
                                var bucket = 0
                                while (bucket < maxBars) {
                                    var index = (bucket * step).toInt()
                                    bucket++
                                    val end = (bucket * step).toInt().coerceAtMost(bars.size).coerceAtLeast(index + 1).coerceAtMost(bars.size)
                                    // peak starts at 0, so a bucket whose samples are all negative
                                    // draws as 0.
                                    var peak = 0.0f
                                    while (index < end) {
                                        val value = (bars[index] as Number).toFloat()
                                        if (value > peak) {
                                            peak = value
                                        }
                                        index++
                                    }
                                    sampled.add(peak)
                                }
                                bars = sampled
                            }
                        }
                        val count = bars.size
                        val width = Float.fromBits((drawScope.size() shr 32).toInt())
                        val countF = count.toFloat()
                        // Each bar gets an equal slot across the full width. The drawn width is
                        // the bar width, capped at 85% of the slot and kept at 1 px or more. With
                        // a 100 px width and 20 bars the slot is 5 and the cap is 4.25, so 3 px
                        // bars stay 3 px.
                        val slotWidth = width / countF
                        val drawnWidth = barWidth.coerceAtMost(0.85f * slotWidth).coerceAtLeast(1.0f)
                        val height = Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                        val activeCount = (1.0f.coerceIn(0.0f, 1.0f) * countF).toInt()
                        bars.forEachIndexed { index, item ->
                            val barHeight = ((item as Number).toFloat().coerceIn(0.0f, 1.0f) * height).coerceAtLeast(minBarHeight)
                            // The slot start index * slotWidth is passed in, so each bar is placed
                            // within its own slot.
                            val left = MathHelpers.centerInSlot(slotWidth, drawnWidth, 2.0f, index * slotWidth)
                            val alignment = style.alignment
                            val fullHeight = Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                            // The alignment ordinal picks the vertical span. Ordinal 0 spans from
                            // 0 down to barHeight, ordinal 1 centres the bar, and ordinal 2 spans
                            // from height - barHeight to the full height. With a height of 40 and
                            // a bar of 10, ordinal 1 gives 15 to 25.
                            val range: Pair<Float, Float> = when (alignment.ordinal) {
                                0 -> 0.0f to barHeight
                                1 -> {
                                    val center = fullHeight / 2.0f
                                    val half = barHeight / 2.0f
                                    (center - half) to (center + half)
                                }
                                2 -> (fullHeight - barHeight) to fullHeight
                                else -> {
                                    Branches.noWhenBranchMatched()
                                    // This return leaves invoke itself, not just the
                                    // forEachIndexed lambda, so no later bars are drawn and the
                                    // caller gets null instead of Unit.
                                    return null
                                }
                            }
                            val top = range.component1()
                            val bottom = range.component2()
                            val brush = if (index < activeCount) activeBrush else inactiveBrush
                            if (cornerRadius > 0.0f) {
                                // Each Long packs two floats: x or width in the high 32 bits and y
                                // or height in the low 32 bits. The three values give the top-left
                                // corner, the size (drawnWidth by bottom - top) and the same
                                // corner radius on both axes.
                                DrawScope3.drawRoundRect(
                                    drawScope, brush,
                                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                                    (drawnWidth.toRawBits().toLong() shl 32) or ((bottom - top).toRawBits().toLong() and 0xffffffffL),
                                    (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL),
                                    null, 240
                                )
                            } else {
                                DrawScope3.drawBrushRect(
                                    drawScope, brush,
                                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                                    (drawnWidth.toRawBits().toLong() shl 32) or ((bottom - top).toRawBits().toLong() and 0xffffffffL),
                                    0.0f, null, 0, 120
                                )
                            }
                        }
                    }
                    // An empty bar list still returns Unit; only a style that is not a
                    // WaveformStyle reaches the null path below.
                    return Unit
                }
                Branches.noWhenBranchMatched()
                null
            }
            // Forwards the slots in order, with the argument as the draw scope.
            3 -> drawCropOverlay(
                first as PosterImage,
                second as AvatarImageLayout,
                third as BoxAlignmentSpec,
                fourth as AnimatedFloat2,
                argument as DrawScope3
            )
            // Adds an item built from the typed text. Blank text does nothing. createItem may
            // return null, and then the list and the input are left as they are.
            4 -> {
                val input = first as Selection2
                val onInputChange = third as Function1<Any?, Any?>
                val createItem = second as Function1<Any?, Any?>
                val tabs = fourth as TabListState
                if (input.annotatedText.text.length > 0) {
                    val added = (createItem.invoke(input) as ObservableStateHolder?)?.also { item ->
                        val items = tabs.items().toMutableList()
                        items.add(item)
                        (tabs.itemsState as ObservableValue).value = items
                    }
                    if (added != null) {
                        // The input is replaced by a newly built Selection2 only after an item was
                        // actually added.
                        onInputChange.invoke(Selection2())
                    }
                }
                Unit
            }
            // Handles a checkbox-style toggle: true selects and reports the item's key to
            // onChecked, and false reports it to onUnchecked.
            5 -> {
                val tabs = first as TabListState
                val item = second as ObservableStateHolder
                val onChecked = third as Function1<Any?, Any?>
                val onUnchecked = fourth as Function1<Any?, Any?>
                if (argument as Boolean) {
                    // Only single-selection tabs call select. In multi-selection mode, checking an
                    // item only invokes the callback.
                    if (tabs.singleSelection) {
                        tabs.select(item)
                    }
                    onChecked.invoke(item.key)
                } else {
                    onUnchecked.invoke(item.key)
                }
                Unit
            }
            // Creates an item from the input and, only when that succeeds, launches a coroutine in
            // the captured scope that works with the scroll target and the tab list.
            6 -> {
                val createItem = third as Function1<Any?, Any?>
                val scope = first as CoroutineScope
                val scrollTarget = second as ScrollTarget
                val tabs = fourth as TabListState
                val input = argument as Selection2
                val item = createItem.invoke(input) as ObservableStateHolder?
                if (item != null) {
                    scope.launch(block = LaunchLambdas(scrollTarget, tabs, null, 13))
                }
                // The item, which may be null, is the result, so the caller can tell whether
                // anything was created.
                item
            }
            // Binds list items from the content snapshot read at invocation time, so a later
            // change to the content state only shows up the next time this runs.
            7 -> {
                val pageState = first as ContentPageState
                val decoration = second as ItemDecoration
                val composableContent2 = third as ComposableContent2
                val content = fourth as Function4<Any?, Any?, Any?, Any?, Any?>
                val listScope = argument as ListScope
                AnimatorFactory.bindItems(
                    listScope,
                    ((pageState.contentState as ObservableValue).value as ContentSnapshot).items,
                    ForwardingLambdas(3, pageState.keySelector),
                    decoration,
                    composableContent2,
                    content,
                    ForwardingLambdas(4, pageState.typeSelector)
                )
                Unit
            }
            // Starts a platform text-input session, but only while the field has focus. A disposal
            // object is returned either way.
            8 -> {
                val session = first as TextFieldSession
                val binding = second as Binding
                val input = third as Selection2
                val sheetContentConfig = fourth as SheetContentConfig
                if (session.hasFocus()) {
                    val processor = session.processor
                    val onValueChange = session.onValueChange
                    val onImeAction = session.onImeAction
                    // The listener is built before the session exists, so it gets an empty ref
                    // that is filled once Binding2 has been created. Callbacks that arrive during
                    // startInput would find the ref still null.
                    val sessionRef = Ref.ObjectRef<Binding2?>()
                    val listener = DispatchLambda4(processor, onValueChange, sessionRef, 6)
                    val platform = binding.platform
                    // The order matters: start input first, then wrap the binding and platform,
                    // record the result as the binding's current session and in the ref, and
                    // finally store it on the text field session.
                    platform.startInput(input, sheetContentConfig, listener, onImeAction)
                    val binding2 = Binding2(binding, platform)
                    binding.currentSession.set(binding2)
                    sessionRef.element = binding2
                    session.inputSession = binding2
                }
                DisposeLambdas(3)
            }
            // Forwards the slots in order, with the argument as the draw scope.
            9 -> drawWaveCanvas(
                first as CurvedCardConfig,
                second as DensityScope2,
                third as CurvedCardAnimConfig,
                fourth as AngleState,
                argument as DrawScope3
            )
            // Forwards the slots in order, with the argument cast to a ClickListener.
            10 -> DeviceViewModel.applyConnectionState(
                first as String,
                second as DeviceConnectionStatus,
                third as DeviceViewModel,
                fourth as BaseDeviceState,
                argument as ClickListener
            )
            // Paints the background first, then every remaining stroke, then every arriving
            // stroke. Later draws cover earlier ones, so arriving strokes end up on top.
            11 -> {
                val layerStack = first as AnimatedLayerStack
                val remaining = second as ArrayList<StrokePainter>
                val arrivals = third as ArrayList<StrokePainter>
                val density = fourth as DensityScope2
                val drawScope = argument as DrawScope3
                DrawScope3.drawColorRect(drawScope, layerStack.background, 0L, 0L, 0.0f, null, 126)
                for (painter in remaining) {
                    painter.drawStroke(drawScope, density)
                }
                for (painter in arrivals) {
                    painter.drawStroke(drawScope, density)
                }
                Unit
            }
            // Applies rotation, scale and transform origin to the layer, in that order, and each
            // uses the same rule. The target comes from its state or a default (rotation 0, scale
            // 1, origin at the centre 0.5, 0.5). While a gesture is active for that component, the
            // value shown is either the gesture snapshot or a mix of the snapshot and a running
            // catch-up animation.
            12 -> {
                val transform = first as GestureTransformState
                val originAnimation = transform.originAnimation
                val scaleAnimation = transform.scaleAnimation
                val rotationAnimation = transform.rotationAnimation
                val rotationState = second as AngleState?
                val scaleState = third as AngleState?
                val originState = fourth as AngleState?
                val layer = argument as LottieDrawerState
                // Without a rotation state the target rotation is 0.0.
                var rotation = if (rotationState != null) (rotationState.value as Number).toFloat() else 0.0f
                val snapshot = transform.snapshot
                val rotationValue = snapshot.rotation as AnimatedFloat2
                val scaleValue = snapshot.scale as AnimatedFloat2
                transform.targetRotation = rotation
                val rotating = transform.isActive() && snapshot.hasRotation()
                // While catching up with a running animation, the rotation is the snapshot minus
                // the base, plus the animated value. A snapshot of 30, a base of 10 and an
                // animated value of 5 give 25.
                if (rotating && transform.phase() == MutationPhase.MutatingCatchingUp && (rotationAnimation.value as AnimatableValue).isRunning()) {
                    val animated = ((rotationAnimation.value as AnimatableValue).currentValue() as Number).toFloat()
                    rotation = (rotationValue as SnapshotFloat).floatValue - transform.rotationBase + animated
                } else if (rotating && (transform.phase() == MutationPhase.MutatingCatchingUp || transform.phase() == MutationPhase.Mutating)) {
                    rotation = (rotationValue as SnapshotFloat).floatValue
                }
                // The applied value is recorded only during an active gesture; otherwise only the
                // target fields change.
                if (transform.isActive()) {
                    transform.appliedRotation = rotation
                }
                layer.setRotation(rotation)
                var scale = 1.0f
                if (scaleState != null) {
                    scale = (scaleState.value as Number).toFloat()
                }
                transform.targetScale = scale
                val scaling = transform.isActive() && snapshot.hasScale()
                // Scale adds the gesture's change to the animated value. An animated 1.2, a
                // snapshot of 1.5 and a base of 1.0 give 1.7.
                if (scaling && transform.phase() == MutationPhase.MutatingCatchingUp && (scaleAnimation.value as AnimatableValue).isRunning()) {
                    scale = ((scaleAnimation.value as AnimatableValue).currentValue() as Number).toFloat() + ((scaleValue as SnapshotFloat).floatValue - transform.scaleBase)
                } else if (scaling && (transform.phase() == MutationPhase.MutatingCatchingUp || transform.phase() == MutationPhase.Mutating)) {
                    scale = (scaleValue as SnapshotFloat).floatValue
                }
                if (transform.isActive()) {
                    transform.appliedScale = scale
                    if (scaling) {
                        (scaleValue as SnapshotFloat).floatValue
                    }
                    if (scaling) {
                        // The velocity tracker is created when first needed and kept on the
                        // transform. Each sample packs the scale into the high 32 bits with 0 in
                        // the low bits, and is timed by milliseconds since the gesture began.
                        var tracker = transform.scaleVelocity
                        if (tracker == null) {
                            tracker = FloatProvider2Holder()
                            transform.scaleVelocity = tracker
                        }
                        tracker.addPosition(
                            transform.gestureStart.elapsedNow().inWholeMilliseconds,
                            (scale.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                        )
                    }
                }
                // X and Y get the same scale, so this path only scales uniformly.
                layer.setScaleX(scale)
                layer.setScaleY(scale)
                var origin: Long
                if (originState != null) {
                    origin = (originState.value as ScaleProvider).packedValue
                } else {
                    // The centre origin is packed as a pair of floats, the same form that
                    // ScaleProvider.packedValue returns.
                    origin = FloatPacking.packFloatPair(0.5f, 0.5f)
                }
                transform.targetOrigin = origin
                // Unlike rotation and scale, origin handling depends on an observable enabled flag
                // in the snapshot.
                val moving = transform.isActive() && ((snapshot.originEnabled as ObservableValue).value as Boolean)
                if (moving && transform.phase() == MutationPhase.MutatingCatchingUp && (originAnimation.value as AnimatableValue).isRunning()) {
                    origin = ((originAnimation.value as AnimatableValue).currentValue() as ScaleProvider).packedValue
                } else if (moving && (transform.phase() == MutationPhase.MutatingCatchingUp || transform.phase() == MutationPhase.Mutating)) {
                    origin = ((snapshot.origin as ObservableValue).value as ScaleProvider).packedValue
                }
                if (transform.isActive()) {
                    transform.appliedOrigin = origin
                }
                layer.setTransformOrigin(origin)
                Unit
            }
            // The function in third is passed as the first argument, ahead of the scope in first.
            13 -> locationShareSwitchChanged(
                third as Function1<Any?, Any?>,
                first as CoroutineScope,
                second as MutableState2,
                fourth as LocationPermission,
                argument as Boolean
            )
            // Forwards the slots in order, with the argument as the member location.
            14 -> locateMember(
                first as List<Any?>,
                second as CoroutineScope,
                third as FamilyMapState,
                fourth as MutableState2,
                argument as FamilyMemberLocationVO
            )
            // Runs one frame of a group of repeating animations. The play time is the override
            // state's value, read as a Long, when that state is set; otherwise it is the frame
            // time.
            15 -> {
                val overrideState = first as MutableState2
                val transition = second as RepeatingTransition
                val scaleRef = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTimeNanos = argument as Long
                val override = overrideState.value as AngleState?
                val playTime = if (override != null) (override.value as Number).toLong() else frameTimeNanos
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                // Restart every animation when the clock is new or the duration scale changed.
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationHelpers.durationScale(scope.coroutineContext)) {
                    transition.startTimeNanos = frameTimeNanos
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as RepeatingAnimation).startTimeNeedsReset = true
                    }
                    scaleRef.element = AnimationHelpers.durationScale(scope.coroutineContext)
                }
                val durationScale = scaleRef.element
                // A duration scale of 0 jumps every animation to its target value and keeps it
                // flagged for reset. This path does not write isRunningState.
                if (durationScale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val animation = content[index] as RepeatingAnimation
                        val targetValue = animation.spec.targetValue
                        (animation.valueState as ObservableValue).value = targetValue
                        animation.startTimeNeedsReset = true
                    }
                } else {
                    // Elapsed time is divided by the duration scale. A start of 1,000,000 ns, a
                    // play time of 3,000,000 ns and a scale of 2 give 1,000,000 ns.
                    val scaledPlayTime = ((playTime - transition.startTimeNanos) / durationScale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val animation = content[index] as RepeatingAnimation
                        var finished = animation.isFinished
                        if (!finished) {
                            (animation.owner.refreshChildNeeded as ObservableValue).value = false
                            // On its first frame after a reset, an animation records the current
                            // scaled time as its offset, so its own elapsed time starts at 0.
                            if (animation.startTimeNeedsReset) {
                                animation.startTimeNeedsReset = false
                                animation.playTimeOffset = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animation.playTimeOffset
                            (animation.valueState as ObservableValue).value = animation.spec.valueAt(elapsed)
                            finished = animation.spec.isFinishedAt(elapsed)
                            animation.isFinished = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    (transition.isRunningState as ObservableValue).value = !allFinished
                }
                Unit
            }
            // Builds a runner owner from the captured invoker, renderer and listener, marks it
            // active, attaches it to the host and returns a DisposeAction bound to that host.
            16 -> {
                val host = first as MapHost
                val runnerOwner = RunnerOwner()
                runnerOwner.invoker = second as MapNativeInvoker
                runnerOwner.renderer = third as MapRenderer
                runnerOwner.listener = fourth as MapEventListener
                runnerOwner.active = true
                host.runnerOwner = runnerOwner
                DisposeAction(16, host)
            }
            // Forwards the slots in order, with the argument as the list scope.
            17 -> buildRecordsList(
                first as List<Any?>,
                second as AngleState,
                third as Function1<Any?, Any?>,
                fourth as MutableState2,
                argument as ListScope
            )
            18 -> {
                val surfaceOwner = first as SurfaceOwner
                val surface = second as Surface
                val actionInvoker2 = third as ActionInvoker2
                val map = fourth as MapHandle
                val frameBuilder = argument as FrameBuilder
                // The result of build is cast to FrameResult, so any other result type throws a
                // ClassCastException here.
                frameBuilder.build(
                    FrameLambdas(14, frameBuilder, surfaceOwner, surface, actionInvoker2),
                    SimpleLambdas(15),
                    HandleLambdas(3, map),
                    IndexedLambdas(14),
                    IndexedLambdas(15)
                ) as FrameResult
            }
            // Forwards the slots in order, with the argument as the selected Int.
            19 -> onMonthYearSelected(
                first as List<Any?>,
                second as Function2<Any?, Any?, Any?>,
                third as ObservableIntValue,
                fourth as ObservableIntValue,
                argument as Int
            )
            // Runs one step of a scroll animation. The runner's value is converted to a target,
            // and only the part not yet consumed is dispatched. A consumed value of 10 and a
            // target of 25 dispatch 15.
            20 -> {
                val detector = first as ScrollDetector
                val consumed = second as Ref.LongRef
                val consumer = third as ScrollConsumer
                val onSettled = fourth as SwitchLambda5
                val runner = argument as AnimationRunner
                val value = (runner.valueState as ObservableValue).value
                val target = detector.converter.fromValue(value)
                val previous = consumed.element
                val converter = detector.converter
                val delta = converter.minus(target, previous)
                if (!converter.isZero(delta)) {
                    val scrollDelta = converter.toScrollDelta(delta)
                    val dispatcher = consumer.dispatcher
                    // If performScroll returns less than the delta, for example 12 of 15, the 3
                    // left over is nonzero. The animation then stops without adding anything to
                    // consumed.
                    if (!converter.isZero(converter.minus(delta, converter.fromScrollDelta(dispatcher.performScroll(dispatcher.scope, scrollDelta, 1))))) {
                        runner.finish()
                        return Unit
                    }
                    consumed.element = converter.plus(consumed.element, delta)
                }
                val current = consumed.element
                // onSettled is another SwitchLambda5 that receives the consumed total and returns
                // a Boolean. A true result ends the animation even when nothing was left to
                // scroll.
                if (onSettled.invoke(ScrollValue(current)) as Boolean) {
                    runner.finish()
                }
                Unit
            }
            // Drains the queued scroll deltas into one delta. If there is one, it feeds the
            // velocity trackers, adds the delta to the running sum and updates the consumed value.
            // The result tells the caller whether any delta was found.
            21 -> {
                val detector = first as ScrollDetector
                val accumulated = second as Ref.ObjectRef<Any?>
                val consumed = third as Ref.LongRef
                val hasRemaining = fourth as Ref.BooleanRef
                val initialValue = argument as ScrollValue
                val pendingDeltas = detector.pendingDeltas
                val converter = detector.converter
                val delta = ScrollDetector.drainDeltas(pendingDeltas)
                if (delta != null) {
                    val velocities = detector.velocities
                    val timeMillis = delta.timeMillis
                    val value = delta.value
                    (velocities.xTracker as AxisTransitionList).addDataPoint(Float.fromBits((value shr 32).toInt()), timeMillis)
                    (velocities.yTracker as AxisTransitionList).addDataPoint(Float.fromBits((value and 0xffffffffL).toInt()), timeMillis)
                    val sum = (accumulated.element as MouseWheelScrollDelta).plus(delta)
                    accumulated.element = sum
                    consumed.element = converter.fromScrollDelta(sum.value)
                    // hasRemaining is true whenever the consumed value differs from the starting
                    // offset, so it reports net movement since the gesture began.
                    hasRemaining.element = !converter.isZero(converter.minus(consumed.element, initialValue.offset))
                }
                delta != null
            }
            22 -> buildFeedbackList(
                first as MyFeedbackState,
                second as Function0<Any?>,
                third as MutableState2,
                fourth as MutableState2,
                argument as ListScope
            )
            // Captures the preview frame into state, or null when the view has no bitmap, then
            // unbinds the camera and reports the first scan result to the callback held in state
            // at that moment.
            23 -> {
                val view = first as PreviewView
                val provider = second as ProcessCameraProvider
                val snapshotState = third as MutableState2
                val onScanned = fourth as MutableState2
                val results = argument as List<*>
                // The bitmap is read before unbindAll, while the preview still shows the last
                // frame.
                val bitmap = view.bitmap
                snapshotState.value = if (bitmap != null) BitmapImage(bitmap) else null
                provider.unbindAll()
                (onScanned.value as Function1<Any?, Any?>).invoke(ScanEvent(results.first() as ScanResult))
                Unit
            }
            // Draws content clipped to a rounded shape. When the larger side is at most 2048 px,
            // it draws the fill, then the content, then the outline in one pass.
            24 -> {
                val shape = first as CornerShape
                val fill = second as ColorFill?
                val image = third as ImageSource
                val shadow = fourth as ShadowSpec
                val contentScope = argument as ContentDrawScope2
                val nodeScope = contentScope as NodeDrawScope
                val canvasScope = nodeScope.canvasScope
                if (max(Float.fromBits((canvasScope.size() shr 32).toInt()),
                        Float.fromBits((canvasScope.size() and 0xffffffffL).toInt())) <= 2048.0f) {
                    if (fill != null) {
                        DrawScope3.drawColorRect(contentScope, fill.color, 0L, 0L, 0.0f, null, 126)
                    }
                    nodeScope.drawContent()
                    ShapeDrawing.drawOutline(nodeScope, shape, true, true)
                } else {
                    // Large content is drawn in bands: rounded top and bottom, clipped middle.
                    val clipper = ClipLambdas(contentScope, 1)
                    // The content is recorded once into a layer before the bands are drawn.
                    nodeScope.recordLayer(image, SizeMath.toIntSize(canvasScope.size()), clipper)
                    val width = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val height = Float.fromBits((canvasScope.size() and 0xffffffffL).toInt())
                    val canvas = canvasScope.drawContext.canvas()
                    val topSize = canvasScope.size()
                    // Each inset is the larger of two corner radii, found by corner index 0 and 1
                    // for the top and 2 and 3 for the bottom.
                    val topInset = max(shape.cornerRadius(0, topSize), shape.cornerRadius(1, topSize))
                    val bottomSize = canvasScope.size()
                    val bottomInset = max(shape.cornerRadius(2, bottomSize), shape.cornerRadius(3, bottomSize))
                    // When the corners would meet or overlap, one slice covers the whole height
                    // instead of three bands.
                    if (height <= topInset + bottomInset) {
                        ShapeDrawing.drawSlice(canvas, width, shadow, fill, contentScope, image, shape, 0.0f, height, true, true, false)
                    } else {
                        // ceil and floor keep the clipped middle on whole pixels. A height of 500
                        // with insets of 12.4 gives a top slice from 0 to 13, a middle from 13 to
                        // 487 and a bottom slice from 487 to 500.
                        val middleTop = ceil(topInset)
                        val middleBottom = floor(height - bottomInset)
                        if (topInset > 0.0f) {
                            ShapeDrawing.drawSlice(canvas, width, shadow, fill, contentScope, image, shape, 0.0f, middleTop, true, false, true)
                        }
                        val clipWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                        val drawContext = canvasScope.drawContext
                        val savedSize = drawContext.size()
                        drawContext.canvas().save()
                        // The finally block restores the canvas and the saved size even if drawing
                        // throws, so the middle clip cannot affect later drawing.
                        try {
                            (drawContext.transform as DrawTransform2).clipRect(0.0f, middleTop, clipWidth, middleBottom, 1)
                            if (fill != null) {
                                DrawScope3.drawColorRect(contentScope, fill.color, 0L, 0L, 0.0f, null, 126)
                            }
                            ImageDrawing.drawImage(contentScope, image)
                        } finally {
                            drawContext.canvas().restore()
                            drawContext.setSize(savedSize)
                        }
                        if (bottomInset > 0.0f) {
                            ShapeDrawing.drawSlice(canvas, width, shadow, fill, contentScope, image, shape, middleBottom, height, false, true, true)
                        }
                    }
                }
                Unit
            }
            // The argument is cast to a nullable Throwable, so a null argument is passed on as
            // null.
            25 -> StillCaptureRequestControl.a(
                first as StillCaptureRequestControl,
                second as Deferred<*>,
                third as StillCaptureRequestControl.CaptureRequest,
                fourth as UseCaseCameraRequestControl,
                argument as Throwable?
            )
            // Removes a tracked node, but only if the tracker still belongs to this owner and the
            // active entry for the id is this exact entry by identity. Otherwise, for example when
            // the entry has since been replaced, it does nothing.
            26 -> {
                val tracker = first as NodeTracker
                val owner = second as NodeOwner
                val node = third as TrackedNode
                val entry = fourth as NodeEntry
                val scope = argument as NodeScope
                val currentOwner = tracker.owner
                val active = tracker.activeNodes
                if (currentOwner === owner && active[node.id] === entry) {
                    active.remove(node.id)
                    val layers = (owner as NodeOwnerImpl).layers
                    val id = node.id
                    (layers.entries as LinkedHashMap<String, NodeRecord>).remove(id)
                    val ownerImpl = owner as NodeOwnerImpl
                    ownerImpl.registry.index.unregister(node.id)
                    // If case 27 queued another entry for the same id, that entry and its record
                    // are moved into the active map and the layers map in place of the one just
                    // removed.
                    val pending = tracker.pendingNodes.remove(node.id) as Pair<*, *>?
                    if (pending != null) {
                        val replacement = pending.component1() as NodeEntry
                        val record = pending.component2() as NodeRecord
                        active[node.id] = replacement
                        val ownerLayers = ownerImpl.layers
                        val replacementId = node.id
                        (ownerLayers.entries as LinkedHashMap<String, NodeRecord>)[replacementId] = record
                    }
                    // Each removal is recorded and marks the tracker dirty, whether or not a
                    // queued entry took the node's place.
                    tracker.removedNodes[node.id] = node
                    tracker.dirty = true
                    if (ownerImpl.logger() != null) {
                        NodeLogger.log(LogLevel.DEBUG, scope, LogMessageLambdas(10, node, scope), LogTarget.DEFAULT, null)
                    }
                }
                Unit
            }
            // Registers a node entry under its key. The debug message is logged before the
            // ownership check, so it appears even when nothing is registered.
            27 -> {
                val owner = first as NodeOwner
                val tracker = second as NodeTracker
                val record = third as NodeRecord?
                val entry = fourth as NodeEntry
                val scope = argument as NodeScope
                val ownerImpl = owner as NodeOwnerImpl
                val logger = ownerImpl.logger()
                val layers = ownerImpl.layers
                if (logger != null) {
                    NodeLogger.log(LogLevel.DEBUG, scope, LogMessageLambdas(11, entry, scope), LogTarget.DEFAULT, null)
                }
                val currentOwner = tracker.owner
                val active = tracker.activeNodes
                // Nothing is registered when the owner differs or there is no record.
                if (currentOwner === ownerImpl && record != null) {
                    val key = entry.key
                    // A key already in use in either map is not overwritten. The entry is queued
                    // instead, and a later queued entry for the same key replaces an earlier one.
                    // Case 26 promotes the queued entry once the active one is removed.
                    if (!active.containsKey(key) && !(layers.entries as LinkedHashMap<String, NodeRecord>).containsKey(key)) {
                        active[key] = entry
                        (layers.entries as LinkedHashMap<String, NodeRecord>)[key] = record
                    } else {
                        tracker.pendingNodes[key] = entry to record
                    }
                }
                Unit
            }
            // Recomputes the sheet's anchors from the captured values and the layout size, leaving
            // out any value whose position comes back null. Nothing happens unless the new anchor
            // map differs from the old one.
            28 -> {
                val sheet = first as AnchoredSheetState
                val values = second as Set<*>
                val handler = third as AnchorChangeHandler?
                val calculator = fourth as AnchorCalculator
                val layoutSize = argument as SheetLayoutSize
                val previousAnchors = sheet.anchors() as Map<Any?, Any?>
                val newAnchors = LinkedHashMap<Any?, Float>()
                for (value in values) {
                    val position = calculator.invoke(value, layoutSize) as Float?
                    if (position != null) {
                        newAnchors[value] = position
                    }
                }
                if (previousAnchors != newAnchors) {
                    val previousValue = sheet.currentValueState.value
                    val wasEmpty = sheet.anchors().isEmpty()
                    (sheet.anchorsState as ObservableValue).value = newAnchors
                    var hasTarget = false
                    // On the first set of anchors, the sheet snaps to its target if that target
                    // now has an anchor. tryLock skips the snap instead of waiting when another
                    // mutation holds the mutex.
                    if (wasEmpty) {
                        val target = (sheet.targetState as ObservableValue).value
                        if ((sheet.anchors() as Map<Any?, Any?>)[target] as Float? != null) {
                            hasTarget = true
                        }
                        if (hasTarget) {
                            val mutex = sheet.mutatorState.mutex
                            if (mutex.tryLock()) {
                                try {
                                    sheet.snapToValue(target)
                                } finally {
                                    mutex.unlock()
                                }
                            }
                        }
                    } else {
                        hasTarget = true
                    }
                    // The handler runs unless this was a first set of anchors that already
                    // contained the target. Because wasEmpty matches previousAnchors being empty,
                    // reaching the handler with empty previous anchors means the target had no
                    // anchor.
                    if ((!hasTarget || !wasEmpty) && handler != null) {
                        val controller = handler.controller
                        val animate = handler.animateTo
                        val snap = handler.snapTo
                        var target = previousValue as SheetExpansion
                        val previousOffset = previousAnchors[target] as Float?
                        when (target.ordinal) {
                            0 -> target = SheetExpansion.Hidden
                            1, 2, 3 -> if (!newAnchors.containsKey(target)) {
                                target = SheetExpansion.IntermediatelyExpanded
                                val hasIntermediate = newAnchors.containsKey(target)
                                val slightly = SheetExpansion.SlightlyExpanded
                                val hasSlightly = newAnchors.containsKey(slightly)
                                val fully = SheetExpansion.FullyExpanded
                                val hasFully = newAnchors.containsKey(fully)
                                if (!hasIntermediate) {
                                    if (hasSlightly) {
                                        target = slightly
                                    } else if (hasFully) {
                                        target = fully
                                    } else {
                                        target = SheetExpansion.Hidden
                                    }
                                }
                            }
                            else -> {
                                Branches.noWhenBranchMatched()
                                return null
                            }
                        }
                        // getValue throws NoSuchElementException if the chosen target has no
                        // anchor. previousOffset is null when the old map lacked the target, and
                        // then the comparison always counts as a change.
                        if ((newAnchors.getValue(target) as Number).toFloat() != previousOffset) {
                            val anchored = controller.anchored
                            val offset = anchored.offset
                            // The sheet animates if an animation is already in flight, or when it
                            // goes to Hidden on the first anchors. In every other case it snaps.
                            if ((anchored.animationTarget as ObservableValue).value != null) {
                                animate.invoke(target, (offset as SnapshotFloat).floatValue)
                            } else if (previousAnchors.isEmpty() && target == SheetExpansion.Hidden) {
                                animate.invoke(target, (offset as SnapshotFloat).floatValue)
                            } else {
                                snap.invoke(target)
                            }
                        }
                    }
                }
                Unit
            }
            else -> a(
                first as X509TrustManager,
                second as String,
                third as List<Any?>,
                fourth as String,
                argument as TLSConfigBuilder
            )
        }
    }
}
