/*
 * Tracks per thread whether a guarded section is active, and callers pass enter's result to leave
 * so only the outermost exit clears it.
 */
package unnamed

internal object ReentryGuard {
    @JvmField
    val flag = ThreadLocal<Boolean>()

    @JvmStatic
    fun enter(): Boolean {
        // An unset value counts as inactive.
        val wasActive = flag.get() == true
        if (!wasActive) {
            flag.set(true)
        }
        return wasActive
    }

    @JvmStatic
    fun leave(wasActive: Boolean) {
        if (!wasActive) {
            flag.set(false)
        }
    }
}
