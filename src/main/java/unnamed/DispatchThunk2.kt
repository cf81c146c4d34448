/*
 * Runs one of many small deferred actions chosen by kind, each casting its two stored arguments to
 * the types that action needs. Most branches forward both arguments to a single call; others guard
 * a callback behind a state check, build a log message, take a lock on shared runtime or session
 * state, compute a clamped ratio, pick a label by progress state, or walk the occupied slots of a
 * grouped hash table. An instance has no mutable state, so invoking it again repeats the same
 * action on the same arguments.
 */
package unnamed

import android.media.MediaFormat
import androidx.camera.video.MimeMatchedVideoCapabilities
import androidx.camera.video.internal.encoder.VideoEncoderInfo
import androidx.camera.video.internal.muxer.Media3MuxerImpl
import androidx.camera.video.internal.muxer.MediaMuxerImpl
import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.feature.chat.components.openDocumentAttachment
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.screen.healthreport.createPagingSource
import com.sollavik.ancode.screen.openEditPassword
import com.sollavik.ancode.screen.plan.PlanOrderRecordsState
import com.sollavik.ancode.screen.plan.cancelClick
import com.sollavik.ancode.screen.plan.continuePayClick
import com.sollavik.ancode.screen.plan.dismissIfNotCancelling
import com.sollavik.ancode.screen.plan.invokeSelectPlanCallback
import com.sollavik.ancode.screen.toggleVoiceEngine
import io.ktor.client.engine.okhttp.a
import io.ktor.http.content.OutgoingContent
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.internal.ObjectSerializer

class DispatchThunk2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * A kind paired with arguments of the wrong types throws ClassCastException at the first cast.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return Media3MuxerImpl.c(
                    this.first as Media3MuxerImpl,
                    this.second as MediaFormat,
                )
            }
            1 -> {
                return MediaMuxerImpl.b(
                    this.first as MediaMuxerImpl,
                    this.second as MediaFormat,
                )
            }
            2 -> {
                return openDocumentAttachment(
                    this.first as StartState,
                    this.second as ChatAttachment,
                )
            }
            3 -> {
                return MimeMatchedVideoCapabilities.a(
                    this.first as VideoEncoderInfo.Finder,
                    this.second as MimeMatchedVideoCapabilities,
                )
            }
            4 -> {
                (this.first as MapController).setBaseStyle(this.second as StyleSource)
                return Unit
            }
            5 -> {
                val map = this.first as MapController
                val callback = this.second as MapListener
                // The listener is notified only when the map is already active at invoke time;
                // otherwise nothing happens.
                if (map.active) {
                    callback.onActive(map)
                }
                return Unit
            }
            6 -> {
                (this.first as MapController).removeInteraction(this.second as ActiveSession, true)
                return Unit
            }
            // Returns a message built from the arguments rather than performing any action.
            7 -> return "Failed to apply style ${this.first as StyleSource}: ${this.second as String}"
            8 -> {
                val map = this.first as MapController
                val renderer = this.second as StyleController
                // Identity check: the callback fires only if this renderer is still the map's
                // active one.
                if (map.activeRenderer === renderer) {
                    map.callbacks.onRendererChanged(map)
                }
                return Unit
            }
            9 -> {
                val events = this.first as List<RuntimeEvent>
                val runtime = this.second as MapRuntime
                for (event in events) {
                    try {
                        // Map events go to the entry registered under their source, while every
                        // other source type goes to the stop handler.
                        if (event.sourceType == EventSourceType.MAP) {
                            val lock = runtime.lock
                            lock.lock()
                            // Only the lookup runs under the lock; handleEvent runs after
                            // unlocking, so a handler never holds the runtime lock.
                            val entry = try {
                                runtime.entries[event.source]
                            } finally {
                                lock.unlock()
                            }
                            // An event whose source has no entry is dropped silently.
                            entry?.handleEvent(event)
                        } else {
                            runtime.stopHandler.invoke(event)
                        }
                    } catch (e: Throwable) {
                        // Cancellation propagates and ends the loop; any other failure is logged
                        // and the loop moves on to the next event.
                        if (e is CancellationException) {
                            throw e
                        }
                        val config = runtime.config
                        // Without a logger, a failed event is dropped without a trace.
                        if (config.logger != null) {
                            val stopRef = RuntimeEventMessage(event, 3)
                            SafeLogger.log(ErrorState.instance, e, stopRef, LogContext.Default, null)
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val controller = this.first as RenderSessionController
                val renderJob = this.second as CancellableJob
                val lock = controller.sessionLock
                lock.lock()
                try {
                    // The session is replaced only when it is still the current one, the
                    // dispatcher reports false and its map view has not been released.
                    val isActive = controller.currentSession === renderJob
                    if (isActive &&
                        (controller.dispatcher.invoke() as Boolean).not() &&
                        (renderJob.scheduler as AndroidMapView).released.not()
                    ) {
                        controller.currentSession = CancellableJob(controller, renderJob.scheduler)
                    }
                } finally {
                    lock.unlock()
                }
                // Runs after the lock is released and in every case, including when no replacement
                // was made.
                controller.cancelActive()
                return Unit
            }
            11 -> {
                val controller = this.first as RenderSessionController
                val stats = this.second as FirstFrameInfo
                return "Rendered the first map frame with ${controller.owner} on ${Thread.currentThread().name}, extent ${stats.viewport.extent}"
            }
            12 -> {
                val controller = this.first as VisibilityController
                val entry = this.second as CoroutineScope
                // The close transition is launched only when onChanged reports true for the closed
                // sample.
                val inBackground = controller.onChanged.invoke(Sample.Closed) as Boolean
                if (inBackground) {
                    entry.launch(block = CloseTransitionBlock(controller, null, 0))
                }
                // Always true, whether or not a transition was launched.
                return true
            }
            13 -> {
                val controller = this.first as VisibilityController
                val animation = this.second as FloatAnimatable
                val boundsState = (animation as SnapshotFloatState).floatValue
                // Fraction of the way from the start value toward zero: a start of -200 and an
                // offset of -50 give 150 / 200 = 0.75, clamped to the range 0 to 1.
                return ((controller.transition.currentOffset() - boundsState) / (0.0f - boundsState)).coerceIn(0.0f, 1.0f)
            }
            14 -> {
                val tracker = this.first as IdProvider
                val callback = this.second as DeferredAction
                // The deferred callback runs only when the counter reads exactly zero at this
                // moment.
                if ((tracker.counter as AtomicCounter).get() == 0) {
                    callback.invoke()
                }
                return Unit
            }
            15 -> {
                val animation = this.first as Animatable2
                val boundsState = this.second as FloatAnimatable
                // Adds the snapshot float value to the animatable's current value.
                return (boundsState as SnapshotFloatState).floatValue + (animation.value() as Number).toFloat()
            }
            16 -> {
                val count = this.first as Ref.IntRef
                val bounds = this.second as DigitRunParser
                return "Only found ${count.element} digits in a row, but need to parse ${bounds.expected()}"
            }
            17 -> {
                return ObjectSerializer.a(this.first as String, this.second as ObjectSerializer)
            }
            18 -> {
                return a(this.first as CoroutineContext, this.second as OutgoingContent.WriteChannelContent)
            }
            19 -> {
                return toggleVoiceEngine(this.first as GlobalViewModel, this.second as MutableState2)
            }
            20 -> {
                return openEditPassword(this.first as Function1<Any?, Unit>, this.second as UserVo)
            }
            21 -> {
                return dismissIfNotCancelling(this.first as PlanOrderRecordsState, this.second as Function0<Unit>)
            }
            22 -> {
                return continuePayClick(this.first as Function2<Any?, Any?, Unit>, this.second as PlanOrderRecordVO)
            }
            23 -> {
                return cancelClick(this.first as Function1<Any?, Unit>, this.second as PlanOrderRecordVO)
            }
            24 -> {
                return invokeSelectPlanCallback(this.first as Function1<Any?, Unit>, this.second as PlanVO)
            }
            25 -> {
                (this.first as ContentSlot).content = this.second as Function2<Any?, Any?, Unit>
                return Unit
            }
            26 -> {
                val model = this.first as ProgressModel
                val args = this.second as List<*>
                // Each state takes a label from a fixed position in args, and a missing position
                // yields an empty string: FinishedState with one argument gives "".
                return when (model.state()) {
                    ConnectedState -> ""
                    // Determinate progress shows its label only past the halfway point; at 0.5 or
                    // below it yields "".
                    DeterminateState -> if (model.progress() > 0.5) {
                        (if (args.size > 0) args[0] else "") as String?
                    } else {
                        ""
                    }
                    FinishedState -> (if (1 < args.size) args[1] else "") as String?
                    AutoMode -> (if (2 < args.size) args[2] else "") as String?
                    PulseState -> (if (3 < args.size) args[3] else "") as String?
                }
            }
            27 -> {
                val request = this.first as DensityScope2
                val outcome = this.second as ProgressModel
                // Subtracts the inset from the size in pixels, then converts the difference to dp.
                return Dimens(request.toDpFromPx(outcome.size() - outcome.inset))
            }
            28 -> {
                val group = this.first as na5
                val predicate = this.second as ElementConsumer
                val physical = group.slotFlags
                val total = group.items
                var baseIndex = 0
                // With fewer than two flag words nothing is visited, and the method returns Unit.
                val lastIndex = physical.size - 2
                // Visit every occupied slot of the set, one 8-slot group at a time.
                if (lastIndex >= 0) {
                    while (true) {
                        val snapshot = physical[baseIndex]
                        // Groups for which this mask test fails are skipped without inspecting
                        // their bytes.
                        if ((snapshot.inv() shl 7 and snapshot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotsPerGroup = 8
                            val groupShift = 3
                            // Evaluates to 8 for every group before the last one and to 7 for the
                            // last one, since only at baseIndex == lastIndex does the inverted
                            // difference have its sign bit set.
                            val limit = slotsPerGroup - (baseIndex - lastIndex).inv().ushr(31)
                            var offset = 0
                            var snapBits = snapshot
                            while (offset < limit) {
                                val start = snapBits and 255L
                                // Each slot owns one byte of the word, lowest byte first; a byte
                                // below 128 counts as occupied, and its element is passed to the
                                // collector.
                                if (start < 128L) {
                                    // Slot index is group times 8 plus offset: group 2, offset 3
                                    // gives element 19.
                                    val index = (baseIndex shl groupShift) + offset
                                    val element = total[index]
                                    (predicate as ElementCollector).accept(element)
                                }
                                snapBits = snapBits shr 8
                                offset++
                            }
                            // A short limit means this was the last group, so scanning stops here.
                            if (limit != 8) break
                        }
                        if (baseIndex == lastIndex) break
                        baseIndex++
                    }
                }
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28, including negative ones, falls through to building a
                // paging source.
                return createPagingSource(this.first as ServerApi, this.second as dw7)
            }
        }
    }
}
