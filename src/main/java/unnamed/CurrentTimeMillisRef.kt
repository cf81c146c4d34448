/*
 * Exposes wall-clock milliseconds as a no-argument function returning Long.
 */
package unnamed

object CurrentTimeMillisRef : Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
