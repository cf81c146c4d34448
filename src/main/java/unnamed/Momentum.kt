/*
 * Wraps a decay curve as a value whose equality and hash depend only on that curve, while its text
 * form always reports enabled as true.
 */
package unnamed

public class Momentum(
    public val decay: DecayCurve,
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (!(other is Momentum)) {
            return false
        }
        return decay == other.decay
    }

    override fun hashCode(): Int {
        var result = 31*true.hashCode()
        result = result + decay.hashCode()
        return result
    }

    override fun toString(): String {
        return "Momentum(enabled=${true}, decay=$decay)"
    }
}
