/*
 * Routes one Runnable type to many unrelated jobs: kind, fixed at construction, selects the
 * branch, and target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException only when run. Most branches are a single delegating call. The longer ones
 * load an emoji font and report to a callback, relaunch an activity, release a leaked native
 * handle, compare semantics ids for content capture, stop monitoring collectors, and sample memory
 * for analytics. Any kind without its own branch falls through to the executor submission branch.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.location.Location
import android.os.Build
import android.os.Debug
import android.os.SystemClock
import android.os.Trace
import androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache
import androidx.camera.camera2.pipe.internal.CameraBackendsImpl
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import com.sollavik.ancode.background.MapTrackBackgroundController
import java.io.File
import java.util.concurrent.ScheduledFuture
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DispatchRunnable(
    val kind: Int,
    val target: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { val t = target as TaskHost; t.runTask() }
            // A null target is allowed here, and the job is cancelled only when one is present.
            23 -> (target as Job?)?.cancel()
            21 -> { val l = target as AttachmentRemovalLambda; l.invoke() }
            6 -> { AudioRestrictionControllerImpl.a(target as AudioRestrictionControllerImpl) }
            7 -> { Camera2DeviceCache.a(target as Camera2DeviceCache) }
            8 -> { CameraBackendsImpl.a(target as CameraBackendsImpl) }
            22 -> { LifecycleCameraProviderImpl.b(target as LifecycleCameraProviderImpl) }
            12 -> { DefaultSurfaceProcessor.c(target as DefaultSurfaceProcessor) }
            15 -> { DualSurfaceProcessor.d(target as DualSurfaceProcessor) }
            16 -> { DualSurfaceProcessorNode.a(target as DualSurfaceProcessorNode) }
            17 -> {
                val state = target as FontRequestState
                synchronized(state.lock) {
                    // With no callback registered the load is skipped, and this return leaves
                    // run() entirely.
                    if (state.callback == null) return
                }
                // Any Throwable from fetching, building or onLoaded is caught and reported through
                // onFailed followed by cleanUp, while the success path returns first, so both
                // paths end in cleanUp.
                val error: Throwable = try {
                    val font = state.fetchFont()
                    val result = font.resultCode
                    if (result == 2) {
                        synchronized(state.lock) {}
                    }
                    // Only result code 0 continues; any other code, for example 1, throws and
                    // reaches onFailed with the code in the message.
                    if (result != 0) throw RuntimeException("fetchFonts result is not OK. ($result)")
                    // Trace sections are nested and each is closed in a finally, so begin and end
                    // calls stay balanced even when typeface or metadata creation throws.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val repo = try {
                        Trace.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceCompatRegistry.impl.createFromFontInfo(state.context, arrayOf(font), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFileUtils.mapFontFile(state.context, font.uri)
                        // Either a missing buffer or a null typeface fails the load.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadataRepo(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, so a callback cleared in the
                    // meantime is not invoked.
                    synchronized(state.lock) {
                        state.callback?.onLoaded(repo)
                    }
                    state.cleanUp()
                    return
                } catch (e: Throwable) {
                    e
                }
                synchronized(state.lock) {
                    state.callback?.onFailed(error)
                }
                state.cleanUp()
            }
            14 -> { DeferrableSurfaces.a(target as SurfaceRequestable) }
            13 -> { (target as SurfaceOutput).close() }
            19 -> {
                val t = target as CameraInputJob
                if (t.scope.isActive) {
                    t.scope.launch(start = CoroutineStart.UNDISPATCHED, block = ScopedSuspendLambda(t, null, 4))
                }
            }
            20 -> {
                val t = target as NativeHandle
                val handle = t.handle
                // compareAndSet lets the release happen at most once even if this runs repeatedly
                // or concurrently, and a handle already marked released is skipped.
                if (!t.released && t.cleaned.compareAndSet(false, true)) {
                    val error: Throwable? = try {
                        t.releaser.invoke(handle)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    // The leak is reported even when the release succeeded, with any release
                    // failure as its cause; handle 255, for example, appears as 0xff.
                    val hex = handle.toString(16)
                    UncaughtErrors.report(
                        IllegalStateException("Leaked ${t.typeName} native handle 0x$hex; release it explicitly.", error)
                    )
                }
            }
            10 -> { ViewHelper.runScheduled(target as ViewHelper) }
            5 -> { val h = target as ActionModeHolder; h.actionMode?.finish() }
            9 -> {
                val holder = target as PendingRunnableHolder
                val pending = holder.pending
                // pending is cleared only after run() returns normally; if it throws, it stays
                // set.
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            1 -> {
                val a = target as Activity
                // A finishing activity is left alone.
                if (a.isFinishing) return
                val g = RecreateState.mainHandler
                val m = RecreateState.relaunchMethod
                if (Build.VERSION.SDK_INT >= 28) a.recreate()
                else {
                    // Below API 28 the relaunch goes through reflection; any failure falls back to recreate()
                    var recreated = false
                    val sdk = Build.VERSION.SDK_INT
                    // The reflective path requires the relaunch method on API 26 and 27, and on
                    // every version requires at least one of the two stop methods; otherwise
                    // recreated stays false.
                    if (((sdk != 26 && sdk != 27) || m != null) &&
                        (RecreateState.stopMethod != null || RecreateState.legacyStopMethod != null)
                    ) {
                        try {
                            val jn = RecreateState.tokenField.get(a)
                            // The thread field is read only after the token is found, and both
                            // must be non-null for the reflective path to count as done.
                            val ln = if (jn != null) RecreateState.threadField.get(a) else null
                            if (jn != null && ln != null) {
                                val application = a.application
                                val l0 = ActivityCallbacks(a)
                                // The callbacks are registered and an action is posted before the
                                // relaunch, and the second action is posted in the finally so that
                                // it is queued even if the relaunch throws.
                                application.registerActivityLifecycleCallbacks(l0)
                                g.post(PostedAction(l0, jn, false, 1))
                                try {
                                    if (sdk == 26 || sdk == 27) {
                                        // On API 26 and 27 the relaunch method is invoked on the
                                        // thread object with the token and fixed arguments; other
                                        // versions below 28 call recreate() while the callbacks
                                        // are registered.
                                        m!!.invoke(ln, jn, null, null, 0, false, null, null, false, false)
                                    } else {
                                        a.recreate()
                                    }
                                } finally {
                                    g.post(PostedAction(application, l0, false, 2))
                                }
                                recreated = true
                            }
                        } catch (_: Throwable) {}
                    }
                    if (!recreated) a.recreate()
                }
            }
            26 -> { val snap = target as MapTrackBackgroundController.OverlaySnapshot; MapTrackBackgroundController.publishOverlay(snap) }
            11 -> {
                val s = target as MapStyleState
                try {
                    // Exceptions from tracking are logged at error level rather than propagated,
                    // but an Error still escapes.
                    s.trackCpuUsage()
                } catch (e: Exception) {
                    (s.logger as LogSink).log(LogLevel2.Error, "Failed to track CPU usage", e)
                }
            }
            3 -> {
                val h = target as ContentCaptureHost
                // When content capture is disabled nothing runs, and checkingForChanges keeps its
                // value.
                if (h.isContentCaptureEnabled()) {
                    val v = h.view
                    if (!v.isAttachedToWindow) { h.checkingForChanges = false; return }
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        // Layout is forced before the semantics nodes are read.
                        v.measureAndLayout(true)
                        val keys = h.previousIds.elements
                        val meta = h.previousIds.metadata
                        // last is the index of the final metadata word; with fewer than two words
                        // the walk is skipped.
                        val last = meta.size - 2
                        // Walk the occupied slots of the id set and report ids that are gone
                        if (last >= 0) {
                            var i = 0
                            while (true) {
                                val m1 = meta[i]
                                var m2 = m1
                                // Each long in meta packs eight slot bytes, and a word that the
                                // mask test finds with no occupied slot is skipped as a whole.
                                if (m2.inv() shl 7 and m2 and -9187201950435737472L != -9187201950435737472L) {
                                    // l is 8 for every word before last and 7 for last: when i
                                    // equals last, (i - last).inv() is -1, and its sign bit
                                    // shifted down gives 1.
                                    val l = 8 - (i - last).inv().ushr(31)
                                    for (j in 0 until l) {
                                        // A low byte below 128 marks an occupied slot, whose id is
                                        // at keys[i * 8 + j].
                                        if (m2 and 255L < 128L) {
                                            val id = keys[(i shl 3) + j]
                                            // Each id that is no longer present queues a
                                            // VIEW_DISAPPEAR event and signals the channel;
                                            // trySend never suspends.
                                            if (!h.currentSemanticsNodes().contains(id)) {
                                                h.pendingEvents.add(ContentCaptureEvent(id, h.eventTime, ContentCaptureType.VIEW_DISAPPEAR, null))
                                                h.eventChannel.trySend(Unit)
                                            }
                                        }
                                        m2 = m2 shr 8
                                    }
                                    // A word with fewer than eight scanned slots is the final one,
                                    // so the walk ends there.
                                    if (l != 8) break
                                }
                                if (i == last) break; i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        // Appear events are computed against previousRoot after the disappear
                        // pass; then the snapshot is replaced with the current nodes and the
                        // changes are flushed.
                        try { h.sendAppearEvents(v.semanticsOwner.a(), h.previousRoot) } finally { Trace.endSection() }
                        h.updateSnapshot(h.currentSemanticsNodes())
                        h.flushChanges()
                        // The flag is cleared only when every step completes without throwing.
                        h.checkingForChanges = false
                    } finally { Trace.endSection() }
                }
            }
            2 -> {
                val h = target as SemanticsHost
                val v = h.view
                // A detached view only clears the flag and skips the layout and the check.
                if (!v.isAttachedToWindow) { h.checkingForSemanticsChanges = false; return }
                Trace.beginSection("Compose:semantics:measureAndLayout")
                try { v.measureAndLayout(true) } finally { Trace.endSection() }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
                try { h.checkForSemanticsChanges() } finally { Trace.endSection() }
                // As above, an exception in layout or in the check leaves the flag set.
                h.checkingForSemanticsChanges = false
            }
            4 -> { val l = target as FrameLoop; l.onFrame(System.nanoTime(), false) }
            // timeoutTask is cleared before a null location is delivered to the listener.
            24 -> { val sl = target as SingleLocationListener; sl.timeoutTask = null; sl.onLocationChanged(null as Location?) }
            25 -> { (target as ScheduledAction).perform() }
            18 -> {
                val iterator = (target as androidx.fragment.app.b).o.iterator()
                if (iterator.hasNext()) {
                    // A non-empty collection o throws the error built from its first element; an
                    // empty one does nothing.
                    throw IterationErrors.forElement(iterator)
                }
            }
            27 -> {
                val task = target as StopMonitoringTask
                val cpu = task.owner.cpuCollector
                val cpuFuture = cpu.scheduledTask as ScheduledFuture<*>?
                if (cpuFuture != null) {
                    cpuFuture.cancel(false)
                    cpu.scheduledTask = null
                    cpu.onCancelled()
                }
                val memory = task.owner.memoryCollector
                if (memory.scheduledTask != null) {
                    memory.scheduledTask?.cancel(false)
                    memory.scheduledTask = null
                    memory.onStopped()
                }
            }
            28 -> {
                val c = target as MemoryUsageCollector
                // Unless collectAlways is set, the run returns early when the sampler reports that
                // no sample is due at the clock's current time.
                if (!c.collectAlways && !c.sampler.isDue(c.clock.now())) return
                val info = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(info)
                // The process importance code is mapped to a label, and any code not listed
                // produces no event.
                val importance = when (info.importance) {
                    100, 200 -> "foreground"
                    230, 125, 130 -> "user_service"
                    300 -> "background"
                    else -> null
                }
                if (importance == null) return
                val now = SystemClock.elapsedRealtime()
                // frozenTime is the gap since the previous collection, clamped at 0, and is 0 on
                // the first run; for example, last 1000 and now 6000 give 5000. The stored time
                // comes from a second clock read.
                val frozenTime = if (c.lastCollectionTime != 0L) (now - c.lastCollectionTime).coerceAtLeast(0L) else 0L
                c.lastCollectionTime = SystemClock.elapsedRealtime()

                // Runtime reports bytes, which are divided by 1024 before being sanitized.
                val heapMax = c.sanitizeMemory(Runtime.getRuntime().maxMemory() / 1024)
                val heapTotal = c.sanitizeMemory(Runtime.getRuntime().totalMemory() / 1024)
                val heapFree = c.sanitizeMemory(Runtime.getRuntime().freeMemory() / 1024)

                val mem0 = Debug.MemoryInfo()
                Debug.getMemoryInfo(mem0)
                var total = mem0.totalPss
                // A negative total PSS is logged and replaced with 0.
                if (total < 0) {
                    c.logger.log(LogLevel2.Debug, "MemoryUsageCollector: Got a negative memory value: $total, resetting to 0", null)
                    total = 0
                }

                val mp2 = c.memorySource as MemInfoParser
                val procResult = try {
                    var m1: Long? = null; var m2: Long? = null; var m3: Long? = null
                    // Each line's key is the text before its first colon, and RssAnon is taken
                    // only on API 28 and above.
                    File("/proc/self/status").readLines(Charsets.UTF_8).forEach { ln ->
                        val k = ln.substringBefore(':')
                        when (k) {
                            "VmRSS" -> m1 = MemInfoParser.parseValue(ln)
                            "RssAnon" -> { if (Build.VERSION.SDK_INT >= 28) m2 = MemInfoParser.parseValue(ln) }
                            "VmSwap" -> m3 = MemInfoParser.parseValue(ln)
                        }
                    }
                    // The three-value sample is built only when both RssAnon and VmSwap were
                    // found; otherwise only VmRSS, which may be null, is kept.
                    if (m2 != null && m3 != null) MemorySample(m1, m2, m3) else MemorySample(m1)
                } catch (e: Exception) {
                    mp2.logger.log(LogLevel2.Debug, "Failed to read memory from /proc/self/status", e)
                    // A read failure is logged at debug level and yields a MemorySample built with
                    // no arguments.
                    MemorySample()
                }

                val proc = procResult.residentSetSize
                // A null resident set size is sanitized as 0.
                val selfRssSafe = c.sanitizeMemory(proc ?: 0L)
                val nativeCurrentSafe = c.sanitizeMemory(Debug.getNativeHeapSize() / 1024)
                val nativeFreeSafe = c.sanitizeMemory(Debug.getNativeHeapFreeSize() / 1024)
                // rssAnon and swap stay null when they are absent, instead of being forced to 0.
                val rssAnonSafe: Long? = procResult.rssAnon?.let { c.sanitizeMemory(it.toLong()) }
                val swapSafe: Long? = procResult.swap?.let { c.sanitizeMemory(it.toLong()) }

                val t = c.tracker
                val ctx = c.contextProvider.provide()
                val evt = MemoryUsageEvent(
                    heapMax,
                    heapTotal,
                    heapFree,
                    total,
                    selfRssSafe,
                    nativeCurrentSafe,
                    nativeFreeSafe,
                    frozenTime,
                    rssAnonSafe,
                    swapSafe,
                    importance,
                )
                AnalyticsLogger.track(t, evt, ctx, EventSource.MEMORY_USAGE, null, null, null, null, null, false, 1016)
            }
            else -> { val r = target as ExecutorTask; r.executors.scheduler.submit(CompletionCallable(r, 1)) }
        }
    }
}
