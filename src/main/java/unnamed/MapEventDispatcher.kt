/*
 * Routes a two-argument call to one of the bodies in a when on opcode, and each body casts the
 * captured value and both arguments to the types it expects. Most bodies are small: they call a
 * composable with the captured data, the composer and the change flags, or they forward a gesture,
 * camera option or serializer call. The larger bodies handle map events for a controller, load
 * offline regions through a native pointer, and feed changed-set notifications into hash sets,
 * channels, continuations or an atomic queue. The dispatcher keeps no state beyond its two
 * constructor fields, so any shared state belongs to the captured object.
 */
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.api_contract.vo.DailyReportVO
import com.sollavik.ancode.api_contract.vo.HealthCarePlanData
import com.sollavik.ancode.api_contract.vo.IChingReportData
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.feature.chat.AiConversation
import com.sollavik.ancode.screen.PersonCenterUserContent
import com.sollavik.ancode.screen.PrivacyPolicyContent
import com.sollavik.ancode.screen.device.BluetoothDevice
import com.sollavik.ancode.screen.device.BluetoothDeviceItem
import com.sollavik.ancode.screen.healthreport.DailyReportSection
import com.sollavik.ancode.screen.healthreport.HealthCarePlanSection
import com.sollavik.ancode.screen.healthreport.IChingReportSection
import com.sollavik.ancode.screen.healthreport.ReportDailyDataContent
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewContent
import com.sollavik.ancode.screen.home.AiConversationItem
import com.sollavik.ancode.screen.home.SideMenuContent
import com.sollavik.ancode.screen.home.SideMenuState
import com.sollavik.ancode.screen.plan.PlanItem
import com.sollavik.ancode.screen.plan.PlanOrderRecordItem
import com.sollavik.ancode.vm.ReportDailyDataPreviewViewModel

import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.a
import kotlinx.serialization.internal.ArrayListSerializer

import org.bytedeco.javacpp.LongPointer

/**
 * A family of [Function2] lambdas merged into one class; [opcode]
 * selects which `invoke` body runs and [captured] holds the value
 * that body works on.
 */
class MapEventDispatcher(
    @JvmField val opcode: Int,
    @JvmField val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    // The second argument is not used.
    constructor(captured: Any?, @Suppress("UNUSED_PARAMETER") tag: Int, opcode: Int) : this(opcode, captured)

    /**
     * A cast throws ClassCastException when the captured value or an argument does not match what
     * the selected branch expects. Each opcode must therefore be paired with the captured value
     * and call site it was built for. Most branches return Unit, and the composable branches
     * return what the composable returns. Opcode 2 returns null when its handle is missing, and
     * opcode 26 returns null when it finds an unexpected stored value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (opcode) {
            // Opcode 0 passes the composer and lx5.G(7) to the j of the captured un2, while
            // opcodes 4, 11 and the fallback pass lx5.G(1).
            0 -> {
                (captured as un2).j(p1 as p31, lx5.G(7))
                return Unit
            }

            1 -> {
                // Opcode 1 reads the DoubleRef when the lambda runs rather than when it is built,
                // so a value written into the ref later is the one that reaches the camera
                // options.
                val bearing = captured as Ref.DoubleRef
                val map = p1 as ca4
                val animation = p2 as sm
                val options = pm0()

                options.f = bearing.element
                // The map receives the fresh pm0 together with the animation given as the second
                // argument.
                map.k(options, animation)
                return Unit
            }

            // Opcode 2 handles one map event for the io4 controller in two passes. The first when
            // turns the event code into an optional lifecycle value. The second when does the work
            // for that code and may post that value through controller.o.
            2 -> {
                val warning = pa4.e
                val failure = qa4.e
                val logHook = ua4.a
                val controller = captured as io4
                val map = p1 as ca4
                val event = p2 as sk6
                // Without controller.u there is no handle id to tag events with, so the branch
                // reports through s32.p and returns null before it looks at the event.
                val handle = controller.u
                if (handle == null) {
                    s32.p("Required value was null.")
                    return null
                }
                // handleId and mapRuntime are read once before dispatch, so every post below uses
                // the values held when handling began.
                val handleId = handle.a
                val mapRuntime = controller.r

                val eventData = event.a
                val flag = event.f
                // Codes 4, 2 and 8 map to fixed values. Codes 1 and 3 carry whether event.f equals
                // 1, code 7 carries the failure text and code 14 carries an optional kb6. Any
                // other code yields null, so later steps that need this value do nothing for it.
                val mapLifecycleOperations: t94? = when (eventData) {
                    4 -> s94.a
                    7 -> {
                        val h = event.h
                        // A blank message such as "  " is replaced by the fixed MapLibre text, the
                        // same fallback that code 7 uses below.
                        r94(if (h.isBlank()) "MapLibre failed to load the map" else h)
                    }

                    8 -> p94.a
                    1 -> m94(flag == 1)
                    2 -> n94.a
                    3 -> l94(flag == 1)
                    14 -> {
                        val detail = event.g as? bl6
                        val partialFrame = if (detail != null) {
                            val mode = detail.a
                            val stats = detail.d
                            // Mode 0 becomes "Partial" and mode 1 becomes "Full"; any other mode
                            // is kept as its digits, so mode 5 yields "5".
                            val modeName = when (mode) {
                                0 -> "Partial"
                                1 -> "Full"
                                else -> mode.toString()
                            }
                            // stats.a and stats.b are read as seconds, so a value of 2 becomes a
                            // two-second Duration. The remaining stats fields pass through
                            // unchanged.
                            kb6(
                                modeName,
                                detail.b,
                                detail.c,
                                stats.a.toDuration(DurationUnit.SECONDS),
                                stats.b.toDuration(DurationUnit.SECONDS),
                                stats.c,
                                stats.d,
                                stats.e
                            )
                        } else {
                            // An event without a bl6 payload still yields o94, only with a null
                            // frame.
                            null
                        }
                        o94(partialFrame)
                    }

                    else -> null
                }

                // The second dispatch reads event.a again, and the lifecycle value from the first
                // pass is attached only where a branch posts it.
                when (event.a) {
                    // Code 9 only calls c on controller.w and posts nothing.
                    9 -> controller.w.c()

                    4 -> {
                        // Code 4 builds a style state from the map and several controller hooks.
                        // Every path below that does not leave it installed as controller.H calls
                        // g on it.
                        val mapNativeStyleState = np4(
                            map,
                            controller.x,
                            on4(controller, 8),
                            on4(controller, 9),
                            controller,
                            pn4(controller, 1),
                            hm4(19, controller),
                            sa(10, controller)
                        )
                        val token = controller.D
                        // With no current load token there is nothing to match the new state
                        // against, so g is called on it at once.
                        if (token == null) {
                            mapNativeStyleState.g()
                        } else {
                            val styleLoadTokenController = controller.C
                            val styleHandle = mapNativeStyleState.b
                            val lock = styleLoadTokenController.b as ReentrantLock
                            lock.lock()
                            // Publishes the new style only while the token is current and nothing is pending yet.
                            val published = try {
                                // Publishing needs two checks: the captured token must still be
                                // the active one, and d must still equal cj7.a. A later code-4
                                // event for the same token is therefore refused unless d has been
                                // set back to cj7.a.
                                if (token !== styleLoadTokenController.activeToken as ot5 ||
                                    styleLoadTokenController.d as dj7 != cj7.a
                                ) {
                                    false
                                } else {
                                    styleLoadTokenController.d = bj7(styleHandle, false)
                                    styleLoadTokenController.e = styleHandle
                                    true
                                }
                            } finally {
                                // The unlock sits in finally, so an exception thrown during the
                                // comparison cannot leave C locked.
                                lock.unlock()
                            }
                            // The previous H, if any, gets g before it is replaced, so only the
                            // newest published state stays installed.
                            if (published && !controller.E()) {
                                controller.H?.g()
                                controller.H = mapNativeStyleState
                                val currentTokens = controller.C
                                val currentHandle = mapNativeStyleState.b
                                val currentLock = currentTokens.b as ReentrantLock
                                // The lock was released after publishing, so another caller may
                                // have changed C.e in between. The handle is therefore checked
                                // again before any event goes out.
                                currentLock.lock()
                                val stillCurrent = try {
                                    currentTokens.e as ji7 === currentHandle
                                } finally {
                                    currentLock.unlock()
                                }
                                if (!stillCurrent) {
                                    // If the handle was replaced meanwhile, g is called on the new
                                    // state even though it was just stored in H, and nothing is
                                    // posted.
                                    mapNativeStyleState.g()
                                } else {
                                    // Clearing J lets code 8 record source ids afresh for the new
                                    // style.
                                    controller.J.clear()
                                    // The style state is posted first and the lifecycle value
                                    // second, and both go through the callback held in
                                    // controller.o.k.
                                    val events = controller.o
                                    (events.k as tf3).invoke(m84(events, mapNativeStyleState, mapNativeStyleState, 3))
                                    if (mapLifecycleOperations != null) {
                                        val lifecycleEvents = controller.o
                                        (lifecycleEvents.k as tf3).invoke(
                                            m84(lifecycleEvents, mapNativeStyleState.b, mapLifecycleOperations, 1)
                                        )
                                    }
                                }
                            } else {
                                mapNativeStyleState.g()
                            }
                        }
                    }

                    8 -> {
                        // Code 8 collects style ids whose source has both a non-empty d and a
                        // non-empty c, and it does so only while C.k() holds.
                        if (controller.C.k()) {
                            val style = controller.x.A
                            if (style != null) {
                                var sourcesChanged = false
                                // Ids for which D returns no source are skipped.
                                for (styleId in style.C() as ArrayList<String>) {
                                    val source = style.D(styleId) ?: continue
                                    val d = source.d
                                    if (!d.isNullOrEmpty()) {
                                        val c = source.c
                                        // J.add returns false for an id already recorded. An id
                                        // counted once therefore does not cause another kc4 post
                                        // until code 4 clears J.
                                        if (!c.isNullOrEmpty() && controller.J.add(styleId)) {
                                            sourcesChanged = true
                                        }
                                    }
                                }
                                // One kc4 post covers all newly added ids. With no installed H,
                                // nothing is posted, but the ids stay in J.
                                if (sourcesChanged) {
                                    val hostStyle = controller.H?.b
                                    if (hostStyle != null) {
                                        val events = controller.o
                                        (events.k as tf3).invoke(kc4(events, hostStyle, 1))
                                    }
                                }
                            }
                        }
                        // This post does not depend on the C.k() check above and uses the handle
                        // id read at the start.
                        if (mapLifecycleOperations != null) {
                            val events = controller.o
                            (events.k as tf3).invoke(hc4(events, handleId, mapLifecycleOperations))
                        }
                    }

                    7 -> {
                        // Code 7 rebuilds the same fallback message as the first pass.
                        var failureMessage = event.h
                        if (failureMessage.isBlank()) {
                            failureMessage = "MapLibre failed to load the map"
                        }
                        val handledToken = controller.D
                        // The failure is handled only for the current token, only when C.f accepts
                        // it and only when E() is false. Otherwise the event is dropped without
                        // logging.
                        if (handledToken != null && controller.C.f(handledToken) && !controller.E()) {
                            val events = controller.o
                            (events.k as tf3).invoke(m84(events, handledToken, failureMessage))
                            if (controller.e != null) {
                                // The supplier defers building the log text, and nothing is logged
                                // while controller.e is null.
                                val supplier = x23(23, event, failureMessage)
                                oa4.a(failure, null, supplier, logHook, null)
                            }
                            // This lifecycle post carries the token rather than the handle id,
                            // unlike the posts for codes 1 to 3 and 14.
                            if (mapLifecycleOperations != null) {
                                val lifecycleEvents = controller.o
                                (lifecycleEvents.k as tf3).invoke(
                                    m84(lifecycleEvents, handledToken, mapLifecycleOperations, 4)
                                )
                            }
                        }
                    }

                    1, 2, 3 -> {
                        // The first event with code 1, 2 or 3 sets O and turns on v.j. Later
                        // events skip this step and leave v.j as it stands.
                        if (!controller.O) {
                            controller.O = true
                            controller.v.j = true
                        }
                        // Nothing is posted while controller.r is null. When style x.A exists and
                        // v.j is on, v.c receives that style before the jc4 post.
                        if (mapRuntime != null && mapLifecycleOperations != null) {
                            if (controller.v.j) {
                                val style = controller.x.A
                                if (style != null) {
                                    controller.v.c(style)
                                }
                            }
                            val events = controller.o
                            (events.k as tf3).invoke(jc4(events, handleId, mapRuntime.a, mapLifecycleOperations))
                        }
                    }

                    23 -> {
                        // Code 23 expects a vk6 payload. Anything else, including null, only
                        // produces a warning when a logger is set.
                        val control = event.g
                        if (control !is vk6) {
                            if (controller.e != null) {
                                val level = sa4.e
                                // Inlined severity threshold check.
                                if (30.compareTo(10) >= 0) {
                                    val record = og0(
                                        level,
                                        logHook,
                                        null,
                                        "A camera transition finished without a payload naming it",
                                        null
                                    )
                                    // If the logger itself throws, one follow-up failure record is
                                    // attempted, but only while iw4.j differs from iw4.i.
                                    // compareAndSet on oa4.b lets only the first such failure
                                    // through across all calls, and any exception from that
                                    // attempt is swallowed.
                                    try {
                                        j84.d(record)
                                    } catch (loggerFailure: Exception) {
                                        if (iw4.j !== iw4.i && oa4.b.compareAndSet(false, true)) {
                                            try {
                                                j84.d(
                                                    og0(
                                                        failure,
                                                        logHook,
                                                        null,
                                                        "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                                        loggerFailure
                                                    )
                                                )
                                            } catch (ignored: Exception) {
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Under lock g14, bracketed by t and D, this removes the continuation
                            // waiting on the transition id from pending.f and queues it on
                            // pending.a.
                            val pending = controller.y
                            val transitionId = control.a
                            val lock = pending.e as g14
                            lock.t()
                            val continuation: CancellableContinuation<*>?
                            try {
                                continuation = (pending.f as LinkedHashMap<Any?, Any?>)
                                    .remove(transitionId) as CancellableContinuation<*>?
                                if (continuation != null) {
                                    pending.a.add(continuation)
                                }
                            } catch (t: Throwable) {
                                lock.D()
                                throw t
                            }
                            val found = continuation != null
                            lock.D()
                            // A transition id with no waiting continuation, such as a second
                            // finish for an id already removed, is logged as a warning when
                            // pending.d has a logger set.
                            if (!found && (pending.d as on4).e.e != null) {
                                val supplier = j30(transitionId, 1)
                                oa4.a(warning, null, supplier, logHook, null)
                            }
                        }
                    }

                    14 -> {
                        // Code 14 posts its o94 value with the handle id and runtime just as codes
                        // 1 to 3 do, but it leaves O and v untouched.
                        if (mapRuntime != null && mapLifecycleOperations != null) {
                            val events = controller.o
                            (events.k as tf3).invoke(jc4(events, handleId, mapRuntime.a, mapLifecycleOperations))
                        }
                    }

                    10 -> {
                        if (controller.e != null) {
                            // Code 10 and any unlisted code only log through gn4, with second
                            // argument 1 at failure level or 2 at warning level; neither posts an
                            // event.
                            val supplier = gn4(event, 1)
                            oa4.a(failure, null, supplier, logHook, null)
                        }
                    }

                    17 -> {
                        val hostStyle = controller.H?.b
                        if (hostStyle != null) {
                            val events = controller.o
                            val layerId = event.h
                            // The deferred is handed to the ic(9, ...) task along with event.h as
                            // the layer id. It is not awaited here, and nothing is posted when H
                            // has no style.
                            val deferred = CompletableDeferred<Any?>()
                            (events.k as tf3).invoke(ic(9, events, hostStyle, deferred, layerId))
                        }
                    }

                    else -> {
                        if (controller.e != null) {
                            val supplier = gn4(event, 2)
                            oa4.a(warning, null, supplier, logHook, null)
                        }
                    }
                }

                return Unit
            }

            3 -> {
                // Opcode 3 asks native code for a region list through a one-slot LongPointer,
                // converts that list, and then hands each region to manager.l.
                val manager = captured as qo4
                val source = p1 as kl6
                val request = p2 as o55
                val handle = request.h(source, 4, 3)
                val completion = jl6.c

                // use closes the pointer when the block ends, including when the null check
                // throws, so the native slot does not outlive this call.
                val regions = LongPointer(1L).use { pointer ->
                    pointer.put(0L, 0L)
                    // The slot is zeroed first so that an unwritten result reads as 0 and trips
                    // the check below. The Int result of the native call goes to tv5.k before the
                    // slot is read.
                    tv5.k((completion.invoke(source.k(), handle, pointer) as Number).toInt())
                    val address = pointer.get()
                    if (address == 0L) {
                        throw IllegalArgumentException("offline operation returned a null region list")
                    }
                    // ol6.c turns the address into the region list, using the three converters
                    // passed after it.
                    ol6.c(address, ll6.c, ml6.c, nl6.c)
                }
                // request.g runs only after the list has been read, so it is skipped if the native
                // step throws.
                request.g()
                for (region in regions as ArrayList<b65>) {
                    // runCatching keeps one failing region from stopping the others, and each
                    // failure is logged with its region when manager.e is set.
                    val regionFailure = runCatching { manager.l(region) }.exceptionOrNull()
                    if (regionFailure != null && manager.e != null) {
                        val supplier = k13(26, region)
                        oa4.a(sa4.e, regionFailure, supplier, ua4.a, null)
                    }
                }
                return Unit
            }

            // Opcode 4 forwards the composer with lx5.G(1) to the captured rp4.
            4 -> {
                (captured as rp4).a(p1 as p31, lx5.G(1))
                return Unit
            }

            5 -> {
                // Opcode 5 walks every element of owner.b while holding the owner.a monitor,
                // letting the yt3 action fill the waiters ref, and then wakes each channel it
                // collected.
                val owner = captured as ft4
                val previous = p1 as Set<*>
                val waiters = Ref.ObjectRef<Any?>()

                synchronized(owner.a) {
                    val entries = owner.b
                    val action = yt3(previous, owner, waiters, 13) as Function1<Any?, Any?>
                    val values = entries.b
                    val metadata = entries.a
                    // The array holds one word more than the groups walked here, so lastGroup is
                    // its size minus 2. An array of fewer than two words skips the walk, and an
                    // array of three words visits groups 0 and 1.
                    val lastGroup = metadata.size - 2
                    // Visits every occupied slot: each metadata word holds eight control bytes,
                    // and a byte below 0x80 marks a full slot.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The mask test equals the all-top-bits constant only when every byte
                            // has its top bit set and its lowest bit clear. Such a group has no
                            // byte below 0x80, so it is passed over without the per-byte loop.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For a group before lastGroup, the difference is negative, its
                                // inverse is non-negative and the shift gives 0, so 8 slots are
                                // read. At lastGroup the inverse is -1 and the shift gives 1, so
                                // only 7 slots are read and the loop then stops.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        // Slot k of group g is entry g*8+k, so slot 3 of group 2
                                        // reads values[19].
                                        action.invoke(values[(group shl 3) + slot])
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }

                    // Sending happens while owner.a is still held. trySend does not suspend, so a
                    // full or closed channel just loses the signal.
                    val channels = waiters.element as List<*>?
                    if (channels != null) {
                        val size = channels.size
                        for (index in 0 until size) {
                            (channels[index] as SendChannel<Unit>).trySend(Unit)
                        }
                    }
                }

                return Unit
            }

            6 -> {
                // Opcode 6 ignores the first argument and encodes the list items obtained through
                // f97.b with the captured serializer. It returns whatever ax4.a.c produces.
                val serializer = captured as ArrayListSerializer<*>
                val value = p2 as SnapshotStateList<*>
                val json = ax4.a
                val items = f97.b(value).c
                return json.c(serializer, items)
            }

            // Opcodes 7, 8, 9, 12, 14 to 18, 20, 22 and 23 each call one composable with the
            // captured data, the composer and the change flags, and return its result.
            7 -> {
                val vo = captured as UserVo
                val composer = p1 as p31
                val changed = p2 as Int
                return PersonCenterUserContent(vo, composer, changed)
            }

            8 -> {
                val vo = captured as PlanOrderRecordVO
                val composer = p1 as p31
                val changed = p2 as Int
                return PlanOrderRecordItem(vo, composer, changed)
            }

            9 -> {
                val data = captured as PlanVO
                val composer = p1 as p31
                val changed = p2 as Int
                return PlanItem(data, composer, changed)
            }

            10 -> {
                // Opcode 10 reports a tap by passing ep7.Tap, the pointer event and its Long
                // timestamp to detector.q.c.
                val detector = captured as hx5
                val pointerEvent = p1 as vm2
                val timestamp = p2 as Long

                detector.q.c(ep7.Tap, pointerEvent, timestamp)
                return Unit
            }

            // Opcode 11 forwards the composer with lx5.G(1) to the captured ez5.
            11 -> {
                (captured as ez5).a(p1 as p31, lx5.G(1))
                return Unit
            }

            12 -> {
                val composer = p1 as p31
                val changed = p2 as Int
                val policyType = captured as PrivacyPolicyType
                return PrivacyPolicyContent(policyType, composer, changed)
            }

            13 -> {
                // Opcode 13 records newly observed items into recomposer.h, but only while the
                // state in recomposer.u is Idle or ordered after it. It then resumes the
                // continuation that C returns.
                val recomposer = captured as z86
                val newObservedDeclarations = p1 as Set<*>
                var continuation: CancellableContinuation<Unit>? = null

                synchronized(recomposer.c) {
                    if ((recomposer.u.value as y86) >= y86.Idle) {
                        val observedDeclarations = recomposer.h
                        // A bt6 is walked through its backing scatter set with the same group scan
                        // as opcode 5, and any other Set uses its iterator. Both paths skip a td7
                        // whose f(1) returns false.
                        if (newObservedDeclarations is bt6<*>) {
                            val scatter = newObservedDeclarations.c
                            val values = scatter.b
                            val metadata = scatter.a
                            val lastGroup = metadata.size - 2
                            // Visits every occupied slot of the backing hash set.
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            if ((word and 0xffL) < 128L) {
                                                val item = values[(group shl 3) + slot]
                                                if (item !is td7 || item.f(1)) {
                                                    observedDeclarations.d(item)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (item in newObservedDeclarations) {
                                if (item is td7 && !item.f(1)) {
                                    continue
                                }
                                observedDeclarations.d(item)
                            }
                        }
                        // C is called only in the accepting state and still under the lock, so
                        // continuation stays null in every other state.
                        continuation = recomposer.C()
                    }
                }
                // Resumption runs after the monitor on recomposer.c is released, so any code it
                // resumes does not run while that lock is held.
                continuation?.resumeWith(Result.success(Unit))

                return Unit
            }

            14 -> {
                val data = captured as ch2
                val composer = p1 as p31
                val changed = p2 as Int
                return ReportDailyDataContent(data, composer, changed)
            }

            15 -> {
                val viewModel = captured as ReportDailyDataPreviewViewModel
                val composer = p1 as p31
                val changed = p2 as Int
                return ReportDailyDataPreviewContent(viewModel, composer, changed)
            }

            16 -> {
                val data = captured as IChingReportData
                val composer = p1 as p31
                val changed = p2 as Int
                return IChingReportSection(data, composer, changed)
            }

            17 -> {
                val plan = captured as HealthCarePlanData
                val composer = p1 as p31
                val changed = p2 as Int
                return HealthCarePlanSection(plan, composer, changed)
            }

            18 -> {
                val report = captured as DailyReportVO
                val composer = p1 as p31
                val changed = p2 as Int
                return DailyReportSection(report, composer, changed)
            }

            19 -> {
                // Opcode 19 hands the collector, the Int count and the context element to a and
                // returns its result unchanged.
                val collector = captured as SafeCollector<*>
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                return a(collector, count, element)
            }

            20 -> {
                val device = captured as BluetoothDevice
                val composer = p1 as p31
                val changed = p2 as Int
                return BluetoothDeviceItem(device, composer, changed)
            }

            21 -> {
                // Opcode 21 calls a on the scope first and then stores change.a into the LongRef,
                // where the code that built this lambda can read it after the call.
                val timeout = captured as Ref.LongRef
                val scope = p1 as ox5
                val change = p2 as i65
                scope.a()
                timeout.element = change.a
                return Unit
            }

            22 -> {
                val composer = p1 as p31
                val changed = p2 as Int
                val aiConversation = captured as AiConversation
                return AiConversationItem(aiConversation, composer, changed)
            }

            23 -> {
                val state = captured as SideMenuState
                val composer = p1 as p31
                val changed = p2 as Int
                return SideMenuContent(state, composer, changed)
            }

            24 -> {
                // Opcode 24 applies the first argument and the Boolean to the a of every entry in
                // owner.b.
                val owner = captured as r37
                val isVisible = p2 as Boolean

                for (entry in owner.b as Set<o65>) {
                    // The stored flag is set to isVisible, whatever it held before.
                    entry.a.c(p1, isVisible)
                }

                return Unit
            }

            25 -> {
                // Opcode 25 decides under owner.a whether a changed set touches what the owner
                // tracks. With no tracked set it checks owner.b alone; otherwise it scans the
                // tracked set.
                val owner = captured as w47
                val toolCallIds = p1 as Set<*>
                var channel: SendChannel<Unit>? = null

                synchronized(owner.a) {
                    val tracked = owner.d
                    if (tracked == null) {
                        if ((toolCallIds as Iterable<*>).contains(owner.b)) {
                            channel = owner.f
                        }
                    } else {
                        val values = tracked.b
                        val metadata = tracked.a
                        val lastGroup = metadata.size - 2
                        // Stops at the first occupied slot whose value is in the changed set.
                        if (lastGroup >= 0) {
                            var group = 0
                            scan@ while (true) {
                                var word = metadata[group]
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        if ((word and 0xffL) < 128L &&
                                            toolCallIds.contains(values[(group shl 3) + slot])
                                        ) {
                                            // One match is enough, so the labelled break leaves
                                            // both loops at once.
                                            channel = owner.f
                                            break@scan
                                        }
                                        word = word shr 8
                                    }
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
                // The signal is sent after the monitor is released, at most once per call, and is
                // skipped when nothing matched.
                channel?.trySend(Unit)

                return Unit
            }

            26 -> {
                // Opcode 26 queues changed sets into observer.b without a lock. A lone set is
                // stored as it is, a second set turns it into a two-element list, and later sets
                // are appended. Sets A, B and C therefore give A, then [A, B], then [A, B, C].
                val observer = captured as j97
                val changedKeys = p1 as Set<*>

                val atomicReference = observer.b
                retry@ while (true) {
                    val previous = atomicReference.get()
                    val updated: Collection<*> = when (previous) {
                        null -> changedKeys
                        is Set<*> -> listOf(previous, changedKeys)
                        is List<*> -> previous + listOf(changedKeys)
                        else -> {
                            // A stored value that is neither null, a Set nor a List is reported
                            // through u31.b, g91.a is called, and the call returns null without
                            // storing anything.
                            u31.b("Unexpected notification")
                            g91.a()
                            return null
                        }
                    }
                    // A failed compareAndSet is simply retried while the reference still holds
                    // previous. Once another caller has stored something else, the outer loop
                    // rebuilds updated from the new value.
                    while (!atomicReference.compareAndSet(previous, updated)) {
                        if (atomicReference.get() !== previous) {
                            continue@retry
                        }
                    }
                    // observer.a receives kj6(16, observer) only when observer.b() returns true
                    // after the set has been queued.
                    if (observer.b()) {
                        observer.a.invoke(kj6(16, observer))
                    }

                    return Unit
                }
            }

            27 -> {
                // Opcodes 27 and 28 open a composer group with g0, build a string, and close the
                // group with s(false) once that string exists. A null label becomes the text
                // "null", because toString on a null CharSequence? returns that.
                val classification = captured as TextClassification
                val composer = p1 as ik2

                (p2 as Int)
                composer.g0(950061013)

                return (classification.label as CharSequence?).toString().also {
                    composer.s(false)
                }
            }

            28 -> {
                // The title of the captured action is turned into a String between g0 and s(false)
                // in the same way.
                val action = captured as RemoteAction
                val composer = p1 as ik2
                val flags = p2 as Int
                composer.g0(-1376593684)
                return action.title.toString().also {
                    composer.s(false)
                }
            }

            else -> {
                (captured as xy7).a(p1 as p31, lx5.G(1))
                // Any opcode outside 0 to 28 reaches this branch, which requires an xy7 as the
                // captured value and returns Unit after forwarding with lx5.G(1).
                return Unit
            }
        }
    }
}
