/*
 * Turns gesture deltas into camera moves on a MapController, either at once or as animations. Each
 * axis is scaled by its speed and a caller-supplied factor. Zoom acts exponentially, so equal
 * steps multiply the scale by equal ratios. The class also holds the owning session, a pending map
 * and a job, which reset() clears along with every stored pointer state.
 */
package unnamed

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SessionTracker(val canvas: MapController, val clock: ClockSource, val store: PointerStore, val scope: CoroutineScope) {

    var owner: CameraInputSession? = null
    val pending = LinkedHashMap<Any?, Any?>()
    var job: Job? = null
    var listener: StateListener? = null

    /**
     * Applies the delta at once: with zoom 1, speed 1 and d 1 the scale factor is 2^1 = 2.
     * rotateBy runs even when both angles are zero.
     */
    fun applyTransform(hk: GestureDelta, oj: GestureSpeeds, d: Double, hm: CameraStream) {
        val m = oj.pan * d
        val dx = hk.panX * m
        val f = hk.panY * m
        canvas.panBy(dx, f, hm)
        val h = hk.zoom
        if (h != 0.0) {
            canvas.zoomBy(2.0.pow(h * oj.zoom * d), null, hm)
        }
        val n = hk.rotation * oj.rotation * d
        val o = hk.pitch * oj.pitch * d
        canvas.rotateBy(n, o, null, hm)
    }

    suspend fun applyTransformAnimated(hk: GestureDelta, oj: GestureSpeeds, l: Double, n: Long, hm: CameraStream) {
        val m = oj.pan * l
        val k = canvas
        val p = hk.panX
        val q = hk.panY
        // Pan is animated only when a component is nonzero, the stream allows Pan and the
        // controller is ready.
        if (p != 0.0 || q != 0.0) {
            val d = p * m
            val f = q * m
            if (d != 0.0 || f != 0.0) {

                if (hm.isAllowed( GestureKind.Pan)) {
                    if (k.isReady()) {
                        val ns = MapController.animationSpec(n)
                        val nn = DeltaUpdate(d, f, 1)
                        k.animate(ns, hm, null, null, nn)
                    }
                }
            }
        }
        val r = hk.zoom
        if (r != 0.0) {
            val e = 2.0.pow(r * oj.zoom * l)
            k.animateZoomBy(e, null, n, hm)
        }

        val r1 = hk.rotation * oj.rotation * l
        val s1 = hk.pitch * oj.pitch * l
        // Rotation or pitch that the stream blocks becomes 0. begin(true) is called before the
        // zero check, and Pan is released before the rotation animation starts.
        if (hk.rotation != 0.0 || hk.pitch != 0.0) {

            val t1 = if (r1 != 0.0) {
                if (hm.isAllowed( GestureKind.Rotate)) {
                    r1
                }
                else {
                    0.0
                }
            } else {
                0.0
            }

            val u1 = if (s1 != 0.0) {
                if (hm.isAllowed(GestureKind.Pitch)) {
                    s1
                } else {
                    0.0
                }
            } else {
                0.0
            }
            if (hm.begin(true) && (t1 != 0.0 || u1 != 0.0)) {

                hm.release( GestureKind.Pan)
                if (k.isReady()) {
                    val ns = MapController.animationSpec(n)
                    val nn4 = DeltaUpdate(t1, u1, 0)

                    k.animate(ns, hm, null, null, nn4)

                }

            }
        }
    }

    fun hasActiveEntries(): Boolean {
        for (nj in store.states.trackedValues) {
            if (nj != null && PointerQueries.findActive(nj) != null) {
                return true
            }
        }
        return false
    }

    fun reset() {
        // Owner is cleared before end() is called.
        val e = owner
        owner = null
        job = null
        pending.clear()
        val registry = store.states
        // The keys are copied first, so the registry isn't iterated while it is written.
        val list = registry.trackedKeys.toList()
        list.forEach { platformPointerInputHost ->
            registry.put(platformPointerInputHost, null)
        }
        e?.end()
    }
}
