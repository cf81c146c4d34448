/*
 * Forwards to Kotlin range helpers for clamping, random picks, half-open ranges and stepping.
 */
@file:JvmName("RangesKt")
@file:JvmMultifileClass

package kotlin.ranges

import kotlin.random.Random

import unnamed.TimeDuration

/**
 * 12 in 0..10 gives 10, and an empty range throws.
 */
fun a(value: Int, range: IntRange): Int {
    return value.coerceIn(range)
}

fun b(value: Long, range: LongRange): Long {
    return value.coerceIn(range)
}

fun c(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> {
    return value.coerceIn(range)
}

fun d(range: IntRange, random: Random.Default): Int {
    return range.random(random)
}

/**
 * The range holds 105.0 up to but not including 125.0.
 */
fun e(): OpenEndRange<Double> {
    return 105.0.rangeUntil(125.0)
}

fun f(start: TimeDuration, end: TimeDuration): OpenEndRange<TimeDuration> {
    return start.rangeUntil(end)
}

/**
 * A step that is not positive throws.
 */
fun g(step: Int, range: IntRange): IntProgression {
    return range.step(step)
}
