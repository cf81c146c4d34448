/*
 * Playback state that carries a failure and prints only its error.
 */
package unnamed

data class ErrorResult(val error: Throwable) : PlaybackState() {
    override fun toString(): String = "Error(error=$error)"
}
