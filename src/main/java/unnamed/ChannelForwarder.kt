/*
 * Turns each value a flow emits into one of many reactions, chosen by the integer kind fixed at
 * construction, and casts the untyped channel to whatever receiver that reaction needs. Control
 * goes from emit through the when on kind, then casts the value and the channel, then calls a
 * method, sets a state holder, sends into a channel, or launches an animation coroutine. Kinds 11,
 * 18 and 20 read and write flags on their channel object, so how they react depends on earlier
 * emissions. A kind paired with the wrong channel type fails with ClassCastException on the first
 * emitted value, not at construction.
 */
package unnamed

import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Collector whose reaction to each value is selected by [kind]; [channel] is the object it acts on.
class ChannelForwarder(kind: Int, channel: Any?) : FlowCollector<Any?>
{

    /**
     * Kinds 0 through 21 have their own branches; any other value falls through to the WebView
     * branch at the end of emit.
     */
    val kind: Int = kind
    /**
     * Nothing checks this value's type until emit casts it for the current kind.
     */
    val channel: Any? = channel

    /**
     * Fixes kind 4, so each emitted value is sent into the given channel, and emit suspends while
     * that channel cannot take it.
     */
    constructor(sendChannel: SendChannel<*>) : this(4, sendChannel)


    override suspend fun emit(value: Any?)
    {
        when (kind)
        {
            0 ->
            {
                // The cast only checks that the emitted value is Unit; any other type throws.
                value as Unit
                val helper = channel as InputMethodHelper
                // startStylusHandwriting exists only from API level 34, so on older devices the
                // signal is dropped.
                if (Build.VERSION.SDK_INT >= 34)
                {
                    helper.getInputMethodManager().startStylusHandwriting(helper.view)
                }
            }

            1 ->
            {
                value as Unit
                (channel as FlowOptions).refresh()
            }

            2 ->
            {
                ByteSink2.writeAllBytes(channel as ResultCollector, value as ByteArray)
            }

            3 ->
            {
                val bytes: ByteArray = value as ByteArray
                run {
                    (channel as AudioSink).source.write(bytes)
                    // clampPosition is called after every write, so it sees the position as it is
                    // once the bytes have been added.
                    channel.clampPosition()
                }
            }

            4 ->
            {
                (channel as SendChannel<Any?>).send(value)
            }

            5 ->
            {
                val cursorAnchorInfo: CursorAnchorInfo = value as CursorAnchorInfo
                run {
                    channel as CursorHolder

                    val inputMethodHelper = channel.inputHelper
                    val manager = inputMethodHelper.getInputMethodManager()
                    // Passes the emitted cursor geometry to the input method manager for the
                    // helper's view.
                    manager.updateCursorAnchorInfo(inputMethodHelper.view, cursorAnchorInfo)
                }
                return
            }

            6 ->
            {
                val locationResult = value as LocationFix
                run {
                    channel as LocationClientHolder
                    val mutableState = channel.stateFlow as MutableStateFlow<Any?>

                    // Compare-and-set loop: it rereads the current value and tries to swap in the
                    // new fix, and retries if another writer changed the state in between, so no
                    // update is lost. The cast requires the current value to be a FlowValueState,
                    // otherwise it throws.
                    while (true)
                    {
                        val current = mutableState.value
                        val state = current as FlowValueState
                        if (mutableState.compareAndSet(current, FlowValueNew(locationResult)))
                        {
                            break
                        }
                    }
                }
                return
            }

            7 ->
            {
                val loadStates = value as LoadStateSnapshot
                ((channel as PagingFlowHolder).loadState as StateHolder<Any?>).setValue(loadStates)
            }

            8 ->
            {
                collectWithScope(value as KnownLocation)
            }

            9 ->
            {
                // The value only has to be a RefreshSignal; it is not passed on, and the suspend
                // function is invoked with no arguments.
                value as RefreshSignal
                (channel as suspend () -> Unit).invoke()
            }

            10 ->
            {
                updateState(value as SearchRequest)
            }

            11 ->
            {
                // Null and unrecognised change types match no case below and hit the early return,
                // so they leave the tracker untouched.
                val change: ListChange? = value as ListChange?
                run {
                    channel as FocusTracker

                    // Works on local copies of the four flags so each new value can be compared
                    // with the stored one before it is written back.
                    var isFocused = channel.focused
                    var isDragged = channel.dragged
                    var isPressed = channel.pressed
                    var isGroup = channel.grouped

                    when (change)
                    {
                        is LongValueWrapper ->
                        {
                            isFocused = true
                        }

                        is ReaderWrapper, is FocusCleared ->
                        {
                            isFocused = false
                        }

                        is MutableSignal ->
                        {
                            isDragged = true
                        }

                        is WrappedConfig ->
                        {
                            isDragged = false
                        }

                        is NoOpCallbacks ->
                        {
                            isPressed = true
                        }

                        is ListRemove ->
                        {
                            isPressed = false
                        }

                        is PlaceholderImpl ->
                        {
                            isGroup = true
                        }

                        is NoOpCallback ->
                        {
                            isGroup = false
                        }

                        else ->
                        {
                            return
                        }
                    }

                    val focusChanged = isFocused != channel.focused
                    val dragChanged = isDragged != channel.dragged
                    val pressChanged = isPressed != channel.pressed
                    val groupChanged = isGroup != channel.grouped

                    channel.focused = isFocused
                    channel.dragged = isDragged
                    channel.pressed = isPressed
                    channel.grouped = isGroup

                    // Only one flag changes per event, and the spec comes from it, checked in the
                    // order focus, group, drag, press. If nothing changed, for example a
                    // LongValueWrapper arriving while already focused, no animation starts.
                    val spec: MotionSpec = when
                    {
                        focusChanged ->
                        {
                            if (isFocused) SpringSpecs.FAST_SPRING else SpringSpecs.BOUNCY_SPRING
                        }

                        groupChanged ->
                        {
                            if (isGroup) SpringSpecs.FAST_SPRING else SpringSpecs.BOUNCY_SPRING
                        }

                        dragChanged ->
                        {
                            if (isDragged) SpringSpecs.SLOW_SPRING else SpringSpecs.SNAPPY_SPRING
                        }

                        pressChanged ->
                        {
                            if (isPressed) SpringSpecs.SLOW_SPRING else SpringSpecs.SNAPPY_SPRING
                        }

                        else ->
                        {
                            return
                        }
                    }

                    // Only a switch of focus or group to off counts as leaving; turning drag or
                    // press off does not.
                    val focusedToInactive = (focusChanged && !isFocused)
                    val groupToInactive = (groupChanged && !isGroup)

                    val shouldScale: Boolean
                    shouldScale = focusedToInactive || groupToInactive

                    // The target is the sum of the active states: drag 0.06, press 0.08, focus 0.1
                    // only when not grouped, group 0.1. For example, focused and pressed but not
                    // grouped gives 0.18, and focused and grouped gives 0.1.
                    var targetScaleBoost = 0f
                    if (isDragged)
                    {
                        targetScaleBoost += 0.06f
                    }
                    if (isPressed)
                    {
                        targetScaleBoost += 0.08f
                    }
                    if (isFocused && !isGroup)
                    {
                        targetScaleBoost += 0.1f
                    }
                    if (isGroup)
                    {
                        targetScaleBoost += 0.1f
                    }

                    // With a nonzero target and no focus or group exit, both stored jobs are
                    // cancelled and the new mode-1 job goes in channel. Otherwise, for example
                    // when the last press is released and the target is 0, only channel2 is
                    // replaced with a mode-0 job, and channel keeps running.
                    if (!shouldScale && targetScaleBoost != 0f)
                    {
                        channel.channel?.cancel()
                        channel.channel2?.cancel()
                        channel.channel = channel.coroutineScope.launch(
                            block = ScaleAnimationLambda(channel, targetScaleBoost, spec, null, 1)
                        )
                    }
                    else
                    {
                        channel.channel2?.cancel()
                        channel.channel2 = channel.coroutineScope.launch(
                            block = ScaleAnimationLambda(channel, targetScaleBoost, spec, null, 0)
                        )
                    }
                }
            }

            12 ->
            {
                // Any Number is accepted and converted to Float, so Int or Double emissions work
                // too.
                val floatVal: Float = (value as Number).toFloat()
                ((channel as FloatHolder).coordinator as FloatValueHolder).setFloatValue(floatVal)
            }

            13 ->
            {
                sendSafely(value as PageUpdate)
            }

            // trySend never suspends, and its result is ignored, so a value is lost if the channel
            // is full or closed.
            14 ->
            {
                (channel as Channel<Any?>).trySend(value as Unit)
            }

            15 ->
            {
                dispatchResult(value as LoginOutcome?)
            }

            16 ->
            {
                val searchFilter = value as SearchFilter
                // The new filter replaces the stored one even if the two are equal.
                val mutableState = (channel as FilterHolder).selectedFilter as StateHolder<Any?>
                mutableState.setValue(searchFilter)
            }

            17 ->
            {
                val floatRect: Float2 = value as Float2
                run {
                    channel as Area
                    // The equality check skips invalidate when the bounds are unchanged, so
                    // repeated equal values cause no redraw.
                    if (channel.bounds != floatRect)
                    {
                        channel.bounds = floatRect
                        channel.invalidate()
                    }
                }
                return
            }

            18 ->
            {
                val listChange: ListChange? = value as ListChange?
                val scrollable = channel as ScrollableLayoutNode
                val targetMaxOffset: Float

                // A null change does nothing, and unrecognised types return before any animation
                // is launched.
                if (listChange != null)
                {
                    when (listChange)
                    {
                        is LongValueWrapper ->
                        {
                            scrollable.attached = true
                        }

                        is ReaderWrapper, is FocusCleared ->
                        {
                            scrollable.attached = false
                        }

                        is PlaceholderImpl ->
                        {
                            scrollable.measured = true
                        }

                        is NoOpCallback ->
                        {
                            scrollable.measured = false
                        }

                        else ->
                        {
                            return
                        }
                    }

                    // The target is 1.0 only when the node is neither attached nor measured. For
                    // example, attached false and measured true gives maxOffset.
                    targetMaxOffset = if (!scrollable.attached && !scrollable.measured)
                    {
                        1.0f
                    }
                    else
                    {
                        scrollable.maxOffset
                    }

                    // Each recognised change launches a new job, and earlier ones are not
                    // cancelled here.
                    scrollable.coroutineScope.launch(
                        block = OffsetAnimationLambda(scrollable, targetMaxOffset, null, 2)
                    )
                }
            }

            19 ->
            {
                // The emitted string is not read; any emission sets the active state to false.
                val string: String = value as String
                ((channel as SearchViewState).activeState as StateHolder<Any?>).setValue(false)
            }

            20 ->
            {
                // The change types map the same way as in kind 18 but set focused and grouped;
                // null does nothing.
                val listChange: ListChange? = value as ListChange?
                val connected = channel as SwipeNode

                if (listChange != null)
                {
                    when (listChange)
                    {
                        is LongValueWrapper ->
                        {
                            connected.focused = true
                        }

                        is ReaderWrapper, is FocusCleared ->
                        {
                            connected.focused = false
                        }

                        is PlaceholderImpl ->
                        {
                            connected.grouped = true
                        }

                        is NoOpCallback ->
                        {
                            connected.grouped = false
                        }

                        else ->
                        {
                            return
                        }
                    }

                    // True only when the node is neither focused nor grouped; that case launches
                    // modes 3 and 4, and otherwise modes 1 and 2, each time without cancelling
                    // earlier jobs.
                    val isPressed = !connected.focused && !connected.grouped

                    if (isPressed)
                    {
                        connected.coroutineScope.launch(block = SwipeAnimationLambda(connected, null, 3))
                        connected.coroutineScope.launch(block = SwipeAnimationLambda(connected, null, 4))
                    }
                    else
                    {
                        connected.coroutineScope.launch(block = SwipeAnimationLambda(connected, null, 1))
                        connected.coroutineScope.launch(block = SwipeAnimationLambda(connected, null, 2))
                    }
                }
            }

            21 ->
            {
                // The Boolean is only type-checked; the callback takes no arguments.
                val boolean: Boolean = value as Boolean
                run {
                    (channel as () -> Unit).invoke()
                }
                return
            }

            else ->
            {
                // Url2 loads its URL with its extra HTTP headers, PageStateDefaults is ignored,
                // and any other command goes to throwNoWhenBranchMatched.
                val string: WebViewCommand = value as WebViewCommand

                if (string is Url2)
                {
                    val view = channel as WebView
                    val headers = string.additionalHttpHeaders
                    view.loadUrl(string.url, headers)
                }
                else if (string !is PageStateDefaults)
                {
                    Preconditions2.throwNoWhenBranchMatched()
                }
            }
        }
    }

    // ====================================== 以下为具体业务逻辑函数 ======================================

    suspend fun updateState(request: SearchRequest)
    {
        // The params and the loading state change only for a different request, so a repeated
        // request keeps its current state but still runs the Default-dispatcher block, and emit
        // waits for that block to finish.
        val store = channel as ConfigStore
        if (store.params != request)
        {
            store.params = request
            store.mutableState.value = LoadingState3(request.query)
        }
        withContext(Dispatchers.Default, LaunchBlock2(store, null, 6))
    }

    suspend fun collectWithScope(location: KnownLocation)
    {
        // coroutineScope returns only after every child started in it has completed, so emit stays
        // suspended until then.
        val scope = channel as SupervisedScope
        val lambda = ScopedSuspendLambda2(location, null, 12)
        coroutineScope(TypedEventScopeLambda(scope, LocationEvent::class, null, lambda))
    }

    /**
     * send suspends until the channel accepts the update; a closed channel ends the call quietly
     * instead of failing the collecting flow.
     */
    suspend fun sendSafely(update: PageUpdate)
    {
        try
        {
            val target = channel as ScopedChannel
            (target as ChannelScopeWrapper).channel.send(update)
        }
        catch (ce: ClosedSendChannelException)
        {
            // the receiving side is closed; the value is dropped
        }
    }

    suspend fun dispatchResult(result: LoginOutcome?)
    {
        // AuthSuccess runs the repository block with a state-machine action, and AuthFailure runs
        // it with a login action built from its retry value. Null and any other outcome go to
        // throwNoWhenBranchMatched.
        val repository = channel as AuthRepository
        if (result == null)
        {
            Preconditions2.throwNoWhenBranchMatched()
            return
        }

        if (result is AuthSuccess)
        {
            val resetAction = StateMachineLambda(2, null, 11)
            coroutineScope(RepositoryScopeLambda(repository, resetAction, null, 9))
            return
        }
        if (result !is AuthFailure)
        {
            Preconditions2.throwNoWhenBranchMatched()
            return
        }

        val retry = result.retry
        val loginAction = AuthLoginAction(retry, null)
        coroutineScope(RepositoryScopeLambda(repository, loginAction, null, 9))
    }
}
