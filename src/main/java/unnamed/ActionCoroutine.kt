/*
 * Runs one of four suspendable actions chosen by a kind number, fixed by the secondary
 * constructors, which store their arguments in four shared slots. Kind 0 shows or dismisses an
 * overlay through two float animators and a visibility flag. Kinds 1 and 3 collect a snapshotFlow
 * into a collector built from the slots. Kind 2 applies a stored function to a transaction's
 * snapshot.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.drop

/**
 * What each slot holds depends on kind, and invoke casts the slots back, so each constructor must
 * keep the slot order its branch expects or the cast throws ClassCastException.
 */
class ActionCoroutine private constructor(
    private val kind: Int,
    private val started: Boolean,
    private val state: Any?,
    private val target: Any?,
    private val source: Any?,
    private val other: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 3: visible goes to state, holder to target, scope to source and sink to other.
     */
    constructor(
        holder: SnapshotValueHolder,
        started: Boolean,
        scope: CoroutineScope,
        sink: EventSink,
        visible: ValueState,
    ) : this(3, started, visible, holder, scope, sink)

    constructor(
        observed: ObservedState,
        receiver: StateReceiver,
        started: Boolean,
        channel: Channel<*>,
        sink: EventSink,
    ) : this(1, started, observed, receiver, channel, sink)

    /**
     * Kind 2 leaves state and target null, and its branch reads only other, the function.
     */
    constructor(
        host: TransactionHost,
        function: (Any?) -> Any?,
        started: Boolean,
    ) : this(2, started, null, null, host, function)

    /**
     * Kind 0: visible goes to state, dismissCallback to target, animatable to source and overlay
     * to other.
     */
    constructor(
        started: Boolean,
        visible: ValueState,
        animatable: FloatAnimator,
        overlay: FloatAnimator,
        dismissCallback: ValueState,
    ) : this(0, started, visible, dismissCallback, animatable, overlay)

    override suspend fun invoke(param: Any?): Any? {
        when (kind) {

            0 -> {
                val value = source as FloatAnimator
                val showOverview = state as ValueState
                if (started) {
                    showOverview.value = true
                    value.snapTo(0.0f)
                    (other as FloatAnimator).animateTo(1.0f, AnimationSpecs.springSpec(0.9f, 0.38f))
                    return Unit
                }
                // Dismissing while already hidden returns early, so the callback is not called a
                // second time.
                if (!(showOverview.value as Boolean)) {
                    return Unit
                }
                val scale = (value.currentValue() as Number).toFloat()
                val isLandscape = other as FloatAnimator
                // A positive value on the first animator removes the overlay at once; otherwise it
                // springs to 0 with the same spec used for showing.
                if (scale > 0.0f) {
                    isLandscape.snapTo(0.0f)
                } else {
                    isLandscape.animateTo(0.0f, AnimationSpecs.springSpec(0.9f, 0.38f))
                }
                showOverview.value = false
                // The callback is read from its state at dismissal time and may be null.
                val onOverviewDismiss = (target as ValueState).value as (() -> Any?)?
                onOverviewDismiss?.invoke()
                return Unit
            }

            1 -> {
                val helper = state as ObservedState
                snapshotFlow(ObservedStateReader(helper, 0))
                    .collect(
                        ObservedStateCollector(
                            target as StateReceiver, started,
                            source as Channel<*>, other as EventSink
                        )
                    )
                return Unit
            }

            2 -> {
                val inputScope = other as (Any?) -> Any?
                return inputScope((param as TransactionContextImpl).snapshot())
            }

            else -> {
                val holder = target as SnapshotValueHolder
                // drop(1) skips the value that snapshotFlow emits when collection starts, so the
                // collector sees only later changes of holder.currentValue(), which is kind 22 of
                // DispatchFunction0.
                snapshotFlow(DispatchFunction0(22, holder))
                    .drop(1)
                    .collect(
                        ValueChangeCollector(
                            started, source as CoroutineScope,
                            other as EventSink, state as ValueState
                        )
                    )
                return Unit
            }
        }
    }
}
