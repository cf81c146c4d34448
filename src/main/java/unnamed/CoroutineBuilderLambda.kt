/*
 * Runs one of several numeric and async built-ins, chosen by caseIndex, on evaluated arguments and
 * returns the result wrapped through ValueFactory. invoke copies the caller's scope and arguments
 * into a fresh instance and then runs invokeSuspend, which reads only that instance's fields. Each
 * branch first turns an argument into a plain value with asReceiver against the same scope.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration
import kotlinx.coroutines.async

class CoroutineBuilderLambda(
    val caseIndex: Int
) {
    lateinit var scope: EvalContext
    @JvmField
  var args: List<JsObject?>? = null

    /**
     * A new instance per call keeps one call's scope and args apart from any other call on this
     * object.
     */
    suspend fun invoke(scope: EvalContext, args: List<JsObject?>): Any? {
        val lambda = CoroutineBuilderLambda(caseIndex)
        lambda.scope = scope
        lambda.args = args
        return lambda.invokeSuspend()
    }
    /**
     * Expects scope and args to be set beforehand: an unset scope or null args throws.
     */
    suspend fun invokeSuspend(): Any? {
        val c = scope
        val a = args!!
        when (caseIndex) {
            0 -> {
                val cond = a[0]?.asReceiver(c)
                // Destructuring needs a list of at least four numbers; alpha is passed through
                // unchanged.
                val (h, s, l, alpha) = cond as List<Number>
                val hf = h.toFloat(); val sf = s.toFloat(); val lf = l.toFloat(); val af = alpha.toFloat()
                return ValueFactory.wrapList(mutableListOf(ValueFactory.wrapNumber(hslToRgbChannel(hf, sf, lf, 0)), ValueFactory.wrapNumber(hslToRgbChannel(hf, sf, lf, 8)), ValueFactory.wrapNumber(hslToRgbChannel(hf, sf, lf, 4)), ValueFactory.wrapNumber(af)))
            }

            // RGB to HSL: for r=1, g=0, b=0, cMax=1, cMin=0, l=0.5, s=1/(1+0)=1 and h=0/6=0.
            1 -> {
                val cond = a[0]?.asReceiver(c)
                val (r, g, b, alpha) = cond as List<Number>
                val rf = r.toFloat(); val gf = g.toFloat(); val bf = b.toFloat(); val af = alpha.toFloat()

                val cMax = max(rf, max(gf, bf))
                val cMin = min(rf, min(gf, bf))
                val l = (cMax + cMin) / 2f

                var h = 0f
                var s = 0f
                // Grey input (all channels equal) keeps hue and saturation at 0, which also avoids
                // dividing by d=0.
                if (cMax != cMin) {
                    val d = cMax - cMin
                    s = if (l > 0.5) d / (2f - cMax - cMin) else d / (cMax + cMin)
                    // The branch is picked by which channel is largest, giving a raw hue in [0, 6)
                    // that is then scaled to [0, 1); g=1 with r=b=0 gives 2/6.
                    h = when (cMax) {
                        rf -> (gf - bf) / d + (if (gf < bf) 6 else 0)
                        gf -> (bf - rf) / d + 2
                        bf -> (rf - gf) / d + 4
                        else -> throw IllegalStateException("Should never happend")
                    }
                    h /= 6f
                }
                return ValueFactory.wrapList(mutableListOf(ValueFactory.wrapNumber(h), ValueFactory.wrapNumber(s), ValueFactory.wrapNumber(l), ValueFactory.wrapNumber(af)))
            }

            // Starts the awaiting work as a child of the scope and returns the job handle without
            // waiting for it.
            2 -> return ValueFactory.wrapJob(c.async(block = PromiseAwaitAll(a, c)))
            // Radians to degrees
            3 -> return ValueFactory.wrapNumber((a[0]?.asReceiver(c) as Number).toDouble() / 0.017453292519943295)
            4 -> {
                val value = a[0]?.asReceiver(c) as Number
                val min = a[1]?.asReceiver(c) as Number
                val max = a[2]?.asReceiver(c) as Number
                // The Long path is taken only when all three are Long, otherwise values are
                // compared as doubles; coerceIn throws if min exceeds max.
                return if (min is Long && value is Long && max is Long) ValueFactory.wrapNumber(value.coerceIn(min,
                    max)
                  ) else ValueFactory.wrapNumber(value.toDouble().coerceIn(min.toDouble(), max.toDouble()))
            }

            // Degrees to radians
            5 -> return ValueFactory.wrapNumber((a[0]?.asReceiver(c) as Number).toDouble() * 0.017453292519943295)
            // Float division, so a zero divisor yields infinity or NaN rather than throwing.
            6 -> return ValueFactory.wrapNumber((a[0]?.asReceiver(c) as Number).toFloat() / (a[1]?.asReceiver(c) as Number).toFloat())
            else -> {
                val phase = (a[0]?.asReceiver(c) as Number).toFloat()
                val speed = (a[1]?.asReceiver(c) as Number).toFloat()
                val hasInfinity = a[2]?.asReceiver(c) as Boolean
                val repeat: Float
                // With range 0..10, initialOffset 5 and duration 2s, normalized is 0.5,
                // totalDurationMs is 1000 and repeat is (10 + phase) * speed.
                if (hasInfinity) {
                    val wrapped = c.getWrappedValue()
                    val duration: Duration = wrapped.config.duration
                    val range = wrapped.config.range
                    val initialOffset: Float = wrapped.initialOffset
                    val normalized: Float = ((initialOffset - range.start) / (range.end - range.start)).coerceIn(0f,
                        1f)
                    val totalDurationMs: Long = duration.times(normalized.toDouble()).inWholeMilliseconds
                    repeat = (totalDurationMs / 100.0f + phase) * speed
                } else {
                    repeat = phase * speed
                }
                return ValueFactory.wrapNumber(repeat)
            }
        }
    }
}
