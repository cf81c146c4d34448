/*
 * Applies the base-10 logarithm to a Number argument through a shared function object.
 */
package unnamed

class Log10Function : kotlin.Function1<Any, Any> {
    companion object {
        @JvmField
        val LOG10: Log10Function = Log10Function()
    }

    override fun invoke(p1: Any): Any {
        return kotlin.math.log10((p1 as kotlin.Number).toDouble())
    }
}
