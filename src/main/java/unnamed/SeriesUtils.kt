/*
 * Chooses which points of an x-sorted series to draw for a viewport and finds the common x step of
 * a series.
 */
package unnamed

fun indicesInRange(
  pointSeries: List<DoubleValueProvider>,
  minX: Double,
  maxX: Double,
  marginalViewportPadding: Int?,
): IntRange {
  if (pointSeries.isEmpty()) {
    return IntRange.EMPTY
  }

  // The list is assumed to be sorted.

  // Include points slightly outside of the viewport.
  if (marginalViewportPadding == null) {
    return pointSeries.indices
  }

  // Index of the first point with x at least minX, or size when there is none.
  val firstIncludedIndex = pointSeries
    .indexOfFirst { it.value() >= minX }
    .let { if (it == -1) pointSeries.size else it }
  // Exclusive end index: the first point after firstIncludedIndex with x above maxX, or size when
  // there is none.
  val lastIncludedIndex =
    firstIncludedIndex +
            pointSeries.subList(firstIncludedIndex, pointSeries.size)
              .indexOfFirst { it.value() > maxX }
              .let { if (it == -1) pointSeries.size - firstIncludedIndex else it }

  // Example: xs 0,1,2,3,4 with minX 1.5, maxX 3 and padding 1 give first 2 and last 4, so the
  // padded range is 1 until 5.
  val firstPaddedIndex =
    (firstIncludedIndex - marginalViewportPadding).coerceAtLeast(0)
  val lastPaddedIndex =
    (lastIncludedIndex + marginalViewportPadding).coerceAtMost(pointSeries.size)

  // This holds, for example, with padding 0 and no x-value inside the viewport.
  if (lastPaddedIndex <= firstPaddedIndex) {
    // Ensure a non-negative range.
    return IntRange.EMPTY
  }

  return firstPaddedIndex..<lastPaddedIndex
}

/**
 * Folds the nonzero gaps between neighbouring x-values with StepMath.gcd; with fewer than two
 * distinct x-values it returns 1.0.
 */
fun minimumXStep(pointSeries: List<DoubleValueProvider>): Double {
  if (!pointSeries.isEmpty()) {
    var minXStep: Double? = null
    val iterator = pointSeries.iterator()
    var previousX = iterator.next().value()
    while (iterator.hasNext()) {
      val currentX = iterator.next().value()
      // The absolute value gives the same gap whichever way the x-values are ordered.
      val deltaX = Math.abs(currentX - previousX)
      // Repeated x-values are skipped, so they cannot push the step to zero.
      if (deltaX != 0.0) {
        if (minXStep != null) {
          minXStep = StepMath.gcd(minXStep, deltaX)
          // A step that folds down to zero is rejected.
          if (minXStep == 0.0) {
            throw IllegalArgumentException(
              "The x-values are too precise. The maximum precision is four decimal places."
            )
          }
        } else {
          minXStep = deltaX
        }
      }
      previousX = currentX
    }

    if (minXStep != null) {
      return minXStep
    }
  }
  return 1.0
}
