/*
 * Tracks which presenter is attached to a map reservation, with most mutating calls first checking
 * the thread through a Limiter. Presenters are added to a pending set by register and bound to a
 * MapReservation by applyPresenter. Each binding republishes a volatile snapshot of the active and
 * fallback presenters, so isCurrent can read them without the thread check. Binding a presenter
 * other than the fallback clears or resets the style state and then requests the initial style.
 * Once closed, register closes any presenter it is given and refuses it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class MapController2(
    private val environment: MapState,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val threadGuard: Limiter,
) {
    companion object {
        @JvmField
        val idCounter = AtomicLong(0)
    }

    /**
     * Its presenter is preferred over fallbackPresenter by currentPresenter and updateSnapshot.
     */
    private var mapState: MapReservation? = null
    private var fallbackPresenter: MapAttachmentTarget? = null
    private val pendingPresenters = mutableSetOf<MapController>()
    private val readySignal = CompletableDeferred<Result<Unit>>()
    private val attachedPresenters = mutableSetOf<Any>()
    private val detachedPresenters = mutableSetOf<Any>()
    private val pendingTasks = mutableListOf<Any>()
    private val closed = AtomicBoolean(false)

    /**
     * Only updateSnapshot replaces this, and the volatile write lets isCurrent read the active and
     * fallback pair together from any thread.
     */
    @Volatile
    private var snapshot = Fixup(18, null, null)
    private val lock = ReentrantLock()
    private val registry = mutableMapOf<Any, Any>()
    private val disposables = mutableSetOf<Any>()

    /** Whether [u] is one of the presenters held in the current snapshot while the controller is open. */
    fun isCurrent(u: MapAttachmentTarget): Boolean {
        val snapshot = snapshot
        return !closed.get() && (snapshot.first === u || snapshot.second === u)
    }

    /** Whether [u] is the presenter of the currently active geometry state. */
    fun isActiveTarget(u: MapAttachmentTarget): Boolean =
        if (closed.get()) {
            false
        } else {
            environment.geometryState.current()?.presenter === u
        }

    /**
     * Must run on the guarded thread, and the cast throws if u is not a MapController. An already
     * closed presenter is refused; if this controller is closed, the presenter is closed before
     * being refused so it is not left open.
     */
    fun register(u: MapAttachmentTarget): Boolean {
        checkThread()
        val presenter = u as MapController
        if (presenter.isClosed()) return false
        if (closed.get()) {
            presenter.close()
            return false
        }
        pendingPresenters.add(presenter)
        return true
    }

    /**
     * Suspends until readySignal completes, then rethrows the failure if the Result holds one.
     */
    suspend fun awaitReady() {
        readySignal.await().getOrThrow()
    }

    fun currentPresenter(): MapAttachmentTarget? {
        checkThread()
        // The fallback is used both when there is no reservation and when the reservation has no
        // presenter; unlike updateSnapshot, this still returns the presenter of a released
        // reservation.
        return mapState?.presenter ?: fallbackPresenter
    }

    fun isReady(): Boolean {
        // Throws if readyState is not a ComposeStateImpl holding a Boolean.
        return (environment.geometryState.readyState as ComposeStateImpl).value as Boolean
    }

    fun isPresenting(u: MapAttachmentTarget): Boolean {
        checkThread()
        // Once the geometry state is ready this always returns false; before that, u counts only
        // if it presents an unreleased reservation.
        if (!isReady()) {
            val state = mapState
            if (state?.presenter === u && state != null && !state.released) {
                return true
            }
        }
        return false
    }

    fun runOnDispatcher(function: () -> Unit) {
        val context = EmptyCoroutineContext
        // When no dispatch is needed, the function runs inline after the thread is asserted;
        // otherwise it is queued as a DispatchTask that carries threadGuard.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, DispatchTask(14, threadGuard, function))
        } else {
            threadGuard.ensureThread()
            function()
        }
    }

    fun updateSnapshot() {
        val state = mapState
        var active: MapAttachmentTarget? = null
        if (state != null) {
            val presenter = state.presenter
            // A released reservation's presenter is left out, so isCurrent stops matching it.
            if (presenter != null && !state.released) {
                active = presenter
            }
        }
        snapshot = Fixup(18, active, fallbackPresenter)
    }

    fun checkThread() {
        threadGuard.ensureThread()
    }

    fun applyPresenter(ka: MapReservation, c: MapAttachmentTarget): Boolean {
        val c1 = ka.presenter
        // A second, different presenter on the same reservation is rejected, while re-applying the
        // same presenter goes on and returns true.
        if (c1 != null && c1 !== c) {
            CoroutineErrors.illegalState("The map state already has a presentation adapter")
            return false
        } else if (!register(c)) {
            return false
        } else {
            // The snapshot and style are touched only when the presenter actually changes.
            if (ka.presenter !== c) {
                ka.presenter = c
                updateSnapshot()
                val fallback = fallbackPresenter
                // When c is already the fallback, the current style is kept; otherwise it is
                // cleared and the initial style is requested.
                if (fallback !== c) {
                    val d = environment.stateHolder
                    val hadFallback = fallback != null
                    (d.owner as MapController2).checkThread()
                    val style = d.style as MapStyleState
                    // With an earlier fallback, the style fields are emptied one by one; without
                    // one, reset() clears them.
                    if (hadFallback) {
                        (style.styleRef as AtomicReference<Any?>).set(StyleHandle(StyleSource.empty))
                        style.pendingStyle = null
                        (style.loadedStyle as AtomicReference<Any?>).set(null)
                        (style.sourceMap as ComposeStateImpl).value = emptyMap<Any?, Any?>()
                        (style.layerMap as ComposeStateImpl).value = emptyMap<Any?, Any?>()
                    } else {
                        style.reset()
                    }
                    style.applyStyle(StyleRequest.initial)
                }
            }
            return true
        }
    }
}
