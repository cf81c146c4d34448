/*
 * Function object that returns e^x - 1 for the double value of any Number.
 */
package unnamed

object Expm1Function : kotlin.jvm.functions.Function1<Number, Double> {
    override fun invoke(
        p1: Number,
    ): Double {
        return Math.expm1(p1.toDouble())
    }
}
