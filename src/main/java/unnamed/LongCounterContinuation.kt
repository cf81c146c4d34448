/*
 * Suspends on the state's advance with 0 and returns whatever it yields.
 */
package unnamed

suspend fun AdjustableState.resumeWithZero(): Any? = advance(0L)
