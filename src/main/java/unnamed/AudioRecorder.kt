/*
 * Captures microphone audio with Android's AudioRecord and streams it as byte chunks into a
 * coroutine channel. prepare must run first: it makes the requested format interleaved and picks
 * the encoding, channel mask and buffer size. It then builds and starts the recorder and stores it
 * together with the format it accepted. runCapture reads from that stored recorder in a loop and
 * sends each chunk until the coroutine is cancelled or the recorder leaves the initialized state.
 * Integer formats are sent as read; float formats are clamped and written out as little-endian
 * bytes.
 */
package unnamed

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.math.max
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class AudioRecorder(context: Context, val requestedFormat: AudioPlaybackFormat) : AudioRecorderBase() {

    /**
     * Null until prepare succeeds; while it is null, runCapture returns at once without sending
     * anything.
     */
    var recorder: AudioRecord? = null

    /**
     * Assigned in prepare right after recorder, so it is initialized whenever recorder is
     * non-null.
     */
    lateinit var preparedFormat: AudioPlaybackFormat

    override suspend fun runCapture(channel: SendChannel<ByteArray>) {
        val record = recorder ?: return
        val format = preparedFormat
        when (format.sampleFormat) {
            is IntegerSampleFormat -> {
                // At least 1024 frames, counted in bytes; e.g. 480 frames of 4-byte frames give
                // 1024 * 4 = 4096 bytes.
                val buffer = ByteArray(max(record.bufferSizeInFrames, 1024) * format.frameSize)
                while (currentCoroutineContext().isActive && record.state == AudioRecord.STATE_INITIALIZED) {
                    waitUntilInactive()
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) {
                        // The buffer is overwritten by the next read, so only the bytes just read
                        // are copied into a fresh array; send suspends while the channel is full.
                        channel.send(buffer.copyOf(read))
                    }
                }
            }

            is FloatSampleFormat -> {
                val channels = format.channels.count
                // Half the recorder buffer in frames, with a floor of 256; e.g. 4800 frames give
                // 2400 frames, which in stereo is a 4800-float buffer.
                val frameCapacity = max(max(record.bufferSizeInFrames, 1024) / 2, 256)
                val floatBuffer = FloatArray(frameCapacity * channels)
                while (currentCoroutineContext().isActive && record.state == AudioRecord.STATE_INITIALIZED) {
                    waitUntilInactive()
                    // Here read counts floats rather than bytes, which is why the output array
                    // below holds four bytes per value.
                    val read = record.read(floatBuffer, 0, floatBuffer.size, AudioRecord.READ_BLOCKING)
                    if (read > 0) {
                        // Samples are clamped and sent as little-endian 32-bit floats.
                        val bytes = ByteArray(read * 4)
                        var cursor = 0
                        for (i in 0 until read) {
                            val bits = java.lang.Float.floatToRawIntBits(floatBuffer[i].coerceIn(-1f, 1f))
                            bytes[cursor++] = (bits and 0xFF).toByte()
                            bytes[cursor++] = ((bits ushr 8) and 0xFF).toByte()
                            bytes[cursor++] = ((bits ushr 16) and 0xFF).toByte()
                            bytes[cursor++] = ((bits ushr 24) and 0xFF).toByte()
                        }
                        channel.send(bytes)
                    }
                }
            }
        }
    }

    /**
     * Returns the accepted format, or null when the format has no encoding, the platform rejects
     * its parameters, or the recorder fails to build, initialize or start; on success the recorder
     * is already recording.
     */
    fun prepare(initialFormat: AudioPlaybackFormat): AudioPlaybackFormat? {
        var format = initialFormat
        // AudioRecord delivers interleaved samples only.
        format = when (val current = format.sampleFormat) {
            is FloatSampleFormat -> {
                if (current.layout == SampleLayout.Interleaved) format else {
                    format.copy(sampleFormat = FloatSampleFormat(current.precision, SampleLayout.Interleaved))
                }
            }

            is IntegerSampleFormat -> {
                if (current.layout == SampleLayout.Interleaved) format else {
                    format.copy(
                        sampleFormat = IntegerSampleFormat(
                            current.depth,
                            current.byteOrder,
                            SampleLayout.Interleaved,
                            current.signed,
                            current.packed,
                        )
                    )
                }
            }
        }
        val encoding = runCatching { AudioFormats.encodingOf(format) }.getOrElse { error ->
            ComposableLambdas.logger.logLazily(LogLevel6.Warn) { "Unsupported recording format $format: $error" }
            return null
        }
        if (encoding == 0) return null
        val channelMask = when (format.channels) {
            Channels.Mono -> AudioFormat.CHANNEL_IN_MONO
            Channels.Stereo -> AudioFormat.CHANNEL_IN_STEREO
        }
        val minBuffer = AudioRecord.getMinBufferSize(format.sampleRate, channelMask, encoding)
        if (minBuffer == AudioRecord.ERROR_BAD_VALUE || minBuffer == AudioRecord.ERROR) return null
        val frameSize = format.frameSize
        // Doubles the larger of the platform minimum and 4096, then rounds up to whole frames;
        // e.g. a minimum of 3528 with 6-byte frames gives 8192, then (8192 + 5) / 6 * 6 = 8196
        // bytes.
        val requestedBuffer = max(minBuffer, 4096)
        val alignedBuffer = ((requestedBuffer * 2) + frameSize - 1) / frameSize * frameSize
        // Declared outside try so that the catch can release a recorder that was built before the
        // failure.
        var record: AudioRecord? = null
        return try {
            record = AudioRecord.Builder()
                .setAudioSource(MediaRecorder.AudioSource.MIC)
                .setAudioFormat(AudioFormats.toAudioFormat(format))
                .setBufferSizeInBytes(alignedBuffer)
                .build()
            // A recorder that was built but not initialized is never stored, so it must be
            // released here.
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                ComposableLambdas.logger.logLazily(LogLevel6.Warn) { "AudioRecord could not be initialized for $format." }
                record.release()
                return null
            }
            // If startRecording throws, the catch releases the recorder and neither field is set.
            record.startRecording()
            this.recorder = record
            this.preparedFormat = format
            format
        } catch (t: Exception) {
            ComposableLambdas.logger.logLazily(LogLevel6.Warn) { "AudioRecord creation failed for $format: $t" }
            record?.release()
            null
        }
    }
}
