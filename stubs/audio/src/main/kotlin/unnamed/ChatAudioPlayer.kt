// Stand-in for the renamed audio library's streaming PCM player, on Android's AudioTrack.
package unnamed

import android.media.AudioAttributes
import android.media.AudioTrack
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import android.media.AudioFormat as TrackFormat

/** Player state; [FailedState] carries a playback error. */
interface ResultState

object PlayerIdle : ResultState
object PlayerReady : ResultState

class PlaybackException(message: String, cause: Throwable?) : DecodingException(message, cause)

class AudioTrackEngine {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    internal val state = MutableStateFlow<ResultState>(PlayerIdle)

    @Volatile
    private var track: AudioTrack? = null

    /** Builds a stream track for [source] and writes its chunks until the flow ends and the track drains. */
    fun play(source: FlowPair) {
        val format = source.format
        val track = try {
            buildTrack(format)
        } catch (e: Exception) {
            state.value = FailedState(PlaybackException("$format is not supported by the device", e))
            return
        }
        this.track = track
        state.value = PlayerReady
        scope.launch {
            try {
                track.play()
                var frames = 0L
                source.flow.collect { chunk ->
                    var offset = 0
                    while (offset < chunk.size) {
                        val written = track.write(chunk, offset, chunk.size - offset)
                        if (written < 0) throw PlaybackException("AudioTrack write failed: $written", null)
                        if (written == 0) break
                        offset += written
                    }
                    frames += chunk.size / format.frameSize
                }
                // Waits for the written frames to play out, at most their length plus a margin.
                val deadline = System.currentTimeMillis() + frames * 1000 / format.sampleRate + 500
                while (this@AudioTrackEngine.track === track &&
                    (track.playbackHeadPosition.toLong() and 0xFFFFFFFFL) < frames &&
                    System.currentTimeMillis() < deadline
                ) {
                    delay(20)
                }
                stop()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                release()
                state.value = FailedState(e as? DecodingException ?: PlaybackException(e.message ?: "playback failed", e))
            }
        }
    }

    fun stop() {
        release()
        if (state.value !is FailedState) state.value = PlayerIdle
    }

    private fun release() {
        val current = track ?: return
        track = null
        runCatching {
            current.stop()
            current.release()
        }
    }

    private fun buildTrack(format: AudioFormat): AudioTrack {
        val channelMask = TrackFormat.CHANNEL_OUT_MONO
        val encoding = TrackFormat.ENCODING_PCM_16BIT
        val minBuffer = AudioTrack.getMinBufferSize(format.sampleRate, channelMask, encoding)
        check(minBuffer > 0) { "AudioTrack min buffer size: $minBuffer" }
        return AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setAudioFormat(
                TrackFormat.Builder()
                    .setSampleRate(format.sampleRate)
                    .setChannelMask(channelMask)
                    .setEncoding(encoding)
                    .build()
            )
            .setBufferSizeInBytes(minBuffer * 4)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
    }
}

class ChatAudioPlayer(val engine: AudioTrackEngine) {
    val state: ResultState get() = engine.state.value

    fun playStream(source: FlowPair) = engine.play(source)

    suspend fun awaitReady() {
        engine.state.first { it !== PlayerIdle }
    }

    suspend fun awaitIdle() {
        engine.state.first { it === PlayerIdle || it is FailedState }
    }
}

class AudioPlayerFactory {
    fun create(): ChatAudioPlayer = ChatAudioPlayer(AudioTrackEngine())

    companion object {
        val instance = AudioPlayerFactory()
    }
}
