/*
 * Scroll detector that turns pointer events into ScrollDelta values queued on an unbounded
 * channel, then feeds them into two per-axis velocity trackers. onInput accepts event types 10, 11
 * and 12; it sends each historical point and then the current position, and marks type 12 as
 * final. dispatch can suspend: it records a delta, drains and merges whatever else is queued, runs
 * the scroll block, then reports the packed velocity through onVelocity. isZero and drain are
 * helpers over pairs of floats packed into a Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.internal.Ref
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence
import kotlin.throwOnFailure
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class TouchBatcher(
  @JvmField val formatter: NumericFormatter,
  behavior: AnchorBehavior,
  context: TokenContext,
  config: DetectorConfig,
  @JvmField val settings: ScrollSettings,
) : BaseScrollDetector(behavior,
    context, config) {
  @JvmField var job: Job? = null

  /**
   * With UNLIMITED capacity, trySend fails only when the channel is closed, so onInput never waits
   * for room.
   */
  @JvmField val channel: Channel<ScrollDelta> = Channel(Channel.UNLIMITED)

  override fun canHandle(input: PointerSnapshot): Boolean {
    val type = input.type
    // These are the types onInput tells apart: 10 may be skipped as motionless, and 12 is final.
    return type == 10 || type == 11 || type == 12
  }

  override fun onInput(input: PointerSnapshot): Boolean {
    val behavior: AnchorBehavior = settings.behavior
    var handled = false
    // With no change there is nothing to send; the result is still true while a gesture is in
    // progress.
    val firstChange = input.changes.firstOrNull() as PointerChangeData?
    if (firstChange == null) {
      return handled || inProgress
    }

    val position: Long = firstChange.position
    // A type-10 event whose position and history are all zero carries no movement.
    if (input.type == 10 && isZero(position)) {
      val points = firstChange.history()
      val size = points.size
      var i = 0
      while (true) {
        // Every point is zero, so the method returns without sending anything.
        if (i >= size) {
          return handled || inProgress
        }
        if (!isZero((points[i] as HistoricalPoint).position)) {
          // One nonzero point is enough for the whole batch, current position included, to be
          // processed below.
          break
        }
        i++
      }
    }

    // History is sent before the current position so the channel stays in time order.
    val points = firstChange.history()
    val size = points.size
    var i = 0
    while (i < size) {
      val point = points[i] as HistoricalPoint
      // Flips the sign bit of both packed floats.
      val delta = point.position xor -0x7fffffff80000000L
      // Only deltas that the behavior accepts after transform and normalize are queued, and a
      // failed send leaves handled unchanged.
      if (acceptsPosition(behavior, NumericFormatter.normalize(formatter.transform(delta)))) {
        handled = channel.trySend(ScrollDelta(delta, point.uptime, false)).isSuccess || handled
      }
      i++
    }

    val delta = position xor -0x7fffffff80000000L
    // Type 12 ends the gesture, so its delta is queued with the final flag even when the behavior
    // rejects it.
    val isFinal: Boolean = input.type == 12
    if (acceptsPosition(behavior, NumericFormatter.normalize(formatter.transform(delta))) || isFinal) {
      handled = channel.trySend(ScrollDelta(delta, firstChange.uptime, isFinal)).isSuccess || handled
    }
    return handled || inProgress
  }

  /**
   * One dispatch step as a resumable state machine: label 0 starts the work, 1 resumes after
   * runScroll and 2 resumes after onVelocity.
   */
  fun dispatch(
    element: ScrollDelta?,
    continuation: ContinuationImpl?,
  ): Any? {
    var current: ScrollDelta? = element
    val frame: EmitContinuation
    // A set high bit marks this method's own frame coming back on resume, and subtracting it
    // recovers the state number. Any other continuation belongs to the caller and is wrapped in a
    // new frame.
    if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
      frame = continuation
      frame.label -= Int.MIN_VALUE
    } else {
      frame = EmitContinuation(this, continuation)
    }

    val result: Any? = frame.result
    val suspendedValue: Any? = COROUTINE_SUSPENDED
    val trackers: TrackerPair = this.trackers
    val ref: Ref.ObjectRef<Any?>?
    when (frame.label) {
      0 -> {
        // The ref lets DeltaDispatch see the element after pending deltas have been merged into
        // it.
        val created: Ref.ObjectRef<Any?> = createRef(result)
        ref = created
        created.element = element
        // element must be non-null on a fresh call; !! throws otherwise.
        val time = element!!.timeMillis
        val value = element.value
        (trackers.first as AxisTracker).addPoint(Float.fromBits((value shr 32).toInt()), time)
        (trackers.second as AxisTracker).addPoint(Float.fromBits((value and 0xffffffffL).toInt()), time)
        // Everything queued since this delta arrives as one merged delta, which adds a single
        // sample per tracker at that delta's time.
        val pending: ScrollDelta? = drain(channel)
        if (pending != null) {
          val pendingTime = pending.timeMillis
          val pendingValue = pending.value
          (trackers.first as AxisTracker).addPoint(Float.fromBits((pendingValue shr 32).toInt()), pendingTime)
          (trackers.second as AxisTracker).addPoint(Float.fromBits((pendingValue and 0xffffffffL).toInt()), pendingTime)
          created.element = (created.element as ScrollDelta).merge(pending)
        }
        val block = DeltaDispatch(this, created, null)
        // Spilled slots and label 1 are stored before runScroll, because a suspension returns from
        // this method and a resume re-enters at the state stored here.
        frame.spilledElement = nullOutSpilledVariable(element)
        frame.spilledRef = nullOutSpilledVariable(created)
        frame.label = 1
        if (runScroll(block, frame) === suspendedValue) {
          return suspendedValue
        }
      }

      // After runScroll resumes, ref and element are restored from the frame and any failure is
      // rethrown before velocity is computed.
      1 -> {
        @Suppress("UNCHECKED_CAST")
        ref = frame.spilledRef as Ref.ObjectRef<Any?>?
        current = frame.spilledElement as ScrollDelta?
        Result<Any?>(result).throwOnFailure()
      }

      // Resumed after onVelocity: only a failure needs handling.
      2 -> {
        Result<Any?>(result).throwOnFailure()
        return Unit
      }

      else -> {
        MessageUtils.formatMessage("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }

    // Both trackers are queried with Float.MAX_VALUE, and the two results are packed into one
    // Long, as positions are.
    val velocity: Long = packFloats(
      (trackers.first as AxisTracker).velocity(Float.MAX_VALUE),
      (trackers.second as AxisTracker).velocity(Float.MAX_VALUE),
    )
    val packed = PackedVelocity(velocity)
    frame.spilledElement = nullOutSpilledVariable(current)
    frame.spilledRef = nullOutSpilledVariable(ref)
    // With label 2, a later resume only rethrows a failure or finishes with Unit.
    frame.label = 2
    if (onVelocity.invoke(packed, frame) === suspendedValue) {
      return suspendedValue
    }
    return Unit
  }

  companion object {
    @JvmStatic
    fun isZero(packed: Long): Boolean =
      Float.fromBits((packed shr 32).toInt()) == 0.0f &&
        Float.fromBits((packed and 0xffffffffL).toInt()) == 0.0f

    /** Takes every queued delta from [channel] and merges them in order, or returns null if none is queued. */
    @JvmStatic
    fun drain(channel: Channel<ScrollDelta>): ScrollDelta? {
      val receiver = ChannelReceiver(channel, 2)
      var merged: ScrollDelta? = null
      @Suppress("UNCHECKED_CAST")
      val pending = sequence(
        DrainSequence(receiver, null, 5) as suspend SequenceScope<ScrollDelta>.() -> Unit,
      )
      // Merging runs left to right: for queued deltas a, b and c the result is
      // a.merge(b).merge(c).
      for (next in pending) {
        merged = if (merged != null) merged.merge(next) else next
      }
      return merged
    }
  }
}
