/*
 * Feeds audio from a BufferInterface into the AudioTrack of the player's AudioTrackOutput, keeping
 * a read cursor into the source. fillBuffer calls writeChunk repeatedly until a prime target is
 * committed or a chunk commits nothing. Each chunk reads at the cursor, writes to the track, then
 * advances the cursor by compare-and-set against the value it started from. seek moves the cursor,
 * bumps a generation counter and flushes the track, so chunks in flight for the old position drop
 * their work. finish marks end of stream; once the cursor reaches the buffered end the sink is
 * finished and writeChunk returns -1.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioTrack
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

internal class AudioSink(
    private val source: BufferInterface,
    private val player: ContentHolder2,
    private val window: PlaybackBufferConfig,
    private val end: Long?,
) {

    /**
     * Read cursor into source, in the same units as bytesRead and bufferedEnd; moved by
     * writeChunk, seek, clampPosition and finish.
     */
    private val position = AtomicLong(0L)

    /**
     * Incremented by each seek; a chunk compares it with the value it took at its start and
     * discards its work on a mismatch.
     */
    private val generation = AtomicLong(0L)

    /**
     * Counts chunks that found no data and forward jumps made by clampPosition.
     */
    private val underruns = AtomicLong(0L)

    /**
     * Set by finish; an exhausted cursor then marks the sink finished instead of counting an
     * underrun.
     */
    private val endRequested = AtomicBoolean(false)

    private val finished = AtomicBoolean(false)

    /**
     * Holds the AudioTrack write failure that made writeChunk return -1.
     */
    private val pendingError = AtomicReference<Throwable?>(null)

    /**
     * The scaled prime size is clamped to 256..65,536 and never smaller than one frame; a scaled
     * value of 100,000 gives a 65,536-byte buffer.
     */
    private val buffer: ByteArray = ByteArray(maxOf(
        DurationMath.scaleDuration(source.format, window.devicePrimeDuration).coerceIn(256L, 65_536L).toInt(),
        source.format.frameSize.coerceAtLeast(1)
    ))

    /**
     * Returns -1 once finished or when the track write fails (the error is kept in pendingError),
     * 0 when nothing was committed (underrun, a seek during the call, or a lost cursor race),
     * otherwise the bytes the cursor advanced.
     */
    private fun writeChunk(sink: AudioSink): Int {
        val maxRequest = sink.buffer.size
        if (sink.finished.get()) return -1

        // The cursor is pulled forward first, so the read below never starts before the playable
        // range.
        sink.clampPosition()

        // Generation and cursor are taken together here and both are checked again before the
        // cursor moves.
        val playbackGen = sink.generation.get()
        val readPosition = sink.position.get()
        val bufferedEnd = sink.source.bufferedEnd()

        if (readPosition >= bufferedEnd) {
            if (sink.endRequested.get()) {
                sink.finished.set(true)
                return -1
            }
            sink.underruns.incrementAndGet()
            return 0
        }

        val frameSize = sink.source.format.frameSize.coerceAtLeast(1)
        val requestedBytes = maxRequest.coerceAtMost(sink.buffer.size)
        // Trims the request to whole frames: a 1,000-byte buffer with 6-byte frames reads 1,000 -
        // 4 = 996 bytes.
        val alignedBytes = requestedBytes - (requestedBytes % frameSize)
        val maxReadable = if (alignedBytes > 0) {
            alignedBytes
        } else {
            // Used only when trimming leaves zero bytes; it reads what is buffered, capped at the
            // buffer size and at least 1.
            minOf(sink.buffer.size, (bufferedEnd - readPosition).toInt().coerceAtLeast(1))
        }

        val bytesRead = sink.source.read(sink.buffer, maxReadable, readPosition)
        if (bytesRead <= 0) {
            sink.underruns.incrementAndGet()
            return 0
        }
        // A seek ran during the read, so the bytes belong to the old position and are dropped.
        if (sink.generation.get() != playbackGen) return 0

        val holder = sink.player
        val buf = sink.buffer
        val output = holder.output as AudioTrackOutput
        val track = output.audioTrack

        if (track != null) {
            // Stops writing as soon as a seek has started a newer generation.
            run writing@{
                when (output.preparedFormat.sampleType) {
                    is Pcm8Marker -> {
                        // The loop writes until every byte is accepted; a 0 return sleeps 2 ms and
                        // retries, and each pass first checks for a newer generation.
                        var offset = 0
                        while (offset < bytesRead) {
                            if (ContentHolder2.isStale(output, playbackGen)) return@writing
                            val written = track.write(buf, offset, bytesRead - offset)
                            if (written < 0) {
                                sink.pendingError.set(IllegalStateException("AudioTrack write returned $written"))
                                sink.finished.set(true)
                                return -1
                            }
                            if (written == 0) {
                                Thread.sleep(2L)
                                continue
                            }
                            offset += written
                        }
                        // Counts only whole frames from the bytes accepted.
                        output.framesWritten += offset / output.preparedFormat.frameSize.coerceAtLeast(1)
                    }
                    is Float32Marker -> {
                        if (!ContentHolder2.isStale(output, playbackGen)) {
                            require(output.encoding == AudioFormat.ENCODING_PCM_FLOAT)
                            require(bytesRead % 4 == 0) { "PCM Float32 byte length must be multiple of 4." }
                            // Each 4 bytes are rebuilt little-endian into a float, so bytes 00 00
                            // 80 3F give bits 0x3F800000, which is 1.0f.
                            val samples = FloatArray(bytesRead / 4)
                            var i = 0
                            var j = 0
                            while (i < bytesRead) {
                                val bits = (buf[i].toInt() and 0xFF) or
                                    ((buf[i + 1].toInt() and 0xFF) shl 8) or
                                    ((buf[i + 2].toInt() and 0xFF) shl 16) or
                                    ((buf[i + 3].toInt() and 0xFF) shl 24)
                                samples[j++] = java.lang.Float.intBitsToFloat(bits)
                                i += 4
                            }
                            if (ContentHolder2.isStale(output, playbackGen)) return@writing
                            // The count returned is in floats, so it is divided by the channel
                            // count: 512 floats in stereo add 256 frames.
                            val written = track.write(samples, 0, samples.size, AudioTrack.WRITE_BLOCKING)
                            if (written < 0) {
                                sink.pendingError.set(IllegalStateException("AudioTrack write returned $written"))
                                sink.finished.set(true)
                                return -1
                            }
                            if (written > 0) {
                                output.framesWritten += written / output.preparedFormat.channelLayout.count.coerceAtLeast(1)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // Checked again after writing, so a seek during the track write leaves the cursor where
        // seek put it.
        if (sink.generation.get() != playbackGen) return 0
        // Fails if seek, clampPosition or finish moved the cursor meanwhile; then nothing is
        // committed and 0 is returned.
        val didWrite = sink.position.compareAndSet(readPosition, readPosition + bytesRead)
        if (didWrite) {
            sink.checkFinished()
            ComposeUiUtils.logger.log(LogLevel3.Trace, ChunkWrittenMessage(bytesRead, readPosition, playbackGen))
            return bytesRead
        }
        return 0
    }

    /** Позиционировать read cursor. */
    fun seek(newPosition: Long) {
        position.set(newPosition)
        // The cursor is set before the generation is bumped, so a chunk's compare-and-set against
        // its old cursor fails even if its generation check passed.
        val seekGen = generation.addAndGet(1L)
        finished.set(false)
        val output = player.output as AudioTrackOutput
        val track = output.audioTrack
        if (track != null) {
            val wasPlaying = track.playState == AudioTrack.PLAYSTATE_PLAYING
            // Errors from pause and flush are ignored so the seek still resets the output
            // counters.
            runCatching { track.pause() }
            runCatching { track.flush() }
            // Later frame counts start from the track's head after the flush, with nothing written
            // yet.
            output.basePosition = track.unsignedPlaybackPosition()
            output.framesWritten = 0L
            // Playback resumes only if the track was playing and the output state is still
            // PlayingState.
            if (wasPlaying && output.state.value is PlayingState) {
                runCatching { track.play() }
            }
            logger.log(LogLevel3.Debug, AndroidTrackFlushMessage(seekGen, wasPlaying))
        }
        ComposeUiUtils.logger.log(LogLevel3.Debug, MemberPairLambda(8, newPosition, seekGen))
    }

    /**
     * If the cursor is behind the playable range it jumps to its start: range 4096..8191 with
     * cursor 1000 moves it to 4096; an empty range leaves it alone, and the loop retries when the
     * cursor changes under it.
     */
    private fun clampPosition() {
        val playable = source.playableRange()
        if (playable.isEmpty()) return
        while (true) {
            val current = position.get()
            if (current >= playable.first) return
            if (position.compareAndSet(current, playable.first)) {
                underruns.incrementAndGet()
                ComposeUiUtils.logger.log(LogLevel3.Debug, Transformer2Event(current, playable, 6))
                return
            }
        }
    }

    fun finish() {
        endRequested.set(true)
        val bufferedEnd = source.bufferedEnd()
        val current = position.get()
        // A cursor past the buffered end, say 9000 against 8192, is pulled back to 8192 so the
        // finished check can pass.
        if (current > bufferedEnd) {
            ComposeUiUtils.logger.log(LogLevel3.Debug, MemberPairLambda(7, current, bufferedEnd))
            position.set(bufferedEnd)
        }
        checkFinished()
    }

    /**
     * Finished only after finish was called and the cursor has reached the buffered end.
     */
    private fun checkFinished() {
        if (endRequested.get() && position.get() >= source.bufferedEnd()) {
            finished.set(true)
        }
    }

    fun fillBuffer() {
        // The target is at least one frame, and the loop stops early when a chunk returns 0 or -1.
        val targetFill = DurationMath.scaleDuration(source.format, window.devicePrimeDuration).coerceAtLeast(source.format.frameSize.toLong())
        var filled = 0L
        while (filled < targetFill) {
            val written = writeChunk(this)
            if (written <= 0) break
            filled += written
        }
    }
}
