/*
 * Records 16 kHz mono 16-bit PCM from the microphone into memory and hands the finished bytes to a
 * callback. start() opens an AudioRecord and launches a loop on the given scope that reads 100 ms
 * chunks on the IO dispatcher, appends them and pushes one peak level per chunk into levels.
 * stop() cancels that loop and waits for it; the loop's finally block releases the recorder,
 * clears isRecording and delivers the AudioRecording, so the callback has run by the time stop()
 * returns.
 */
package com.sollavik.ancode.feature.chat.components

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One finished recording: 16-bit little-endian mono PCM at [sampleRate]. */
internal class AudioRecording(val pcm: ByteArray, val sampleRate: Int) {
    /** The PCM wrapped in a RIFF/WAVE header, the form the transcribe endpoint takes. */
    fun toWav(): ByteArray {
        // The header is always 44 bytes; the RIFF size is 36 plus the data length, i.e. the file
        // length minus the 8-byte RIFF prefix.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVE".toByteArray())
        // fmt chunk: 16 bytes, PCM format 1, one channel, byte rate sampleRate*2 (32000 at 16
        // kHz), block align 2, 16 bits.
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(sampleRate)
            .putInt(sampleRate * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(pcm.size)
        return header.array() + pcm
    }
}

/**
 * Microphone capture for the voice panel: [isRecording] follows start/stop, [levels] holds the
 * recent loudness bars (0..1) while recording, [error] the failure of the last start. A finished
 * recording goes to the onRecording callback.
 */
internal class VoiceRecorderState(val scope: CoroutineScope, private val onRecording: () -> (AudioRecording) -> Unit) {
    val isRecording: MutableState<Boolean> = mutableStateOf(false)
    val levels: MutableState<List<Float>> = mutableStateOf(emptyList())
    val error: MutableState<Throwable?> = mutableStateOf(null)
    private var captureJob: Job? = null

    @SuppressLint("MissingPermission") // the input bar starts recording only with the microphone permission
    suspend fun start() {
        // A second start while recording is ignored.
        if (isRecording.value) return
        // getMinBufferSize may return a negative error code; maxOf then falls back to 3200 bytes.
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, 3200),
            ).also {
                // A recorder that cannot start is released before rethrowing, so it does not hold
                // the microphone; the exception ends up in error.
                try {
                    it.startRecording()
                } catch (e: Exception) {
                    it.release()
                    throw e
                }
            }
        } catch (e: Exception) {
            error.value = e
            return
        }
        isRecording.value = true
        levels.value = emptyList()
        captureJob = scope.launch {
            val out = ByteArrayOutputStream()
            // 3200 bytes are 1600 two-byte samples, 100 ms at 16000 Hz.
            val buffer = ByteArray(3200) // 100 ms
            try {
                withContext(Dispatchers.IO) {
                    while (isActive) {
                        // read blocks, so cancellation takes effect only after the current chunk,
                        // up to about 100 ms later.
                        val read = record.read(buffer, 0, buffer.size)
                        if (read > 0) {
                            out.write(buffer, 0, read)
                            // Keeps the last 40 bars, about four seconds of audio.
                            levels.value = (levels.value + level(buffer, read)).takeLast(MAX_LEVELS)
                        }
                    }
                }
            } catch (_: CancellationException) {
            } finally {
                record.stop()
                record.release()
                isRecording.value = false
                // Also runs on cancellation, so stop() or leaving the composition still delivers
                // what was captured, even if it is empty.
                onRecording()(AudioRecording(out.toByteArray(), SAMPLE_RATE))
            }
        }
    }

    suspend fun stop() {
        // Clearing captureJob first makes a second stop() a no-op.
        captureJob?.let {
            captureJob = null
            it.cancel()
            it.join()
        }
    }

    private fun level(buffer: ByteArray, length: Int): Float {
        var peak = 0
        // Pairs bytes as little-endian signed samples; the high byte keeps its sign. For example
        // 0x00, 0xC0 is -16384, giving level 0.5.
        for (i in 0 until length - 1 step 2) {
            peak = maxOf(peak, abs((buffer[i].toInt() and 0xFF) or (buffer[i + 1].toInt() shl 8)))
        }
        return peak / 32768f
    }

    private companion object {
        const val SAMPLE_RATE = 16_000
        const val MAX_LEVELS = 40
    }
}

@Composable
internal fun rememberVoiceRecorder(onRecording: (AudioRecording) -> Unit): VoiceRecorderState {
    val scope = rememberCoroutineScope()
    val latest = rememberUpdatedState(onRecording)
    // rememberUpdatedState lets the remembered state call the newest onRecording without being
    // recreated.
    return remember(scope) { VoiceRecorderState(scope) { latest.value } }
}
