/*
 * Evaluates a keyframed property past its last keyframe as a repeating loop. Properties without
 * keyframes, and times up to the last keyframe, return the plain value. Otherwise a loop start and
 * length are derived, from time when continuation is set or from a keyframe count when it is not.
 * The current time is then mapped by the mode named in the first argument. Each sample sets the
 * shared state's time for a moment and restores it in a finally block, so the original time
 * survives even if valueAt throws.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

suspend fun timeLoop(
    continuation: Boolean,
    ctx: Scope2,
    args: List<Evaluable>,
): Any? {
    val result = getWrappedValue(ctx).property
    if (result !is TimedSegment) {
        val evaluated = result.valueAt(getWrappedValue(ctx))
        return toValueObject(evaluated, ctx)
    }

    val repeat = args.getOrNull(0)?.evaluate(ctx)?.toString()
    val skip = (ctx.evaluateNumber(args.getOrNull(1)) as Number).toInt()
    // The last keyframe's time marks where looping begins. An empty keyframe list makes last()
    // throw.
    val duration = result.keyframes().last().getTime()
    if (getWrappedValue(ctx).time <= duration) {
        val evaluated = result.valueAt(getWrappedValue(ctx))
        return toValueObject(evaluated, ctx)
    }

    // end holds the loop length, start the time the loop begins at
    val end: Float
    val start: Float
    if (continuation) {
        if (skip == 0) {
            val lastTime = getWrappedValue(ctx).timeline.startTime()
            // A missing timeline start counts as 0, and the length never goes below 0. Duration 5
            // with a start of 2 gives a loop of length 3 starting at 2.
            end = max(0.0f, duration - (lastTime ?: 0.0f))
        } else {
            val waveTime = getWrappedValue(ctx).source.settings.frameDuration
            // With frameDuration 0.04, skip 25 and duration 5, the length is |5 − 1| = 4, so the
            // loop starts at 1.
            end = abs(duration - waveTime * skip)
        }
        start = duration - end
    } else {
        // skip counts keyframes back from the last one, and a value of 0 or one that is too large
        // loops over all of them. With four keyframes and skip 1, the loop spans only the final
        // segment.
        val index = if (skip == 0 || skip > result.keyframes().lastIndex) {
            result.keyframes().lastIndex
        } else skip

        start = result.keyframes()[result.keyframes().lastIndex - index].getTime()
        end = duration - start
        if (end == 0.0f) {
            val evaluated = result.valueAt(getWrappedValue(ctx))
            return toValueObject(evaluated, ctx)
        }
    }

    when (repeat?.lowercase()) {
        "pingpong" -> {
            // Odd-numbered passes play backwards, and even ones fall through to the plain cycle
            // below. With start 1, length 4 and time 6, (6 − 1) / 4 = 1 is odd, so the time is
            // mirrored to 4 − 1 + 1 = 4.
            if (
                (((getWrappedValue(ctx).time - start) / end).toInt() % 2) == 1
            ) {
                val state = getWrappedValue(ctx)
                val mirroredTime = end - (getWrappedValue(ctx).time - start) % end + start
                val savedTime = state.time
                val evaluated = try {
                    state.time = mirroredTime
                    result.valueAt(state)
                } finally {
                    state.time = savedTime
                }
                return toValueObject(evaluated, ctx)
            }
        }
        "continue" -> {
            val startState = getWrappedValue(ctx)
            val savedStartTime = startState.time
            val startV = try {
                startState.time = duration
                result.valueAt(startState)
            } finally {
                startState.time = savedStartTime
            }

            val endState = getWrappedValue(ctx)
            // Samples 1 ms before the end. The result is v(end) plus (v(end) − v(end − 1ms))
            // times the elapsed time divided by 0.001.
            val endTime = duration - (1 / 1000.0f)
            val savedEndTime = endState.time
            val endV = try {
                endState.time = endTime
                result.valueAt(endState)
            } finally {
                endState.time = savedEndTime
            }

            val lastValue = toValueObject(startV, ctx)
            val delta = ctx.subtract(lastValue, toValueObject(endV, ctx))
            val elapsed = ctx.subtract(
                toValueObject(getWrappedValue(ctx).time, ctx),
                toValueObject(duration, ctx)
            )
            // If v(5) is 10 and v(4.999) is 9.99, then time 6 gives 10 + 0.01 × 1000 = 20.
            val steps = ctx.divide(elapsed, toValueObject(0.001, ctx))
            return ctx.add(lastValue, ctx.multiply(delta, steps))
        }
        "offset" -> {
            val startState = getWrappedValue(ctx)
            val savedStartTime = startState.time
            val startV = try {
                startState.time = start
                result.valueAt(startState)
            } finally {
                startState.time = savedStartTime
            }

            val endState = getWrappedValue(ctx)
            val savedEndTime = endState.time
            val endV = try {
                endState.time = duration
                result.valueAt(endState)
            } finally {
                endState.time = savedEndTime
            }

            val loopState = getWrappedValue(ctx)
            val loopTime = (getWrappedValue(ctx).time - start) % end + start
            val savedLoopTime = loopState.time
            val v = try {
                loopState.time = loopTime
                result.valueAt(loopState)
            } finally {
                loopState.time = savedLoopTime
            }

            // Each completed pass adds the full change from start to end once more. With start 1,
            // length 4 and time 10, the sample is taken at 2 and 2 × (v(5) − v(1)) is added.
            val wrap = ((getWrappedValue(ctx).time - start) / end).toInt()
            val difference = ctx.subtract(
                toValueObject(endV, ctx),
                toValueObject(startV, ctx)
            )
            val shift = ctx.multiply(difference, toValueObject(wrap, ctx))
            return ctx.add(shift, toValueObject(v, ctx))
        }
    }

    // plain cycle: wrap the current time back into the loop
    val state = getWrappedValue(ctx)
    // With start 1, length 4 and time 7, (7 − 1) % 4 + 1 = 3.
    val loopTime = (getWrappedValue(ctx).time - start) % end + start
    val savedTime = state.time
    val evaluated = try {
        state.time = loopTime
        result.valueAt(state)
    } finally {
        state.time = savedTime
    }

    return toValueObject(evaluated, ctx)
}
