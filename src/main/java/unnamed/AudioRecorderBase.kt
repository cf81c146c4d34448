/*
 * Runs one audio capture session at a time and reports its progress through state and result.
 * startRecording picks a format through the concrete AudioRecorder and publishes a live shared
 * flow. It then launches a coroutine that drains chunks from runCapture, buffering each one and
 * re-emitting it. stopRecording releases the recorder, cancels that coroutine and republishes the
 * buffered chunks as a replayable flow with their total byte count. The chunk buffer is touched by
 * both the capture coroutine and callers, so every access is synchronized on it; reset returns
 * everything to IdleState.
 */
package unnamed

import android.media.AudioRecord
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

public abstract class AudioRecorderBase :
    RecorderStateHolder {
    private companion object {
        private val captureTimeout = 500.toDuration(DurationUnit.MILLISECONDS)
        private const val defaultCode = 0
    }

    private val _state = MutableStateFlow<QueryResult>(IdleState)
    override val state: StateFlow<QueryResult> = _state.asStateFlow()

    private val _result = MutableStateFlow<FlowPair?>(null)
    override val result: StateFlow<FlowPair?> = _result.asStateFlow()

    /**
     * Adding SupervisorJob replaces the scope's job, so a failed capture coroutine does not cancel
     * the scope and later sessions can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Default) + SupervisorJob()

    private var captureJob: Job? = null
    private var audioFlow: MutableSharedFlow<ByteArray>? = null
    private var audioFormat: AudioFormat? = null
    private val audioChunks = mutableListOf<ByteArray>()

    protected abstract suspend fun runCapture(channel: SendChannel<ByteArray>)

    private val recordingActive = MutableStateFlow(false)

    internal suspend fun waitUntilInactive() {
        recordingActive.first { it == false }
    }

    /**
     * Makes releaseAudioRecord run once per session; startRecording clears it again.
     */
    @Volatile
    private var stopped = false
    override suspend fun startRecording() {
        AppLog.logger.logLazily(LogLevel.Debug) { "startRecording()" }
        if (state.value is RecordingState) {
            // Hand the message to every registered sink when the level is enabled
            val minLevel = LogSettings.minLevel
            if (minLevel != LogLevel.None && LogLevel.Debug.ordinal >= minLevel.ordinal) {
                for (sink in LogSettings.sinks) {
                    sink.log(LogLevel.Debug, "Already recording")
                }
            }
            return
        }
        try {
            // Clears the previous session's result and chunks, and re-arms releaseAudioRecord.
            _result.value = null
            synchronized(audioChunks) { audioChunks.clear() }
            stopped = false

            // Format negotiation is done by the concrete recorder
            val audioRecorder = this as AudioRecorder
            val preferredFormat = audioRecorder.preferredFormat
            // Tries the preferred format, then the fallback unless it is the same one; if both
            // give null, error throws and the catch below sets ErrorState.
            val format: AudioFormat = audioRecorder.prepare(preferredFormat) ?: run {
                if (preferredFormat != AudioFormats.fallback) audioRecorder.prepare(AudioFormats.fallback) else null
            } ?: error("No supported audio format found for this device")

            audioFormat = format
            AppLog.logger.logLazily(LogLevel.Debug) { "Using format: $format" }

            // Up to 64 chunks can queue for slow subscribers before emit suspends the capture
            // loop.
            val flow = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64)
            audioFlow = flow
            AppLog.logger.logLazily(LogLevel.Debug) { "Created audioFlow: $flow" }

            // The size slot stays null while recording; stopRecording fills it in.
            val result = FlowPair(format, flow.asSharedFlow(), null)
            _result.value = result
            _state.value = RecordingState

            AppLog.logger.logLazily(LogLevel.Debug) { "Current _result state: $result" }

            captureJob = scope.launch {
                // produce runs runCapture with the channel and closes it when runCapture returns,
                // which ends this loop.
                val chunks = produce { runCapture(this) }
                for (chunk in chunks) {
                    // The isActive check under the lock keeps chunks out of the buffer once
                    // stopRecording has cancelled this job, so its snapshot is final.
                    synchronized(audioChunks) { if (isActive) audioChunks.add(chunk) }
                    flow.emit(chunk)
                }
            }
        } catch (e: Exception) {
            // Any failure, including a failed format search, leaves ErrorState, frees the recorder
            // and is rethrown.
            AppLog.logger.logLazily(LogLevel.Error) { "Error on startRecording(): $e" }
            _state.value = ErrorState(e)
            releaseAudioRecord()
            captureJob?.cancel()
            captureJob = null
            throw e
        }
    }


    final override fun stopRecording() {
        val stoppedState = StoppedState
        AppLog.logger.logLazily(LogLevel.Debug) { "stopRecording()" }
        val currentState = state.value
        if (currentState !is RecordingState) {
            AppLog.logger.logLazily(LogLevel.Debug) { "stopRecording() called but not recording" }
            return
        }

        try {
            recordingActive.value = false

            releaseAudioRecord()
            // The job is cancelled before the snapshot is taken, so no later chunk can be added to
            // it.
            captureJob?.cancel()
            captureJob = null

            val chunksSnapshot = synchronized(audioChunks) { audioChunks.toList() }
            val format = audioFormat
            AppLog.logger.logLazily(LogLevel.Debug) { "stopRecording: chunksSnapshot size = ${chunksSnapshot.size}" }
            if (chunksSnapshot.isNotEmpty() && format != null) {
                // Summed as Long; for example, chunks of 3200, 3200 and 1600 bytes give 8000.
                var totalSize = 0L
                for (chunk in chunksSnapshot) {
                    totalSize += chunk.size
                }
                val result = FlowPair(
                    format,
                    chunksSnapshot.asFlow(),
                    totalSize
                )

                _result.value = result

                _state.value = stoppedState

                AppLog.logger.logLazily(LogLevel.Debug) { "totalSize = $totalSize" }
            } else {
                _state.value = stoppedState
                val minLevel = LogSettings.minLevel
                if (minLevel != LogLevel.None && LogLevel.Warn.ordinal >= minLevel.ordinal) {
                    for (sink in LogSettings.sinks) {
                        sink.log(LogLevel.Warn, "No audio data recorded.")
                    }
                }
            }
        } finally {
            // Runs even if building the result throws, so the next session starts without a stale
            // format.
            audioFormat = null
        }
    }

    private fun releaseAudioRecord() {
        if (stopped) {
            return
        }

        stopped = true

        // The inner runCatching swallows a failing stop() so release() still runs; the outer one
        // catches anything else, which is only logged.
        val error = runCatching {
            (this as AudioRecorder).apply {
                recorder?.let { recorderInstance ->
                    runCatching {
                        if (recorderInstance.state == AudioRecord.STATE_INITIALIZED) {
                            recorderInstance.stop()
                        }
                    }
                    recorderInstance.release()
                }
                recorder = null
            }
        }.exceptionOrNull()
        error?.let {
            AppLog.logger.logLazily(LogLevel.Error) { "Error releasing AudioRecord: $it" }
        }
    }

    /**
     * Unlike stopRecording, this works from any state and drops the result instead of publishing
     * the recorded chunks.
     */
    protected fun reset() {
        recordingActive.value = false
        releaseAudioRecord()
        captureJob?.cancel()
        captureJob = null
        _result.value = null
        _state.value = IdleState
        audioFormat = null
        synchronized(audioChunks) { audioChunks.clear() }
    }
}
