/*
 * Extends a timed segment's value to offsets before its first keyframe, using one of four modes:
 * offset, pingpong, continue, or loop by default. animate reads the mode and an index from args,
 * then derives a cycle length iterationTime and its end loopEnd. It evaluates normally if the
 * scope isn't a TimedSegment or the offset has already reached the first keyframe. Each mode maps
 * the offset back into the keyframed span and samples the segment there through evaluateAt.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

class KeyframeAnimator(val mirrored: Boolean) {
    suspend fun animate(c: Scope2, args: List<JsObject?>): Any? {
        val segment: Evaluable = c.getWrappedValue().scope
        if (segment !is TimedSegment) return segment.evaluate(c.getWrappedValue()).toValueObject(c)
        val looptype = args.getOrNull(0)?.asReceiver(c)?.toString()
        // A non-numeric second argument throws ClassCastException here.
        var loopindex = (c.resolve(args.getOrNull(1)) as Number).toInt()
        val timelength = segment.keyframes().first().time
        if (c.getWrappedValue().offset >= timelength) return segment.evaluate(c.getWrappedValue()).toValueObject(c)
        val iterationTime: Float
        val loopEnd: Float
        if (mirrored) {
            // With mirrored set, index 0 spans from the first keyframe to the callback's endTime
            // (0 when null), floored at 0. Any other index uses the absolute value of the clip
            // duration times the index.
            iterationTime = if (loopindex == 0) max(0f, (c.getWrappedValue().callback.endTime() ?: 0f) - timelength) else abs(c.getWrappedValue().animationClip.timing.duration * loopindex)
            loopEnd = timelength + iterationTime
        } else {
            // An index of 0 or one past the last keyframe falls back to the last keyframe. With
            // one keyframe, iterationTime is 0 and the scope is evaluated as is at the offset.
            if (loopindex == 0 || loopindex > segment.keyframes().lastIndex) loopindex = segment.keyframes().lastIndex
            loopEnd = segment.keyframes()[loopindex].time
            iterationTime = loopEnd - timelength
            if (iterationTime == 0f) return segment.evaluate(c.getWrappedValue()).toValueObject(c)
        }

        return when (looptype?.lowercase()) {
            "offset" -> {
                val pos1 = c.getWrappedValue().evaluateAt(timelength) { segment.evaluate(it) }
                val poself = c.getWrappedValue().evaluateAt(loopEnd) { segment.evaluate(it) }
                // For example, timelength 2, offset 0.5 and iterationTime 3 give (2-0.5)%3=1.5,
                // then 3-1.5+2=3.5.
                val posl = c.getWrappedValue().evaluateAt(
                    (iterationTime - ((timelength - c.getWrappedValue().offset) % iterationTime)) + timelength
                ) { segment.evaluate(it) }
                // With the same numbers, 1.5/3 truncates to 0, so the step is 1 and the result is
                // posl minus one cycle's change from pos1 to poself.
                val iterationStep = ((timelength - c.getWrappedValue().offset) / iterationTime).toInt() + 1
                val poslValue = posl.toValueObject(c)
                val delta = c.minus(poself.toValueObject(c), pos1.toValueObject(c))
                c.minus(poslValue, c.times(delta, iterationStep.toValueObject(c)))
            }
            "pingpong" -> {
                // An even count of whole cycles samples forward and an odd count samples mirrored.
                // For example, offset -2.5 gives 4.5/3=1, which is odd, so the sample is at
                // 3-1.5+2=3.5.
                if (((timelength - c.getWrappedValue().offset) / iterationTime).toInt() % 2 == 0) {
                    c.getWrappedValue().evaluateAt(
                        (timelength - c.getWrappedValue().offset) % iterationTime + timelength
                    ) { segment.evaluate(it) }.toValueObject(c)
                } else {
                    c.getWrappedValue().evaluateAt(
                        (iterationTime - ((timelength - c.getWrappedValue().offset) % iterationTime)) + timelength
                    ) { segment.evaluate(it) }.toValueObject(c)
                }
            }
            "continue" -> {
                val ver1 = c.getWrappedValue().evaluateAt(timelength) { segment.evaluate(it) }
                // Sampling 0.001 after the first keyframe gives the local slope. If the value is
                // 10 at 2 and 10.002 at 2.001, then dif is -0.002.
                val ver2 = c.getWrappedValue().evaluateAt(timelength + .001f) { segment.evaluate(it) }
                val ver1v = ver1.toValueObject(c)
                val dif = c.minus(ver1v, ver2.toValueObject(c))
                val ver3v = c.getWrappedValue().offset.toValueObject(c)
                val progresspct = c.minus(timelength.toValueObject(c), ver3v)
                val progressrate = c.times(dif, progresspct)
                // Continuing that example with offset 0.5: -0.002 times 1.5 times 1000 is -3, so
                // the value extrapolates linearly to 7.
                c.plus(ver1v, c.times(progressrate, 1000.toValueObject(c)))
            }
            else -> { // loop
                // This is the same wrap as in offset mode, but without the per-cycle shift, so the
                // values repeat every iterationTime.
                c.getWrappedValue().evaluateAt(
                    (iterationTime - ((timelength - c.getWrappedValue().offset) % iterationTime)) + timelength
                ) { segment.evaluate(it) }.toValueObject(c)
            }
        }
    }

    // Runs the block with the context's offset temporarily moved to the given time.
    private inline fun <T> EvaluationContext.evaluateAt(time: Float, block: (EvaluationContext) -> T): T {
        // The finally block restores the saved offset even if block throws, so later evaluations
        // see the real offset.
        val saved = offset
        try {
            offset = time
            return block(this)
        } finally {
            offset = saved
        }
    }
}
