/*
 * Computes each intrinsic size as the minuend's value minus the subtrahend's for the same query,
 * clamped so the result is never negative. Equality and hashing cover both operands in order, so
 * (a - b) and (b - a) are different values.
 */
package unnamed

import kotlin.ranges.coerceAtLeast

class DifferenceIntrinsics(val minuend: IntrinsicMeasure, val subtrahend: IntrinsicMeasure) : IntrinsicMeasure {
    override fun minIntrinsicWidth(density: PixelDensity): Int {
        // Example: widths 40 and 55 give -15, which is clamped to 0, while 55 and 40 give 15.
        return (minuend.minIntrinsicWidth(density) - subtrahend.minIntrinsicWidth(density)).coerceAtLeast(0)
    }

    override fun minIntrinsicHeight(density: PixelDensity, layoutDirection: LayoutDir): Int {
        // Both operands are asked with the same density and layout direction, so the subtraction
        // compares like with like.
        return (minuend.minIntrinsicHeight(
            density,
            layoutDirection
        ) - subtrahend.minIntrinsicHeight(
            density,
            layoutDirection
        )).coerceAtLeast(0)
    }

    override fun maxIntrinsicWidth(density: PixelDensity): Int {
        return (minuend.maxIntrinsicWidth(density) - subtrahend.maxIntrinsicWidth(density)).coerceAtLeast(0)
    }

    override fun maxIntrinsicHeight(density: PixelDensity, layoutDirection: LayoutDir): Int {
        return (minuend.maxIntrinsicHeight(
            density,
            layoutDirection
        ) - subtrahend.maxIntrinsicHeight(
            density,
            layoutDirection
        )).coerceAtLeast(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DifferenceIntrinsics) return false
        return other.minuend == minuend && other.subtrahend == subtrahend
    }

    override fun hashCode(): Int {
        // The multiplier 31 makes the hash depend on operand order, in line with equals.
        var result = minuend.hashCode()
        result = 31 * result + subtrahend.hashCode()
        return result
    }

    override fun toString(): String {
        return "($minuend - $subtrahend)"
    }
}
