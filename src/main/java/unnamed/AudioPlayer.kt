/*
 * Plays a playback request through an Android AudioTrack in streaming mode and reports progress
 * through the state flow. startPlayback reads the current request, cancels and awaits any earlier
 * playback job, and releases the old track. It then builds a new track with configureTrack and
 * launches playRequest on the Default dispatcher. configureTrack sets the track, encoding and
 * preparedFormat that playRequest reads, so it must run first. State starts as Idle, becomes
 * ReadyState.Ready once a track is built, PlayerError on a failure, and Idle again after a stop
 * that succeeds.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * High-level audio player that manages AudioTrack lifecycle.
 */
class AudioPlayer(context: Context) {

    private var audioTrack: AudioTrack? = null
    /**
     * Assigned only in configureTrack, right after audioTrack, so whenever playRequest gets past
     * its null-track check this is already initialized.
     */
    private lateinit var preparedFormat: AudioFormat2
    private var encoding = 0
    private var channelMask = 0

    private val scope = CoroutineScope(Dispatchers.Default) + SupervisorJob()
    private var playbackJob: Job? = null

    private val _state = MutableStateFlow<Any>(PlayerState2.Idle)
    val state: StateFlow<Any> = _state.asStateFlow()

    private val _request = MutableStateFlow<PlaybackRequest?>(null)
    val request: StateFlow<PlaybackRequest?> = _request.asStateFlow()

    suspend fun startPlayback() {
        val current = request.value
        if (current == null) {
            Logging.logger.warn { "Request is null, skipping processing" }
            return
        }
        Logging.logger.info { "Processing request: $current" }

        try {
            val format = current.format
            // Awaiting the old job before release keeps it from writing to a track that is being
            // released.
            playbackJob?.cancelAndJoin()
            audioTrack?.release()
            audioTrack = null
            configureTrack(format)
            Logging.logger.info { "AudioTrack configured with format: $format" }

            // The launched job plays this prepared request, not the raw one read from the flow.
            val prepared = PcmWriter.withFormat(current, format)
            _state.value = ReadyState.Ready

            // The scope carries a SupervisorJob, so one failed playback job does not cancel the
            // scope, and later requests can still launch.
            playbackJob = scope.launch {
                try {
                    playRequest(prepared)
                } catch (e: CancellationException) {
                    // Cancellation from stop or a newer request is rethrown so it ends the job
                    // without being reported as PlayerError.
                    throw e
                } catch (e: Exception) {
                    Logging.logger.error { "Error during playback: $e" }
                    _state.value = PlayerError(e)
                }
            }
        } catch (e: Exception) {
            Logging.logger.error { "Error processing request: $e" }
            _state.value = PlayerError(e)
        }
    }

    suspend fun playRequest(playbackRequest: PlaybackRequest) {
        val frames = playbackRequest.frames
        // Returns without playing when stop has already released the track.
        val track = audioTrack ?: return
        track.play()

        val format = preparedFormat
        val sampleFormat = format.sampleFormat
        return when (sampleFormat) {
            is FixedPointEncoding -> {
                frames.collect(TrackWriter(track, 0))
            }
            is FloatEncoding -> {
                // Float frames can only be written when the track uses ENCODING_PCM_FLOAT
                require(encoding == 4)
                frames.collect(TrackWriter(track, 1))
            }
        }
    }

    fun configureTrack(format: AudioFormat2) {
        val sampleFormat = format.sampleFormat
        val sampleRate = format.sampleRate
        when (sampleFormat) {
            is FixedPointEncoding -> {
                // Both encodings are rejected with IllegalArgumentException unless interleaved,
                // before any track is created.
                require(sampleFormat.interleaving == Interleaving.Interleaved) {
                    "Android AudioTrack requires interleaved frames."
                }
            }
            is FloatEncoding -> {
                require(sampleFormat.interleaving == Interleaving.Interleaved) {
                    "Android AudioTrack requires interleaved frames."
                }
            }
        }

        channelMask = when (format.channelLayout) {
            ChannelLayout.Mono -> AudioFormat.CHANNEL_OUT_MONO
            ChannelLayout.Stereo -> AudioFormat.CHANNEL_OUT_STEREO
        }

        encoding = AudioFormatMapper.encodingFor(format)
        check(encoding != 0) { "$format is not supported by the device" }

        // getMinBufferSize returns a negative error code instead of a size when the rate, mask and
        // encoding combination is rejected, so both codes are checked before the size is used.
        val minBufSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding)
        check(minBufSize != AudioTrack.ERROR_BAD_VALUE) { "$format is not supported by the device" }
        check(minBufSize != AudioTrack.ERROR) { "Failed to get min buffer size" }

        val frameBytes = format.bytesPerFrame
        // The buffer is four times the minimum, rounded up to whole frames: a minimum of 1001
        // bytes with 6-byte frames gives 4004 desired bytes, (4004 + 5) / 6 = 668 frames, and a
        // 4008-byte buffer.
        val desiredBytes = minBufSize * 4
        val frameCount = ((desiredBytes + frameBytes - 1) / frameBytes)
        val bufferSizeInBytes = frameCount * frameBytes

        val track = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setContentType(1).build())
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .setEncoding(encoding)
                    .build()
            )
            .setBufferSizeInBytes(bufferSizeInBytes)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()

        // Sets the playback rate in Hz to the format's own sample rate.
        track.setPlaybackRate(sampleRate)
        track.setVolume(AudioTrack.getMaxVolume())

        audioTrack = track
        preparedFormat = format
    }

    /**
     * Unlike startPlayback, this does not suspend, so it cancels the job without waiting for it to
     * finish.
     */
    fun stop() {
        Logging.logger.info { "Stopping AudioManager" }
        runCatching {
            // The playback job is cancelled first, then the track is stopped before release and
            // nulled afterwards, so a later playRequest returns early. If any step throws, the
            // rest are skipped and the state becomes PlayerError.
            playbackJob?.cancel()
            audioTrack?.stop()
            audioTrack?.release()
            audioTrack = null
        }.onFailure {
            Logging.logger.error { "Error stopping AudioManager: $it" }
            _state.value = PlayerError(it)
        }.onSuccess {
            _state.value = PlayerState2.Idle
        }
    }
}
