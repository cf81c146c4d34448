/*
 * Computes a size as one SizeHolder's value minus another's, for width or height and optionally
 * for a layout direction, never going below zero. Each method passes the same density and
 * direction to both operands. Equality and hashing are structural over the two operands.
 */
package unnamed

import kotlin.ranges.coerceAtLeast

class ClampedDifference(
    val minuend: SizeHolder,
    val subtrahend: SizeHolder,
) : SizeHolder {
    override fun differenceWidth(density: DensityScope2): Int {
        // Clamped at zero: a minuend of 10 and a subtrahend of 16 give 0, not -6.
        return (minuend.differenceWidth(density) - subtrahend.differenceWidth(density)).coerceAtLeast(0)
    }

    override fun differenceWidthAt(density: DensityScope2, direction: LayoutDirection): Int {
        return (minuend.differenceWidthAt(density, direction) - subtrahend.differenceWidthAt(density, direction)).coerceAtLeast(0)
    }

    override fun differenceHeight(density: DensityScope2): Int {
        return (minuend.differenceHeight(density) - subtrahend.differenceHeight(density)).coerceAtLeast(0)
    }

    override fun differenceHeightAt(density: DensityScope2, direction: LayoutDirection): Int {
        return (minuend.differenceHeightAt(density, direction) - subtrahend.differenceHeightAt(density, direction)).coerceAtLeast(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClampedDifference) return false

        return other.minuend == minuend && other.subtrahend == subtrahend
    }

    override fun hashCode(): Int {
        var result = minuend.hashCode()
        result = 31 * result + subtrahend.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints as "(a - b)", using each operand's own toString.
        return "($minuend - $subtrahend)"
    }
}
