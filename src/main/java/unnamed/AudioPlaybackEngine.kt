/*
 * Drives an AudioTrack-backed player. openSource prepares a track and an AudioSink, then starts
 * coroutine jobs for loading, prefetching and playback monitoring; stop tears them down. A
 * generation counter with an idle flag tags each open, so work that finishes after a newer open or
 * a stop sees a stale id and does not touch state. Position, buffered range, playback state and
 * error are published through StateFlows. The loading flag acts as a gate: monitoring loops
 * suspend while it is true, and openSource clears it. Subclasses supply track preparation and
 * position math, and must also implement PlayerAudioSkipperMixin, which several methods cast to.
 */
package unnamed

import android.media.AudioTrack
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

abstract class AudioPlaybackEngine : Player {

    /**
     * Starts as IdleState; after that it is written by openSource, runAndSetState and the end of
     * monitorPlayback.
     */
    private val state = MutableStateFlow<PlaybackState>(IdleState)
    final override val playbackState: StateFlow<PlaybackState> = state.asStateFlow()

    private val error = MutableStateFlow<ErrorResult?>(null)
    final override val playbackError: StateFlow<ErrorResult?> = error.asStateFlow()

    /**
     * lastPosition is the base value; computePosition derives live values from it while frames are
     * written.
     */
    private val playbackPosition = MutableStateFlow(Duration.ZERO)
    private val buffered = MutableStateFlow(BufferedRange.ZERO)

    /**
     * Observable playback position.
     */
    final override val position: StateFlow<Duration> = playbackPosition.asStateFlow()

    /**
     * Observable buffered range.
     */
    final override val bufferedRange: StateFlow<BufferedRange> = buffered.asStateFlow()

    /**
     * The id grows on each open or stop. idle=true means the open with that id is still in
     * progress, and idle=false means it finished, failed or was stopped. The initial value (0,
     * false) matches no open.
     */
    private val generation = MutableStateFlow(Generation(0, idle = false))

    /**
     * SupervisorJob keeps a failing load, prefetch or playback job from cancelling its sibling
     * jobs.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default) + SupervisorJob()

    protected val lock: PlaybackBufferConfig = PlaybackBufferConfig()

    /**
     * These are set together during a full open and cleared together by reset. The fast path in
     * openSource needs both of them to be non-null.
     */
    private var activeRequest: AudioSink? = null
    private var activeFormat: AudioFormat? = null
    private var loadJob: Job? = null
    private var playbackJob: Job? = null
    /**
     * Every call to syncPlaybackPosition consumes this value, so a start that is skipped is
     * dropped rather than retried.
     */
    private var pendingStartTime: Duration? = null
    private var prefetchJob: Job? = null

    /**
     * This is the position at the last applied seek, or zero, and it is the base handed to
     * computePosition.
     */
    private var lastPosition = Duration.ZERO

    /**
     * While this is true, awaitNotLoading suspends monitorPlayback and the drain wait. It is set
     * by stop, by the end of playback and by dispatchIdleAction, and cleared by openSource.
     */
    private val loading = MutableStateFlow(false)

    @Throws(AudioTrackException::class)
    protected abstract fun prepareTrack(format: AudioFormat): AudioFormat
    protected abstract fun computePosition(frames: Duration, request: AudioSink): Duration

    /**
     * Applies [pendingStartTime] to [request] when the frame-aligned byte offset of that start
     * can be served by the decoded data.
     */
    protected fun syncPlaybackPosition(request: AudioSink) {
        val start = pendingStartTime ?: return
        // The start is cleared before any checks run, so it is used at most once whatever the
        // outcome.
        pendingStartTime = null
        val end = request.end
        val source = request.source
        val format = source.format
        val frameSize = format.frameSize
        val sampleRate = format.sampleRate
        var outcome: SeekOutcome = SkippedState
        // A format with zero frame size or zero sample rate cannot yield a byte offset, so the
        // outcome stays SkippedState.
        if (frameSize > 0 && sampleRate > 0) {
            // Byte offset of the requested start, clamped to the decode limit and aligned to a frame
            val limit = end ?: Long.MAX_VALUE
            val target = if (limit > 0L) {
                // Worked example: with end 1002 and frameSize 4, maxFrames is 250, so bytes can be
                // at most 1000. With no end, the frame count is only clamped at zero.
                val maxFrames = if (limit == Long.MAX_VALUE) Long.MAX_VALUE else limit / frameSize
                if (maxFrames > 0L) {
                    val frames = durationToFrames(sampleRate, start).coerceIn(0L, maxFrames)
                    // Guards the multiplication against Long overflow by saturating at
                    // Long.MAX_VALUE.
                    val bytes = if (frames <= Long.MAX_VALUE / frameSize) frames * frameSize else Long.MAX_VALUE
                    val clamped = if (limit == Long.MAX_VALUE) {
                        bytes.coerceAtLeast(0L)
                    } else {
                        bytes.coerceIn(0L, limit)
                    }
                    // Rounds down to a whole frame. For example, 1001 with frameSize 4 becomes
                    // 1000.
                    clamped - clamped % frameSize
                } else {
                    0L
                }
            } else {
                0L
            }
            val range = source.retainedRange()
            val decoded = source.decodedLength()
            if (target >= 0L) {
                // The target lies before the retained data, which can no longer be served.
                if (decoded > 0L && target < range.first) {
                    seekLogger.debug { "op=SyncPlaybackPosition, phase=skipped, requestedStart=$start, target=$target, retained=$range, reason=below-retained" }
                } else if (decoded == 0L && target > 0L && end == null) {
                    seekLogger.debug { "op=SyncPlaybackPosition, phase=skipped, requestedStart=$start, reason=nothing-decoded" }
                } else if (target < decoded) {
                    if (decoded <= 0L || target >= range.first) {
                        request.seek(target)
                        outcome = AppliedState
                    }
                } else if (target == decoded && decoded == 0L) {
                    request.seek(0L)
                    outcome = AppliedState
                } else if (end == null) {
                    seekLogger.debug { "op=SyncPlaybackPosition, phase=skipped, requestedStart=$start, decoded=$decoded, reason=above-available" }
                } else {
                    // Worked example: end 1002 with frameSize 4 gives alignedEnd 1000. A target of
                    // 800 with only 400 decoded is still applied, because it lies within the
                    // decode limit.
                    val alignedEnd = end / frameSize * frameSize
                    if (target > alignedEnd) {
                        seekLogger.debug { "op=SyncPlaybackPosition, phase=skipped, requestedStart=$start, target=$target, decodedEnd=$alignedEnd, reason=beyond-decode-limit" }
                    } else {
                        request.seek(target)
                        seekLogger.debug { "op=SyncPlaybackPosition, phase=applied, requestedStart=$start, resolvedStart=$target, decoded=$decoded" }
                        outcome = AppliedState
                    }
                }
            }
        }

        // On success the published position jumps to the start.
        if (outcome is AppliedState) {
            lastPosition = start
            playbackPosition.value = start
            val mixin = this as PlayerAudioSkipperMixin
            val trackPos = mixin.audioTrack
            if (trackPos != null) {
                // Records the track's head position at the seek. awaitPlaybackStart counts played
                // frames relative to this offset.
                mixin.seekTrimOffset = trackPos.unsignedPlaybackPosition
            }
            trackLogger.debug { "op=SyncPlaybackPosition, phase=trim-offset, position=$start, offset=${mixin.seekTrimOffset}" }
            logger.debug { "op=SyncPlaybackPosition, phase=completed, position=$start" }
            return
        }
        logger.debug { "op=SyncPlaybackPosition, phase=pending, position=$start" }
    }

    /**
     * Waits until the [AudioTrack] has played out the frames still queued once [AudioSink.finished] is set.
     *
     * Returns `false` when [request] is no longer finished, and `true` when the generation changed,
     * nothing remains to be played, or the remaining frame count stopped shrinking for about three seconds.
     */
    private suspend fun awaitPlaybackStart(gen: Int, request: AudioSink): Boolean {
        // The checks return true on a stale generation, so monitorPlayback leaves its loop, and
        // false when the request is no longer finished, so it keeps writing chunks.
        if (!isCurrentGeneration(gen)) return true
        if (!request.finished.get()) return false
        awaitNotLoading()

        // prevRemaining is the smallest remaining count seen so far. stuckMs adds 10 for each 10
        // ms poll without progress, so 300 flat polls end the wait.
        var prevRemaining = Long.MAX_VALUE
        var stuckMs = 0L

        while (true) {
            if (!isCurrentGeneration(gen)) return true
            if (!request.finished.get()) return false

            val mixin = this as PlayerAudioSkipperMixin
            val track = mixin.audioTrack
            val framesRemaining = if (track == null) 0L else {
                val posNow = track.unsignedPlaybackPosition
                val posOld = mixin.seekTrimOffset
                // Masks both head positions to 32 bits and subtracts modulo 2^32, so the counter
                // wrapping still gives a small delta. For example, old 0xFFFFFFF0 and new 0x10
                // give 32.
                val underrunDelta = ((posNow and 0xFFFFFFFFL) - (posOld and 0xFFFFFFFFL)) and 0xFFFFFFFFL
                (mixin.boundFrame - underrunDelta).coerceAtLeast(0L)
            }

            // With no track, the remaining count is 0, so the drain ends at once.
            if (framesRemaining <= 0L) break

            playbackPosition.value = computePosition(lastPosition, request)

            if (framesRemaining < prevRemaining) {
                prevRemaining = framesRemaining
                stuckMs = 0L
            } else {
                stuckMs += 10L
                if (stuckMs >= 3000L) {
                    logger.warn { "op=AwaitPlaybackStart, phase=timeout, reason=drain-stuck, remaining=$framesRemaining" }
                    break
                }
            }

            delay(10L.milliseconds)
            if (!isCurrentGeneration(gen)) return true
            if (!request.finished.get()) return false
            awaitNotLoading()
        }
        return true
    }

    /**
     * Suspends until loading is false, and returns at once if it already is.
     */
    private suspend fun awaitNotLoading() {
        loading.first { !it }
    }

    /**
     * A CAS loop that bumps the id and marks the new generation idle (in progress). This
     * invalidates every job tagged with an older id.
     */
    private fun nextGeneration(): Int {
        while (true) {
            val current = generation.value
            val next = current.id + 1
            if (generation.compareAndSet(current, Generation(next, idle = true))) return next
        }
    }

    /**
     * Cancels only the load job. Playback and prefetch jobs are cancelled by their callers.
     */
    private fun reset() {
        loadJob?.cancel()
        loadJob = null
        activeRequest = null
        activeFormat = null
        playbackPosition.value = Duration.ZERO
        buffered.value = BufferedRange.ZERO
        lastPosition = Duration.ZERO
        pendingStartTime = null
    }

    /**
     * Marks the generation done only if it is still current, so a stale or already finished
     * generation returns false. Callers publish a final state only when this succeeds.
     */
    protected fun finishGeneration(gen: Int): Boolean {
        while (true) {
            val current = generation.value
            if (current.id != gen) return false
            if (generation.compareAndSet(current, Generation(gen, idle = false))) return true
        }
    }

    /**
     * Called when an open finds it is no longer the active generation. If the current generation
     * is not in progress, as after stop or a finished generation, and the state is not idle, ended
     * or an error, it pauses the track and reports LoadingState. It also sets loading, which gates
     * the monitoring loops.
     */
    private fun dispatchIdleAction() {
        if (!generation.value.idle) {
            val st = state.value
            if (st !is IdleState && st !is EndedState && st !is ErrorResult) {
                loading.value = true
                runAndSetState(LoadingState) {
                    (this as PlayerAudioSkipperMixin).audioTrack?.pause()
                }
            }
        }
    }

    protected fun isCurrentGeneration(gen: Int): Boolean {
        return generation.value.id == gen
    }

    /**
     * True only while this open is both current and still in progress.
     */
    protected fun isActiveGeneration(gen: Int): Boolean {
        return generation.value == Generation(gen, idle = true)
    }

    /**
     * Opens a new source, reusing the current [AudioSink] and [AudioTrack] when possible.
     *
     * ## Reuse fast path
     *
     * When [activeRequest] is non-null, has [AudioSink.endRequested] set and no pending error, and
     * [activeFormat] is set, only the old [playbackJob] is cancelled. The existing [AudioTrack] is resumed
     * (or prepared again when it is not initialized), the pending start position is applied, the buffer is
     * filled and a new [playbackJob] is launched for the same request.
     *
     * ## Full open
     *
     * Otherwise the playback and prefetch jobs are cancelled, [prepareTrack] is called for the new format,
     * a fresh [AudioSink] is built and the load, prefetch and playback jobs are started.
     */
    @Throws(AudioTrackException::class)
    suspend fun openSource(pair: FlowPair) {
        // The fast path needs the previous request to have endRequested set with no pending error,
        // plus a known format.
        val isSeekFastPath = activeRequest?.let { old ->
            old.endRequested.get() && old.pendingError.get() == null
        } == true && activeFormat != null

        if (isSeekFastPath) {
            val gen = nextGeneration()

            // Opening the loading gate lets the new monitor loop, and any waiter still suspended
            // on it, proceed.
            loading.value = false
            playbackJob?.cancel()
            playbackJob = null

            try {
                val format: AudioFormat
                val mixin = this as PlayerAudioSkipperMixin
                val track = mixin.audioTrack
                // The track is resumed only if it is initialized, not playing, and the engine
                // reports PlayingState.
                if (track != null && track.state == AudioTrack.STATE_INITIALIZED) {
                    if (track.playState != AudioTrack.PLAYSTATE_PLAYING
                        && state.value is PlayingState
                        ) {
                        track.play()
                    }
                    format = mixin.preparedFormat
                } else {
                    format = prepareTrack(activeFormat!!)
                }

                // Preparing the track may take time, so a stop or newer open during it ends this
                // attempt here.
                if (!isActiveGeneration(gen)) {
                    dispatchIdleAction()
                    return
                }

                // A request that already finished with no pending start is rewound to the
                // beginning.
                if (pendingStartTime == null && activeRequest!!.finished.get()) {
                    pendingStartTime = Duration.ZERO
                }

                syncPlaybackPosition(activeRequest!!)

                val request = activeRequest!!

                // Fills the buffer before play() so the track starts with data queued.
                request.fillBuffer()

                mixin.audioTrack?.play()

                state.value = PlayingState

                playbackJob = scope.launch {
                    monitorPlayback(gen, request)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so coroutine cancellation still propagates.
                if (e is CancellationException) throw e
                // A failure is reported only if this generation is still current, so a stale open
                // cannot overwrite a newer session's state.
                if (finishGeneration(gen)) {
                    logger.error { "op=OpenSourceFastPath, phase=failed, error=${e.message}" }
                    state.value = ErrorResult(e)
                }
            }
            return
        }

        val gen = nextGeneration()

        loading.value = false
        playbackJob?.cancel()
        playbackJob = null
        prefetchJob?.cancel()
        prefetchJob = null

        logger.info { "op=OpenSource, phase=started, generation=$gen, source=$pair" }

        try {
            // The generation is rechecked after each of the two preparation steps, because a stop
            // or newer open can happen during either.
            val format = prepareTrack(pair.format)

            if (!isActiveGeneration(gen)) {
                dispatchIdleAction()
                return
            }

            val prepared = createPreparedSource(pair, format)
            val preparedFormat = prepared.format

            if (!isActiveGeneration(gen)) {
                dispatchIdleAction()
                return
            }

            // The previous request is released only after the new source has been prepared
            // successfully.
            loadJob?.cancel()
            loadJob = null
            activeRequest = null
            activeFormat = null

            val end = prepared.end
            val source = createSource(preparedFormat, end, lock)

            val mixin = this as PlayerAudioSkipperMixin
            val request = AudioSink(source, mixin::writeToTrack, lock, end)
            activeRequest = request
            activeFormat = preparedFormat

            // Without a pending start, the position goes back to zero. With one,
            // syncPlaybackPosition below may set it.
            if (pendingStartTime == null) {
                lastPosition = Duration.ZERO
                playbackPosition.value = Duration.ZERO
            }

            syncPlaybackPosition(request)

            updateBufferedRange(request)
            loadJob?.cancel()
            // The load job seeks the sink to its start and then republishes the buffered range.
            loadJob = scope.launch {
                request.seekToStart()
                updateBufferedRange(request)
            }

            state.value = PlayingState

            prefetchJob = scope.launch {
                prefetch(prepared, request)
            }

            playbackJob = scope.launch {
                monitorPlayback(gen, request)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (finishGeneration(gen)) {
                logger.error { "op=OpenSource, phase=failed, error=${e.message}" }
                state.value = ErrorResult(e)
            }
        }
    }

    /**
     * Converts the retained range with framesToDuration, using last+1 as the exclusive end. An
     * empty range publishes ZERO.
     */
    private fun updateBufferedRange(request: AudioSink) {
        val f = request.source.format
        val range = request.source.retainedRange()
        val newBuffered = if (range.isEmpty()) {
            BufferedRange.ZERO
        } else {
            BufferedRange(
                framesToDuration(f, range.first),
                framesToDuration(f, range.last + 1))
        }
        buffered.value = newBuffered
    }

    /**
     * Any throwable from the function becomes ErrorResult; otherwise the target state is
     * published.
     */
    private fun runAndSetState(targetState: PlaybackState, function: () -> Unit) {
        runCatching {
            function()
            targetState
        }.onSuccess { newState ->
            state.value = newState
        }.onFailure { error ->
            logger.error { "op=TransitionState, phase=failed, state=${targetState::class.simpleName}, error=${error.message}" }
            state.value = ErrorResult(error)
        }
    }

    /**
     * Repeatedly writes chunks to the sink until the request drains or the generation changes.
     */
    private suspend fun monitorPlayback(gen: Int, request: AudioSink) {
        val positionFlow = playbackPosition
        if (!scope.isActive || !isCurrentGeneration(gen)) {
            return
        }

        awaitNotLoading()

        while (true) {
            if (!isCurrentGeneration(gen)) {
                return
            }

            // A negative result hands off to the drain wait, zero polls again after 2 ms, and a
            // positive result refreshes the position and buffered range.
            val written = request.writeChunk()
            when {
                written < 0 -> {
                    if (awaitPlaybackStart(gen, request)) {
                        break
                    }
                }
                written == 0 -> delay(2.milliseconds)
                else -> {
                    positionFlow.value = computePosition(lastPosition, request)
                    updateBufferedRange(request)
                }
            }

            if (!scope.isActive || !isCurrentGeneration(gen)) {
                return
            }

            awaitNotLoading()
        }

        // Only the generation that is still current publishes EndedState, or ErrorResult if the
        // sink recorded an error.
        if (finishGeneration(gen)) {
            val error = request.pendingError.get()
            state.value = if (error != null) ErrorResult(error) else EndedState
            // Closes the loading gate until the next open clears it.
            loading.value = true
            // The final position is the larger of the last applied position and the sink's write
            // position converted to a duration.
            positionFlow.value = lastPosition.coerceAtLeast(framesToDuration(request.source.format, request.position.get()))
            updateBufferedRange(request)
            if (error != null) {
                logger.error { "op=MonitorPlayback, phase=failed, generation=$gen, error=${error.message}" }
            } else {
                logger.info { "op=MonitorPlayback, phase=completed, generation=$gen" }
            }
        }
    }

    final override fun stop() {
        logger.info { "op=Stop, phase=started, generation=${generation.value.id}" }
        // Bumps the id with idle=false, which invalidates every running and opening generation at
        // once.
        while (true) {
            val current = generation.value
            if (generation.compareAndSet(current, Generation(current.id + 1, idle = false))) break
        }
        loading.value = true
        prefetchJob?.cancel()
        prefetchJob = null
        // reset runs inside runAndSetState, so a throw from it becomes ErrorResult instead of
        // IdleState.
        runAndSetState(IdleState) {
            reset()
        }
    }
}
