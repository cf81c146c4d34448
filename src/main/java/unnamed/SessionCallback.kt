/*
 * Bundles eight single-argument behaviours into one Function1: kind picks the branch in invoke,
 * and captured supplies the object that branch works on. Each branch casts arg and captured to its
 * own types, so every kind must be paired with matching values. The short branches decode a bitmap
 * file, compare ranks, cancel a task, test a token match, merge a list, collect views or add a
 * draw listener. Kind 4 is the main flow. It applies a remote configuration under the registry
 * lock, drains buffered spans through the sampler and notifies the session manager. It then posts
 * a runnable to the main handler, reports earlier process exits on API 30 and above, and flushes
 * pending events.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.PatternSyntaxException
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.text.Regex
import kotlin.text.StringsKt

// Several single-argument callbacks in one class: [kind] picks the behaviour, [captured] holds its state.
class SessionCallback(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * A kind paired with arguments of the wrong type fails with ClassCastException at the first
     * cast. The branches run only for their side effects and return Unit, except kinds 1, 3, 5 and
     * 6, which return a value.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The decoded bitmap is discarded, so this call matters only for what
                // BitmapFactory writes into the Options object passed as arg.
                BitmapFactory.decodeFile(captured as String, arg as BitmapFactory.Options)
                return Unit
            }
            1 -> {
                // The sign follows arg's rank against the captured item's rank: ranks 2 and 5 give
                // a negative result, and equal ranks give zero.
                return (arg as RankedItem).rank.compareTo((captured as RankedItem).rank)
            }
            2 -> {
                (captured as CancellableTask).cancel(false)
                return Unit
            }
            3 -> {
                return run {
                    // The result is true only when the narrowed matcher matches and nothing
                    // follows the match in the cursor.
                    val nj = arg as TextCursor
                    val js = captured as TokenMatcher
                    val l = (js as TokenMatcherImpl).narrow(nj)
                    val d = nj.text
                    // Example: with text of length 5 and a match end of 5, the result is true
                    // without moving the cursor. With a match end of 2, the cursor moves to 3, and
                    // the result is true only if moveTo returns null or the moved cursor has no
                    // current element.
                    val z = MapOperations.matchEnd(l, d)
                    val z1 = if (MapOperations.matches(l, js)) {
                        if (z < d.length) {
                            val nj1 = nj.moveTo(z + 1)
                            nj1?.current() == null
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    z1
                }
            }
            4 -> {
                return run {
                    // A null configuration skips only the registry update; buffer draining,
                    // notification, exit reporting and flushing still run.
                    val y = arg as RemoteConfig?
                    if (y != null) {
                        val owner = (captured as HardNavigation).client.idSpanRegistry as IdSpanRegistry
                        // config and patternState are replaced inside one synchronized block on
                        // owner.lock, so code that takes the same lock sees the configuration and
                        // its parsed patterns change together.
                        synchronized(owner.lock) {
                            owner.config = y
                            // Host, path and header patterns are each parsed by parsePattern in
                            // their original order. The extra entries are copied into a list
                            // before they go into HttpPatternState.
                            val list = y.hostPatterns.map { IdSpanRegistry.parsePattern(it) }
                            val list2 = y.pathPatterns.map { IdSpanRegistry.parsePattern(it) }
                            val list3 = y.headerPatterns.map { IdSpanRegistry.parsePattern(it) }
                            val list4 = y.extraEntries.toList()
                            owner.patternState = HttpPatternState(list, list2, list3, list4)
                            val list5 = mutableListOf<Regex>()
                            for (s in y.ignoredPatterns) {
                                val regex = try {
                                    Regex(s)
                                } catch (e: PatternSyntaxException) {
                                    null
                                }
                                if (regex != null) {
                                    list5.add(regex)
                                }
                            }
                        }
                    }
                    val hardNavigation = (captured as HardNavigation).client.spanBuffer
                    // Take over the spans buffered before the configuration arrived.
                    val flushed = synchronized(hardNavigation.bufferLock) {
                        // The buffer is detached and set to null under bufferLock, so each
                        // buffered span is taken only once; a later call finds null and processes
                        // nothing.
                        val list6 = hardNavigation.bufferedSpans as ArrayList<*>?
                        if (list6 != null) {
                            hardNavigation.bufferedSpans = null
                            list6
                        } else {
                            null
                        }
                    }
                    // isNullOrEmpty covers both a missing buffer and an empty one, so the debug
                    // log and the loop run only when there are spans.
                    if (!flushed.isNullOrEmpty()) {
                        (hardNavigation.logger as SdkLogger).log(
                            LogLevel.Debug,
                            MessageFormatter.surround(flushed.size, "SpanProcessor: processing ", " buffered spans"),
                            null
                        )
                        val iterator = flushed.iterator()
                        while (iterator.hasNext()) {
                            val span = iterator.next() as RecordedSpan
                            // The sampling decision is made from the span name and written under
                            // the span's own lock.
                            val q = (hardNavigation.sampler as ListOfPairs).shouldSample(span.name)
                            synchronized(span.lock) {
                                span.sampled = q
                            }
                            // Only spans whose status has left NotEnded are passed to onSpanEnded
                            // here; the status is read under the span lock in a separate block
                            // after sampled is set.
                            val ended = synchronized(span.lock) {
                                span.status != SpanStatus.NotEnded
                            }
                            if (ended) {
                                hardNavigation.onSpanEnded(span)
                            }
                        }
                    }
                    (captured as HardNavigation).client.sessionManager.onConfigApplied()
                    // The DispatchRunnable is posted to the handler from MainThreadPoster, so it
                    // runs on that handler's thread after this call rather than inline.
                    MainThreadPoster.handler().post(
                        DispatchRunnable(
                            27,
                            captured as HardNavigation
                        )
                    )
                    // Report process exits of earlier sessions (API 30+).
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Exit reporting uses four collaborators: the event factory c, the session
                        // store e, the exit-info reader d and the reporter's logger.
                        val v = (captured as HardNavigation).client.appExitReporter
                        val c = v.eventFactory as EventFactory
                        val e = v.sessionStore as SessionStore
                        val d = v.exitInfoSource as ExitInfoReader
                        val iterable = if (Build.VERSION.SDK_INT < 30) {
                            null
                        } else {
                            // The activity manager comes from a Lazy. When it is null no exits are
                            // read, and the sessions table is not updated either.
                            val value = (d.services.activityManager as Lazy<*>).value as ActivityManager?
                            if (value != null) {
                                // runCatching turns any exception from reading or parsing the exit
                                // history into null. That skips both the per-exit reporting and
                                // the final sessions update.
                                runCatching {
                                    // mapNotNull drops every ApplicationExitInfo that parseExit
                                    // does not turn into a value.
                                    AppExitInfos.historicalExitReasons(value).mapNotNull { info ->
                                        d.parseExit(info as ApplicationExitInfo)
                                    }
                                }.getOrNull()
                            } else {
                                null
                            }
                        }
                        if (iterable != null) {
                            for (item in iterable) {
                                val vs1 = item as AppExit
                                val ss = arrayOf(vs1.pid().toString())
                                // The exit's pid, as a one-element string array, is the argument
                                // of the selectByPid query that finds the session the exit belongs
                                // to.
                                val ej = e.database.findSession(SessionQueries.selectByPid, ss)
                                // An exit whose pid matches no stored session is only logged at
                                // debug level and produces no event.
                                if (ej == null) {
                                    (v.logger as SdkLogger).log(
                                        LogLevel.Debug,
                                        MessageFormatter.surround(
                                            vs1.pid(),
                                            "Discarding app exit for pid ",
                                            ", no matching session found"
                                        ),
                                        null as Throwable?
                                    )
                                } else {
                                    val d1 = ej.osVersion
                                    val c2 = ej.appVersion
                                    val b2 = ej.startTime
                                    val a2 = ej.sessionId
                                    // Only AnrExit and NativeExit produce events; an exit of any
                                    // other kind is passed over after its session lookup.
                                    if (vs1 is AnrExit) {
                                        val ts1 = vs1
                                        // The ANR payload carries only the foreground flag, the
                                        // reason and the trace; its exception, thread and library
                                        // lists are empty.
                                        val qa = CrashPayload(
                                            emptyList<Any>(),
                                            emptyList<Any>(),
                                            null,
                                            ts1.inForeground,
                                            null,
                                            null,
                                            ts1.reason,
                                            ts1.trace,
                                            null,
                                            null,
                                            null,
                                            29684
                                        )
                                        val b3 = ts1.timestamp
                                        // The event takes the exit's own timestamp and the matched
                                        // session id a2, so it is attributed to the earlier
                                        // session, not the current one.
                                        val u = c.createEvent(b3, EventType.ANR, qa, ArrayList(), LinkedHashMap(), LinkedHashMap(), false, a2, true)
                                        // createEvent may return null, and then nothing is marked
                                        // or enqueued for this exit.
                                        if (u != null) {
                                            // ANR events are always assigned to the "main" thread,
                                            // and they take the app and OS versions and the start
                                            // time of the matched session.
                                            c.applyThread(u, "main")
                                            EventFactory.applySessionInfo(u, c2, d1)
                                            u.attributes["session_start_time"] = DateFormats.format(b2)
                                            (c.sessionStore as SessionStore).markEvent(b3, u.id)
                                            MapUtils.normalize(u.attributes)
                                            (c.eventQueue as EventQueue).enqueue(u)
                                        }
                                    } else if (vs1 is NativeExit) {
                                        val us1 = vs1
                                        val f = v.frameSystem as FrameSystemImpl
                                        val d2 = us1.crash
                                        val c3 = us1.inForeground
                                        val e1 = us1.unhandled
                                        val h = d2.threads
                                        val c4 = d2.crashedThreadId
                                        // getValue throws NoSuchElementException if
                                        // crashedThreadId has no entry in the threads map.
                                        val value = h.getValue(c4) as ThreadInfo
                                        val d3 = d2.signal
                                        val iterable1 = h.values.filter { (it as ThreadInfo).id != c4 }
                                        // Other threads are sorted by the comparator and cut to at
                                        // most 16. With 40 threads, the crashed one plus the first
                                        // 16 of the other 39 are reported.
                                        val iterable2 = iterable1
                                            .sortedWith(LambdaComparator(19))
                                            .take(16)
                                        val iterable3 = h.values
                                        val list5 = ArrayList<Any>()
                                        // The build-id-to-path map is built from frames of every
                                        // thread, including those dropped by the limit of 16.
                                        // Frames lacking a build id or a path are skipped.
                                        for (kr in iterable3) {
                                            list5.addAll((kr as ThreadInfo).frames)
                                        }
                                        val list6 = list5.filter { val er = it as FrameInfo2; er.buildId != null && er.path != null }
                                        val list7 = LinkedHashMap<Any, Any>()
                                        for (er in list6) {
                                            val er1 = er as FrameInfo2
                                            val e2 = er1.buildId!!
                                            var list8 = list7[e2] as MutableList<Any>?
                                            if (list8 == null) {
                                                list8 = mutableListOf<Any>()
                                                list7[e2] = list8
                                            }
                                            list8.add(er1.path!!)
                                        }
                                        // Per build id, prefer a path containing '!', else the first one seen.
                                        val map = list7.mapValues { entry ->
                                            val list9 = entry.value as List<String>
                                            list9.firstOrNull { StringsKt.r(it, '!') } ?: list9.first()
                                        }
                                        // Only the relevant frames of the crashed thread and of
                                        // the kept threads are used for stacks and libraries.
                                        val list10 = FrameSystemImpl.relevantFrames(value.frames)
                                        val list11 = iterable2.map { FrameSystemImpl.relevantFrames((it as ThreadInfo).frames) }
                                        val g2 = d2.faultDetails
                                        // Fault-detail frames are appended only when faultDetails
                                        // is present; otherwise an empty list stands in.
                                        var list12 = g2?.let {
                                            FrameSystemImpl.toFrames(it.primaryFrames) + FrameSystemImpl.toFrames(it.secondaryFrames)
                                        }
                                        if (list12 == null) {
                                            list12 = emptyList()
                                        }
                                        // The concatenation order is crashed thread, kept threads,
                                        // then fault frames. It decides which frame first supplies
                                        // each build id when libraries are deduplicated below.
                                        val iterable4 = list10 + list11.flatten() + list12
                                        val a3 = d3.name
                                        val c5 = d3.address
                                        var b3 = d3.description
                                        // With description D and a non-null address, the message
                                        // becomes "D at " followed by the address in hex; without
                                        // an address it stays D.
                                        if (c5 != null) {
                                            b3 = MessageFormatter.concat(b3, " at ", FrameSystemImpl.hex(c5))
                                        }
                                        val list13 = f.toStackFrames(map, list10)
                                        // A thread is named "main" when its id equals
                                        // mainThreadId; otherwise its own name is used. The same
                                        // rule applies to the other threads.
                                        val s = if (value.id == d2.mainThreadId) "main" else value.name
                                        val list14 = listOf(ExceptionInfo(a3, b3, list13, s, 104))
                                        val list15 = ArrayList<Any>()
                                        val it2 = iterable2.iterator()
                                        val it3 = list11.iterator()
                                        // list11 was mapped from iterable2, so both iterators have
                                        // the same length and each thread is paired with its own
                                        // frames.
                                        while (it2.hasNext() && it3.hasNext()) {
                                            val o2 = it2.next() as ThreadInfo
                                            val list18 = it3.next()
                                            val s1 = if (o2.id == d2.mainThreadId) "main" else o2.name
                                            val list19 = f.toStackFrames(map, list18)
                                            list15.add(ThreadStack(list19, s1))
                                        }
                                        // The unhandled flag of the exit selects
                                        // ErrorKind.Unhandled; otherwise the error is Fatal.
                                        val ta = if (e1) ErrorKind.Unhandled else ErrorKind.Fatal
                                        val iterable5 = iterable4.filter { val er = it as FrameInfo2; er.buildId != null && er.path != null }
                                        val set = HashSet<Any?>()
                                        // HashSet.add returns false for a build id already seen,
                                        // so only the first frame per build id yields a library
                                        // entry.
                                        val list20 = iterable5.filter { set.add((it as FrameInfo2).buildId) }
                                        val list21 = ArrayList<Any>()
                                        for (er in list20) {
                                            val er2 = er as FrameInfo2
                                            val e2 = er2.buildId
                                            // The path chosen for the build id in the map takes
                                            // precedence; the frame's own path is used only when
                                            // the map has none.
                                            val s1: String = (if (e2 != null) map[e2] else null) ?: er2.path!!
                                            val e3 = er2.buildId
                                            val l = er2.end - er2.start
                                            val list22 = d2.mappings.filter { (it as MemoryMapping).buildId == e3 }
                                            // Locale.ROOT keeps the lowercased build id the same
                                            // on every device locale.
                                            val s2 = e3!!.lowercase(Locale.ROOT)
                                            val a4 = d2.abi
                                            val s3 = FrameSystemImpl.hex(l)
                                            val s4 = FrameSystemImpl.shortName(s1)
                                            // The load range spans the lowest start and highest
                                            // end among memory mappings with the same build id.
                                            // The end is null when no mapping matches.
                                            val l2 = list22.minOfOrNull { (it as MemoryMapping).start!! }
                                            val s5 = FrameSystemImpl.hex(l2 ?: l)
                                            val l3 = list22.maxOfOrNull { (it as MemoryMapping).end!! }
                                            val s6 = if (l3 != null) FrameSystemImpl.hex(l3) else null
                                            val b4 = FrameSystemImpl.systemLibraries
                                            val z = b4.any { StringsKt.k0(s1, it as String) }
                                            list21.add(LoadedLibrary(s2, a4, s3, s4, s1, s5, s6, z))
                                        }
                                        val e2 = d2.buildFingerprint
                                        // This is null when processArgs is empty; otherwise its
                                        // first element is the starting value for s1.
                                        val first = d2.processArgs.firstOrNull() as String?
                                        val s1 = if (first != null) {
                                            val s2 = FrameSystemImpl.stripPrefixes.firstOrNull { StringsKt.k0(first, it as String) } as String?
                                            if (s2 != null) StringsKt.N(first, s2) else first
                                        } else {
                                            null
                                        }
                                        // A fault report is built only when faultDetails exists;
                                        // its address becomes hex, and each section is built from
                                        // its info and frames with the path map.
                                        val iw = if (g2 != null) {
                                            FaultReport(
                                                g2.type,
                                                g2.message,
                                                g2.address?.let { FrameSystemImpl.hex(it.toLong()) },
                                                g2.tag,
                                                f.buildSection(d2, g2.primaryInfo, g2.primaryFrames, map),
                                                f.buildSection(d2, g2.secondaryInfo, g2.secondaryFrames, map)
                                            )
                                        } else {
                                            null
                                        }
                                        // The native payload is tagged "ndk" and combines the
                                        // single exception, the kept thread stacks, the error
                                        // kind, the foreground flag, the libraries, the build
                                        // fingerprint, the process name and the optional fault
                                        // report.
                                        val qa = CrashPayload(
                                            list14,
                                            list15,
                                            ta,
                                            c3,
                                            list21,
                                            "ndk",
                                            null,
                                            null,
                                            e2,
                                            s1,
                                            iw,
                                            3312
                                        )
                                        val b4 = us1.timestamp
                                        // The exceptions list built above holds exactly one entry,
                                        // so first() cannot fail; a null thread name falls back to
                                        // "main".
                                        val e3 = (qa.exceptions.first() as ExceptionInfo).threadName ?: "main"
                                        val u = c.createEvent(b4, EventType.EXCEPTION, qa, ArrayList(), LinkedHashMap(), LinkedHashMap(), false, a2, true)
                                        if (u != null) {
                                            c.applyThread(u, e3)
                                            EventFactory.applySessionInfo(u, c2, d1)
                                            u.attributes["session_start_time"] = DateFormats.format(b2)
                                            MapUtils.normalize(u.attributes)
                                            (c.eventQueue as EventQueue).enqueue(u)
                                        }
                                    }
                                }
                            }
                            // After every exit is handled, each session row whose id differs from
                            // the current session gets app_exit_tracked set to 1. This runs only
                            // when the exit list was read.
                            val c1: SQLiteOpenHelper = e.database
                            val ss = arrayOf(e.currentSessionId())
                            val values = ContentValues()
                            values.put("app_exit_tracked", 1)
                            c1.writableDatabase.update("sessions", values, "session_id != ?", ss)
                        }
                    }
                    (captured as HardNavigation).client.pendingEvents.flush()
                    // Kind 4 returns Unit after the pending events are flushed, whether or not a
                    // configuration or any exits were present.
                    Unit
                }
            }
            5 -> {
                val list = arg as ArrayList<*>
                val b = (captured as CollectionHolder).items
                // The list in arg is appended to the captured collection itself, and that same
                // collection is returned, not a new one.
                b.addAll(list)
                return b
            }
            6 -> {
                return run {
                    val view = arg as View
                    val e3 = (captured as CaptureContext).registry as IdSpanRegistry
                    // ComposeHelper wraps the captured registry and fills a fresh list with views
                    // found from the given root, and that list is the result.
                    val wl = ComposeHelper(e3)
                    val list = ArrayList<Any>()
                    wl.collectViews(view, list)
                    list
                }
            }
            else -> {
                return run {
                    // Every kind outside 0 to 6 lands here: a DrawListener for the view and the
                    // captured function is added to the view's tree observer, and the branch
                    // returns Unit.
                    val view = arg as View
                    val b = captured as Function0<Unit>
                    val qh = DrawListener(view, b)
                    view.viewTreeObserver.addOnDrawListener(qh)
                }
            }
        }
    }
}
