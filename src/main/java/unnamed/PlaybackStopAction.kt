/*
 * Runs one of two stop actions on an AudioPlaybackEngine, chosen by mode. Mode 0 stops playback,
 * cancels and clears playbackJob and prefetchJob, then calls reset. Every other mode pauses the
 * track, whether or not activeRequest is set.
 */
package unnamed

class PlaybackStopAction(
    private val owner: AudioPlaybackEngine,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                (owner as AndroidAudioPlayer).stopPlayback()
                owner.playbackJob?.cancel()
                owner.playbackJob = null
                owner.prefetchJob?.cancel()
                owner.prefetchJob = null
                owner.reset()
            }

            else -> {
                if (owner.activeRequest == null) {
                    (owner as AndroidAudioPlayer).track?.pause()
                } else {
                    (owner as AndroidAudioPlayer).track?.pause()
                }
            }
        }
    }
}
