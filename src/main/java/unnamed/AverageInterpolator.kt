/*
 * Computes a sampled average of an animation value: a TimedSegment is evaluated count times at
 * evenly spaced time offsets, and the numeric or list results are summed and then divided by
 * count. Any other animation, or a count of one or less, is evaluated just once. Either way, the
 * result is converted by toValueObject with the easing context.
 */
package unnamed

/**
 * Averages [count] samples of a [TimedSegment] animation taken [spacing] seconds apart, starting half a spacing
 * before the current time; any other animation is evaluated once.
 */
class AverageInterpolator(private val animation: Evaluable, private val spacing: Float, private val count: Int, private val easing: EvaluationContext) : (SwipeAnimState) -> Any?
{
  @Suppress("UNCHECKED_CAST")
  override fun invoke(s: SwipeAnimState): Any? = let {animation}.let {
    when {
      it !is TimedSegment || count <= 1 -> it.evaluate(s)
      else -> {
        val randomness = spacing / 2f
        val duration = s.duration.inWholeMilliseconds.toFloat() / 1000F
        val minTime = duration - randomness
        // singleStep reduces to spacing. For example, with spacing 0.2, count 3 and a 1.0 s
        // duration, the offsets are 0.9, 1.1 and 1.3.
        val singleStep = duration + randomness - minTime
        var jsObject: Any? = null
        // Numbers accumulate as floats, and lists accumulate element by element into a mutable
        // copy of the first list. A sample whose type differs from the running total is skipped.
        repeat(count) {index ->
          val random = singleStep * index + minTime
          val segmentKeyframesExtractorParams = s.runWithOffset(random) { duration -> it.evaluate(duration) }
          when {
            (jsObject == null || jsObject is Number) && segmentKeyframesExtractorParams is Number ->
              jsObject = jsObject?.let { segmentKeyframesExtractorParams.toFloat() + (it as Number).toFloat() } ?: segmentKeyframesExtractorParams
            (jsObject == null || jsObject is List<*>) && segmentKeyframesExtractorParams is List<*> ->
              jsObject = (jsObject as MutableList<Any?>?)?.let { average ->
                (0 until average.size).forEach { average[it] = (segmentKeyframesExtractorParams[it] as Number).toFloat() + (average[it] as Number).toFloat() }
                average
              } ?: segmentKeyframesExtractorParams.toMutableList()
          }
        }
        when (val average = jsObject!!)
        {
          is Number         -> average.toFloat() / count
          is MutableList<*> -> (average as MutableList<Any?>).also { list -> (0 until list.size).forEach { list[it] = (list[it] as Number).toFloat() / count } }
          else              -> average
        }
      }
    }
  }.let {it.toValueObject(easing) }
  
}
