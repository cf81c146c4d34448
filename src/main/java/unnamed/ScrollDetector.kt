/*
 * Turns scroll gesture events into wheel deltas that are queued on an unbounded channel, and then
 * turns queued deltas into scrolling and a fling. handleScroll sums the scroll deltas of an
 * event's changes, scales and negates them, and queues the result if it passes a threshold. fling
 * records deltas in the x and y velocity trackers, merges anything already queued, and runs a
 * scroll block. It then flings with the tracked velocity, or with a velocity derived from the
 * delta when tracking reports zero. flingWithTimeout waits for the next delta and updates shared
 * Ref holders. sumDeltas merges every delta a channel sequence yields.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class ScrollDetector(
    val friction: AnimationMath,
    pf: AdjustableState,
    val viewConfigHolder: TaggedWrapper,
    p: ActionHandler4,
    nr: DensityScope2,
    val config: OffsetMapper
) : ScrollDetectorBase(pf, p, nr) {
	/**
	 * With unlimited capacity, trySend fails only when the channel is closed.
	 */
	val deltaChannel = Channel<WheelDelta>(Channel.UNLIMITED)
	var timeoutJob: Job? = null

	override fun isScrollEvent(event: GestureEvent): Boolean {
		return event.type == 6
	}

	override fun handleScroll(event: GestureEvent): Boolean {
		val densityScope = density
		val viewConfig = viewConfigHolder.value as ViewConfiguration
		// Factors are negated. Before API 27, 64 passed through dpToPx is used instead, so a
		// density of 2 gives 128 and a factor of -128.
		val verticalFactor = -(if (Build.VERSION.SDK_INT > 26)
			viewConfig.scaledVerticalScrollFactor
		else
			densityScope.dpToPx(64.0f))
		val horizontalFactor = -(if (Build.VERSION.SDK_INT > 26)
			viewConfig.scaledHorizontalScrollFactor
		else
			densityScope.dpToPx(64.0f))
		val changes = event.changes
		var sum = PackedOffset(0L)
		val size = changes.size
		var i = 0
		var total = 0L
		// The loop folds each change's scroll delta into one packed offset. When there are no
		// changes, the total stays 0.
		while (true) {
			total = sum.packed
			if (i >= size) {
				break
			}
			val next = PackedOffset.plus(
				total,
				changes[i].scrollDelta
			)
			sum = PackedOffset(next)
			i++
		}
		// x is kept in the high 32 bits, y in the low 32 bits
		val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
		val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
		// Repacks the scaled x and y with the same high and low layout.
		val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
		val axisDelta = friction.toAxisDelta(packed)
		// Only deltas whose axis value exceeds the configured threshold are queued, and the result
		// is whether the send succeeded. Smaller deltas return defaultHandled.
		return if (ThresholdMath.exceeds(config.scrollThreshold, AnimationMath.axisValue(axisDelta))) {
			// The uptime of the first change becomes the delta's time, and the immediate flag
			// starts false.
			val delta = WheelDelta(packed, changes.first().uptimeMillis, false)
			deltaChannel.trySend(delta).isSuccess
		} else defaultHandled
	}

	suspend fun fling(
		element: WheelDelta,
		flingThreshold: Float,
		maxVelocity: Float
	) {
		val trackers = velocityTrackers
		val logic = friction
		val bRef = Ref.ObjectRef<WheelDelta>()
		bRef.element = element
		val time = element.time
		val offset = element.offset
		trackers.first.addPoint(Float.fromBits((offset shr 32).toInt()), time)
		trackers.second.addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
		// Deltas already waiting are merged into one, recorded in the trackers and merged into the
		// starting element.
		val pending = sumDeltas(deltaChannel)
		if (pending != null) {
			val pendingTime = pending.time
			val pendingOffset = pending.offset
			trackers.first.addPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
			trackers.second.addPoint(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
			bRef.element = bRef.element.merge(pending)
		}
		val cRef = Ref.LongRef()
		cRef.element = logic.toAxisDelta(bRef.element.offset)
		// An empty axis delta ends the fling with no scroll and no fling velocity.
		if(logic.isEmptyDelta(cRef.element)) return else {
			val dRef = Ref.ObjectRef<Any?>()
			dRef.element = logic.snapshot()
			// The values are passed in Ref holders, the shapes that flingWithTimeout updates, so
			// cRef is read again below after the scroll block finishes.
			runScroll(
				FlingScrollBlock(
					this,
					dRef,
					cRef,
					bRef,
					flingThreshold,
					maxVelocity,
					null
				)
			)
			// Float.MAX_VALUE is passed as the velocity cap, leaving tracker velocities
			// effectively unbounded.
			val velocity = VectorPacking.pack(
				trackers.first.velocity(Float.MAX_VALUE),
				trackers.second.velocity(Float.MAX_VALUE)
			)
			// The fallback velocity is magnitude over 100, capped at maxVelocity, times the
			// direction, times 1000. A magnitude of 500 with a cap of 8 gives 5, then 5000. It is
			// placed on y when vertical and on x otherwise.
			val resolved = if(velocity == 0L) {
				val scaled = logic.scaleBy(
					1000.0f,
					logic.scaleBy(
						Math.min(
							logic.magnitude(cRef.element) / 100.0f,
							maxVelocity
						),
						logic.direction(cRef.element)
					)
				)
				val axisVelocity = AnimationMath.axisValue(scaled)
				if (axisVelocity == 0.0f) {
					0L
				} else {
					if (logic.isVertical()) VectorPacking.pack(0.0f, axisVelocity)
					else VectorPacking.pack(axisVelocity, 0.0f)
				}
			} else {
				velocity
			}
			val flingVelocity = PackedFloatPair(resolved)
			// The resolved velocity, which may be zero, is handed to performFling.
			performFling.invoke(flingVelocity)
		}
	}

	companion object {
		@JvmStatic
		suspend fun flingWithTimeout(
			detector: ScrollDetector,
			latest: Ref.ObjectRef<WheelDelta>,
			axisDelta: Ref.LongRef,
			state: Ref.ObjectRef<Any?>,
			timeoutMillis: Long
		): Boolean {
			// A negative timeout returns false at once without waiting.
			return if (timeoutMillis < 0L) {
				false
			} else {
				val timeout = timeoutMillis.toDuration(DurationUnit.MILLISECONDS)
				// A null result means no delta arrived within the timeout, which also returns
				// false.
				val next = withTimeoutOrNull(timeout, TimeoutBlock(detector, null))
				if (next != null) {
					val immediate = latest.element.immediate
					val offset = next.offset
					val time = next.time
					// The previous immediate flag is kept while the offset and time are replaced.
					latest.element = WheelDelta(offset, time, immediate)
					val logic = detector.friction
					axisDelta.element = logic.toAxisDelta(offset)
					state.element = logic.snapshot()
					val trackers = detector.velocityTrackers
					val nextTime = next.time
					val nextOffset = next.offset
					trackers.first.addPoint(
						Float.fromBits((nextOffset shr 32).toInt()),
						nextTime
					)
					trackers.second.addPoint(
						Float.fromBits((nextOffset and 0xffffffffL).toInt()),
						nextTime
					)
					// Reports true only while the new delta still has a non-empty axis component.
					val keepScrolling = logic.isEmptyDelta(axisDelta.element).not()
					return keepScrolling
				} else false
			}
		}

		@JvmStatic
		fun sumDeltas(channel: Channel<WheelDelta>): WheelDelta? {
			val source = ReceiveSequence(channel, 0)
			return sequence(
				SequenceBuilderBlock(
					source,
					null,
					5
				)
			).reduceOrNull { acc: WheelDelta, next: WheelDelta ->
				acc.merge(next)
			}
		}
	}
}
