/*
 * Scroll target contract; both scroll directions are allowed unless an implementer overrides the
 * defaults.
 */
package unnamed

interface Scrollable {
    suspend fun scroll(
        dispatchMode: DispatchMode,
        block: suspend ScrollSession.() -> Unit
    )

    fun dispatchRawDelta(delta: Float): Float

    val isScrollInProgress: Boolean

    fun canScrollForward(): Boolean = true

    fun canScrollBackward(): Boolean = true
}
