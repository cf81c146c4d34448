/*
 * Multiplies two numbers as wrapping 32-bit ints. Each is truncated to Long then to Int, the
 * product is built from 16-bit halves, and the Int result is widened to Long.
 */
package unnamed

class LongMultiplyFunction : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val a = (p1 as Number).toDouble()
        val b = (p2 as Number).toDouble()
        val x = a.toLong().toInt()
        val y = b.toLong().toInt()
        val xLow = x and 0xffff
        val yLow = y and 0xffff
        // 32-bit multiply assembled from 16-bit halves.
        return (xLow * yLow + ((xLow * (y ushr 16 and 0xffff) + (x ushr 16 and 0xffff) * yLow) shl 16)).toLong()
    }

    companion object {
        @JvmField
        val instance: LongMultiplyFunction = LongMultiplyFunction()
    }
}
