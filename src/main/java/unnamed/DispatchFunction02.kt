/*
 * Bundles many small zero-argument actions into one function object. caseId selects a branch and
 * payload is cast to the type that branch needs, so a mismatched pair throws ClassCastException.
 * Some branches only build a message string, some read a value, and others change state or release
 * resources and return Unit. Branch 0 tears down an adapter controller: it marks its holder
 * destroyed and clears its map, then closes the adapter and launches the release of pending
 * deferreds.
 */
package unnamed

import androidx.camera.camera2.adapter.PhysicalCameraInfoAdapter
import com.sollavik.ancode.background.NoticePollWorker
import com.sollavik.ancode.screen.MapTrackRecordsViewModel
import com.sollavik.ancode.screen.MyFeedbackViewModel
import com.sollavik.ancode.screen.refreshFeedbacks
import com.sollavik.ancode.screen.refreshRecords
import com.sollavik.ancode.screen.plan.PlanOrderRecordsViewModel
import com.sollavik.ancode.screen.plan.refreshRecords
import io.ktor.http.content.PartData
import io.ktor.http.content.a
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

public class DispatchFunction02(
    val caseId: Int,
    val payload: Any?
) : () -> Any? {
    override operator fun invoke(): Any? = when (caseId) {
        0 -> run {
            val co = payload as AdapterController
            co.pendingState = null
            val holder = co.owner.stateHolder
            holder.tracker.reset()
            val binding = holder.binding
            (binding.controller as AdapterController).detach()
            binding.clear()
            (binding.listener as CallbackHandle).cancel()
            // The pending action is read before the snapshot opens and, when not null, runs inside
            // it together with the destroyed and currentMap writes.
            val pendingAction = holder.pendingAction()

            // The state changes are applied in a nested mutable snapshot.
            val nested = (ar7.h() as? qa5)?.C(null, null)
            // Without a nested snapshot the branch returns null instead of Unit and skips
            // everything below, including the status update and the adapter close.
            if (nested == null) {
                aa2.p("Cannot create a mutable snapshot of a read-only snapshot")
                return@run null
            }
            try {
                val previous = nested.j()
                try {
                    holder.destroyed.value = true
                    holder.currentMap.value = null
                    pendingAction?.perform()
                } finally {
                    vq7.q(previous)
                }
            } catch (e: Throwable) {
                nested.c()
                throw e
            }
            try {
                // This runs only after the writes succeed, and nested.c() follows even if it
                // throws.
                nested.w().e()
            } finally {
                nested.c()
            }

            holder.status.value = LoadState(null, 3)
            val adapter = co.adapter
            if (adapter != null) {
                (adapter as MapAdapterImpl).close()
            }

            // toList copies the deferreds now, so the launched block works on a fixed set even if
            // co.pendingDeferreds changes afterwards.
            val pending = co.pendingDeferreds.toList()

            // UNDISPATCHED runs the block on the current thread at once, up to its first
            // suspension, instead of queuing it on the scope's dispatcher.
            co.scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = AdapterReleaseLambda(pending, adapter, co, null)
            )
            Unit
        }
        // Cases 1, 5, 6, 7, 10, 20 and 27 only build message text from their payload and change
        // nothing.
        1 -> run {
            val inv = payload as FetchRequest
            "The resource provider failed to classify " + inv.target
        }
        2 -> run {
            val vm = payload as MapTrackRecordsViewModel
            vm.refreshRecords()
        }

        3 -> run {
            val cms = payload as BooleanStateHolder2
            cms.state.value = false
            Unit
        }

        4 -> run {
            val cc = payload as PendingContinuation
            val cont = cc.continuation
            val owner = cc.owner
            // cancelled is set on both paths. An already resumed continuation lowers the owner's
            // pendingCount and runs onEmpty when it reaches zero; for example, a count of 1
            // becomes 0 and onEmpty fires. Otherwise an active continuation is resumed with Unit
            // and an inactive one is left alone.
            cc.cancelled = true
            if (cc.resumed) {
                owner.pendingCount -= 1
                if (owner.pendingCount == 0) {
                    owner.onEmpty.invoke()
                }
            } else if (cont.isActive) {
                cont.resumeWith(Result.success(Unit))
            }
            Unit
        }

        5 -> run {
            val cm = payload as GeometryPoint
            "Offline pack ${cm.pack} hit the tile limit of ${cm.tileLimit}"
        }

        6 -> run {
            val re = payload as PackRecord
            "Failed to read the status of offline pack " + re.pack
        }
        7 -> run {
            val l = payload as Item2
            "Ignoring offline region " + l.region
        }
        8 -> run {
            val e = payload as CompletableDeferred<Unit>
            val unit = Unit

            // complete returns false if the deferred was already completed; that result is dropped
            // and Unit is returned either way.
            e.complete(unit)
            unit
        }

        9 -> run {
            val ch = payload as MapRuntime
            ch.config.value
        }

        10 -> run {
            val line = payload as FileHandle
            "Could not open the MapLibre cache database " + line +
                    "; the cache and offline packs stay in memory until the runtime closes"
        }

        11 -> run {
            (payload as ExpandState).dragState.position.value != ExpandMode.Hidden
        }
        12 -> run {
            ((payload as PartData.FileItem)).a()
        }
        13 -> run {
            val vm = payload as MyFeedbackViewModel
            vm.refreshFeedbacks()
        }
        14 -> run {
            val d = payload as LongCounter
            d.read()
        }
        15 -> run {
            val lp = payload as AnimatedListState
            lp.pending.value != null
        }
        16 -> run {
            val e = payload as TickScheduler
            e.interval
        }
        17 -> run {
            val br = payload as ValueSource
            br.compute()
        }
        18 -> run {
            (payload as SessionState).holder.session.value
        }
        19 -> run {
            val l = payload as NoticePollWorker
            NoticePollWorker.provide(l)
        }
        20 -> run {
            val rr = payload as ParserState
            "Unexpected end of input: yet to parse " + rr.remaining()
        }
        21 -> run {
            val hn = payload as BackCallbackHelper
            ListenerBinding(hn)
        }
        22 -> run {
            val rv = payload as ScrollFlingNode
            // Resets only when the offset's magnitude is within the threshold: offset -3 with
            // threshold 5 resets, offset 7 does not.
            if (abs(rv.offset) <= rv.threshold) {
                rv.reset()
            }
            Unit
        }

        23 -> run {
            val zc = payload as CoroutineHolder
            val events = zc.events
            val unit = Unit
            // tryEmit never suspends; its Boolean result is discarded.
            events.tryEmit(unit)
            unit
        }
        24 -> run {
            val px = payload as PhysicalCameraInfoAdapter
            PhysicalCameraInfoAdapter.b(px)
        }
        25 -> run {
            val ue = payload as WheelLayoutEngine
            ue.state
        }
        26 -> run {
            val fff = payload as VisibilityState
            fff.visible.value = false
            Unit
        }
        27 -> run {
            val g = payload as LiteralParser
            "Unexpected end of input: yet to parse '" + g.literal + '\''
        }
        28 -> run {
            val u = payload as PlanOrderRecordsViewModel
            u.refreshRecords()
        }
        else -> {
            val siml = payload as Sampler2
            siml.release()
            Unit
        }
    }
}
