/*
 * Exposes bitwise or of two numbers, each truncated to Long, as a two-argument function reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

public object LongOrFunction : FunctionReferenceImpl(2, Long::class.java, "or", "or(J)J", 0), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Long {
        return (p1 as Number).toLong() or (p2 as Number).toLong()
    }
}
