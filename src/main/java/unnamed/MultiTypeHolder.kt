/*
 * Holds one untyped value and implements many unrelated callbacks, each casting value to the one
 * type it needs: fling physics, spring specs, a telemetry binder call, sampling decisions, view
 * focus and keyboard, snapshot subscription tracking and a Play Services availability cache. The
 * secondary constructors choose both kind and the starting value. A holder therefore answers only
 * the methods whose cast matches what it was built with; the others throw ClassCastException. Only
 * get reads kind, and runWithSubscriptions is the one method here that replaces value.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.os.Build
import android.os.Parcel
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar

import com.google.android.gms.common.internal.TelemetryData

import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

import org.w3c.dom.Node

open class MultiTypeHolder(
    val kind: Int,
    var value: Any?,
) : oj5, e34, Sizer, AnimationFactory, VelocityCurve, FileOpener,
    MenuCallback, ItemProvider2, BiAction {

    override fun isActive(): Boolean = false

    override fun accept(t1: Any?, t2: Any?) {
        // Writes the interface token, then a 1 or 0 presence flag followed by the parcelable when
        // present, and sends the parcel with transaction code 1 and no reply parcel. The parcel is
        // recycled in finally even when transact throws, and result is completed with null only
        // after transact returns.
        val result = t2 as TaskResult
        val proxy: BinderProxy = (t1 as TelemetryClient).boundService() as TelemetryServiceProxy
        val data = value as TelemetryData?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        result.setResult(null)
    }

    override fun absVelocityThreshold(): Float = 0.0f

    override fun velocityFromNanos(velocity: Float, playTimeNanos: Long): Float {
        // Integer division to milliseconds truncates, so 16_999_999 ns becomes 16 ms.
        val playTimeMs = playTimeNanos / 1_000_000L
        val flingInfo = (value as FlingModel).flingInfo(velocity)
        val duration = flingInfo.duration
        // Gives the fraction of the fling that has elapsed: 150 ms of a 600 ms fling gives 0.25. A
        // non-positive duration jumps straight to the end of the spline with ratio 1.
        val ratio = if (duration > 0L) playTimeMs.toFloat() / duration else 1.0f
        val velocityCoefficient = FlingSpline.position(ratio).velocityCoefficient
        // The spline velocity coefficient times distance over duration gives units per
        // millisecond, and the factor 1000 turns that into units per second. The direction comes
        // from the sign of the initial velocity.
        return Math.signum(flingInfo.initialVelocity) * velocityCoefficient * flingInfo.distance / duration * 1000.0f
    }

    override fun valueFromNanos(position: Float, velocity: Float, playTimeNanos: Long): Float {
        val playTimeMs = playTimeNanos / 1_000_000L
        val flingInfo = (value as FlingModel).flingInfo(velocity)
        val duration = flingInfo.duration
        val ratio = if (duration > 0L) playTimeMs.toFloat() / duration else 1.0f
        val distance = flingInfo.distance
        // Adds the signed distance times the spline's distance coefficient to the start position,
        // using the same ratio as velocityFromNanos so the two results stay consistent.
        return Math.signum(flingInfo.initialVelocity) * distance * FlingSpline.position(ratio).distanceCoefficient + position
    }

    override fun horizontalSize(density: DensityScope2, width: Int): Int = 0

    override fun buildOutline(box: Path2, rect: Float, density: Density4): PathShapes {
        (value as OutlineBuilder).build(box, rect, density)
        return box
    }

    override fun verticalSize(density: DensityScope2, height: Int): Int =
        (value as FixedSize).size

    /**
     * Kind 20 comes from the spring constructor and holds one spring per vector component, indexed
     * here, so index must be below the component count. Any other kind returns the same single
     * spec for every index.
     */
    override fun get(index: Int): SpringAnimationSpec {
        return when (kind) {
            20 -> {
                val bounds = value as Array<SpringFloatAnimation>
                bounds[index]
            }
            else -> value as SpringAnimationSpec
        }
    }

    override fun onItemSelected(bounds: MenuTarget, parent: MenuItem): Boolean = false

    override fun durationNanos(velocity: Float): Long {
        val splineDuration = (value as FlingModel).splineDeceleration(velocity)
        // Duration in ms is 1000·exp(d / (rate − 1)), where d is the spline deceleration. If d
        // equals rate − 1, the fling lasts 1000·e ≈ 2718 ms, and the result is then scaled to
        // nanoseconds.
        val durationMs = (1000.0 * Math.exp(splineDuration / (FlingConstants.decelerationRate - 1.0))).toLong()
        return durationMs * 1_000_000L
    }

    override fun describe(): String {
        val sb = StringBuilder()
        sb.append("expected '")
        // Produces text such as expected '}' when value is "}".
        sb.append(value as String)
        sb.append('\'')
        return sb.toString()
    }

    override fun targetValue(position: Float, velocity: Float): Float {
        val model = value as FlingModel
        val info = model.splineDeceleration(velocity)
        val rate = FlingConstants.decelerationRate.toDouble()
        val totalDistance = (model.friction * model.physicalCoefficient).toDouble()
        // Total travel is friction × physicalCoefficient scaled by exp(rate / (rate − 1) · d). The
        // sign follows the requested velocity rather than a stored initial velocity.
        val distance = (Math.exp(rate / (rate - 1.0) * info) * totalDistance).toFloat()
        return Math.signum(velocity) * distance + position
    }

    suspend fun collectState(collector: StateCollector): Nothing {
        val flow = value as MutableStateFlow<*>
        // Collecting a StateFlow never completes normally, which is why the return type is
        // Nothing; only cancellation or an exception from the collector ends it.
        flow.collect(collector)
    }

    fun hideKeyboard() {
        // A null view is ignored. Otherwise the keyboard is hidden for the window the view is
        // attached to.
        val v = value as View? ?: return
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun runWithSubscriptions(channel: Channel<*>, block: () -> Any?): Any? {
        // A null value marks a disposed manager.
        if (value == null) Checks.fail("Called runAndWatch on a manager that has been disposed of")

        val manager = value as SubscriptionManager
        // A single-channel manager that already tracks a different channel is promoted. Its reads
        // are copied into a new multi-channel manager, tagged with the old channel, which then
        // replaces value before the new channel is handled.
        if (manager is SingleChannelManager) {
            val prev = manager.channel
            if (prev != null && prev != channel) {
                val multi = MultiChannelManager()
                val prevChannel = manager.channel
                    ?: Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")

                val builderData = manager.readSet
                val dest = multi.subscriptions
                // Without a read set, the manager holds exactly one read, in singleRead.
                if (builderData == null) {
                    val builderId = manager.singleRead
                    dest.add(ChannelSubscription(prevChannel, builderId))
                } else {
                    val keysData = builderData.elements
                    val control = builderData.metadata
                    // Groups are walked from 0 to last, and each long packs eight slot bytes.
                    val last = control.size - 2
                    if (last >= 0) {
                        var group = 0
                        while (true) {
                            var slot = control[group]
                            // Groups whose eight slots are all empty or deleted are skipped
                            if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                                // For every group before last, group − last is negative and its
                                // inverse is non-negative, so count is 8. On the last group the
                                // shift yields 1, so count is 7.
                                val count = 8 - ((group - last).inv() ushr 31)
                                var slotIndex = 0
                                while (slotIndex < count) {
                                    // A slot byte below 0x80 marks an occupied slot
                                    if ((slot and 255L) < 128L) {
                                        // Slot i of group g maps to element g·8 + i, so group 2,
                                        // slot 3 reads keysData[19].
                                        val element = keysData[(group shl 3) + slotIndex]
                                        dest.add(ChannelSubscription(prevChannel, element))
                                    }
                                    // Shifting brings the next slot's byte into the low eight bits
                                    // that the test above checks.
                                    slot = slot shr 8
                                    slotIndex++
                                }
                                // Only the last group has count 7, so this ends the walk after it;
                                // the check below ends the walk when that group was skipped.
                                if (count != 8) break
                            }
                            if (group == last) break
                            group++
                        }
                    }
                }
                // The new manager is committed before the old one is reset and swapped out.
                multi.commit()
                manager.reset()
                value = multi
            }
        }

        // Read again because promotion may have replaced value.
        val active = value as SubscriptionManager
        val readObserver = active.readObserverFor(channel)
        val scope = SnapshotAccess.current().nested(readObserver)
        active.prepare(channel)
        // The block runs with the new channel's read observer active. The previously entered
        // snapshot is restored before the nested scope is released. Release runs even if enter or
        // block throws, while commit runs only after block returns normally.
        val result = try {
            val prevEntered = scope.enter()
            try {
                block()
            } finally {
                StateSnapshot.restore(prevEntered)
            }
        } finally {
            scope.release()
        }
        active.commit()
        return result
    }

    fun setBounds(frame: vh3) {
        val region = value as Region
        // Copies the frame's four edges into the region, replacing its previous area.
        region.set(frame.left, frame.top, frame.right, frame.bottom)
    }

    override fun open(name: String): n77 =
        PrefixedStatementFactory((value as DatabaseHolder).openWritable())

    fun shouldSample(): Boolean {
        val zero = value as StyleConfig
        // Rates are percentages: 0 never samples, and 100 always does without drawing a random
        // number. A rate of 25 passes when Math.random() falls below 0.25.
        return zero.rates.randomSampleRate != 0.0f &&
            (zero.rates.randomSampleRate == 100.0f || Math.random() < zero.rates.randomSampleRate / 100.0f)
    }

    fun isSampledById(traceId: String): Boolean {
        val config = value as StyleConfig
        if (config.rates.traceSampleRate == 0.0f) return false
        if (config.rates.traceSampleRate == 100.0f) return true
        val rate = config.rates.traceSampleRate / 100.0f
        // The last 16 hex digits of the id, read as a 64-bit value
        val idx16 = HexCodec.byteOf(traceId[16], traceId[17])
        val idx18 = HexCodec.byteOf(traceId[18], traceId[19])
        val idx20 = HexCodec.byteOf(traceId[20], traceId[21])
        val idx22 = HexCodec.byteOf(traceId[22], traceId[23])
        val idx24 = HexCodec.byteOf(traceId[24], traceId[25])
        val idx26 = HexCodec.byteOf(traceId[26], traceId[27])
        val idx28 = HexCodec.byteOf(traceId[28], traceId[29])
        val idx30 = HexCodec.byteOf(traceId[30], traceId[31])
        // The threshold is 2^63 scaled by the rate fraction: a rate of 25 gives 0.25 and a bound
        // near 2.31e18. Ids with uniform low bits then pass about a quarter of the time, and a
        // given id always gets the same answer.
        val upper = (9.223372E18f * rate).toLong()
        val mask = Long.MAX_VALUE
        // Characters 16 to 31 are read, so the id needs at least 32 characters. Masking with
        // Long.MAX_VALUE clears the top bit, which keeps the value in 0 to 2^63 − 1 like the
        // threshold.
        val sum = (
            ((idx16.toLong() and 255L) shl 56)
                or ((idx18.toLong() and 255L) shl 48)
                or ((idx20.toLong() and 255L) shl 40)
                or ((idx22.toLong() and 255L) shl 32)
                or ((idx24.toLong() and 255L) shl 24)
                or ((idx26.toLong() and 255L) shl 16)
                or ((idx28.toLong() and 255L) shl 8)
                or (idx30.toLong() and 255L)
            ) and mask
        return sum < upper
    }

    fun sampleByHash(name: String): Boolean {
        val rate = (value as StyleConfig).rates.hashSampleRate
        // The decision depends only on name: hashToFloat maps it into [0, 1) and compares the
        // result with the rate fraction. At a given rate, a name is therefore always sampled or
        // never sampled.
        return rate != 0.0f && (rate == 100.0f || hashToFloat(name) < rate / 100.0f)
    }

    fun focusView() {
        val v = value as View? ?: return
        var target: View? = v
        // An editable view, or one in edit mode, takes focus itself and remains the target.
        // Otherwise the root's currently focused view is used, with the content view as a
        // fallback.
        val ok = v.isInEditMode || v.onCheckIsTextEditor()
        if (ok) {
            v.requestFocus()
        } else {
            target = v.rootView.findFocus()
        }
        if (target == null) {
            target = v.rootView.findViewById<View>(android.R.id.content)
        }

        // Nothing is posted unless a target was found and its window has focus.
        if (target == null || !target.hasWindowFocus()) return

        target.post(PostedAction(5, target))
    }

    override fun onModeChange(bounds: MenuTarget) {
        val tb = value as Toolbar
        val actionBar = tb.a.t
        // Unless the object read through tb.a.t exists and reports an overflow showing, every hook
        // in tb.G.b is cast to HostMenuHook and its host's prepareMenu is called.
        if (actionBar == null || !actionBar.isOverflowShowing()) {
            for (seeds in tb.G.b as CopyOnWriteArrayList<MenuHook>) {
                (seeds as HostMenuHook).host.prepareMenu()
            }
        }
    }

    fun resolveAvailability(context: Context, params: com.google.android.gms.common.internal.a): Int {
        ComposeHelpers.checkNotNull(context)
        ComposeHelpers.checkNotNull(params)

        // Results are cached by the value of params.f(), with -1 meaning no entry.
        val bitmask = params.f()
        val availabilityCache = value as SparseIntArray
        val cached0 = synchronized(availabilityCache) {
            availabilityCache.get(bitmask, -1)
        }
        if (cached0 != -1) return cached0

        val availabilityCache1 = value as SparseIntArray
        val cached1 = synchronized(availabilityCache1) {
            var found = -1
            var it = 0
            while (true) {
                val count = availabilityCache1.size()
                if (it >= count) break
                val key0 = availabilityCache1.keyAt(it)
                // A larger key already cached as 0 is reused as 0 without calling check. With {12
                // → 0} cached, a request for 8 returns 0 and stores 8 → 0.
                if (key0 > bitmask && availabilityCache1.get(key0) == 0) {
                    found = 0
                    break
                }
                it++
            }
            // Otherwise the availability check runs while the cache lock is held, and its result
            // is stored under bitmask.
            val final = if (found != -1) found else PlayServicesAvailability.instance.check(context, bitmask)
            availabilityCache1.put(bitmask, final)
            final
        }
        return cached1
    }

    companion object {
        @JvmStatic
        fun wrapIfSupported(bits: Any?): MultiTypeHolder? {
            // Null input yields null. Wrappers are made only from API 33 up, with API 37 and above
            // getting Api37Wrapper, and both use kind 16.
            if (bits == null) return null
            return if (Build.VERSION.SDK_INT >= 37) MultiTypeHolder(16, Api37Wrapper(bits))
            else if (Build.VERSION.SDK_INT >= 33) MultiTypeHolder(16, Api33Wrapper(bits))
            else null
        }

        @JvmStatic
        fun hashToFloat(input: String): Float {
            var h = -3750763034362895579L
            for (i in input.indices) {
                // Each UTF-16 code unit is XORed in, and the multiplication wraps on overflow, so
                // a given string always yields the same result.
                h = h xor input[i].code.toLong()
                h *= 1099511628211L
            }
            // Dropping the sign bit leaves a value from 0 to 2^63 − 1. Dividing by 2^63 gives a
            // fraction in [0, 1), so a shifted value of 2^62 gives 0.5.
            val idx = h ushr 1
            return (idx / 9.223372036854776E18).toFloat()
        }
    }

    /**
     * Kind chooses the starting value. Any kind not listed gets Api28Impl(4) on API 28 and up, and
     * LegacyImpl(5) below that.
     */
    constructor(kind: Int, marker: Byte) : this(
        kind,
        when (kind) {
            7 -> OutlineBuilder()
            8 -> LinkedHashSet<Any?>()
            10 -> Region()
            22 -> AtomicInteger(1)
            25 -> SparseIntArray()
            27 -> StateRegistry()
            else -> if (Build.VERSION.SDK_INT >= 28) Api28Impl(4) else LegacyImpl(5)
        }
    )
    /**
     * Kind 2 holds a state flow of a zero-filled IntArray of the given size, the type collectState
     * casts to.
     */
    constructor(size: Int) : this(2, MutableStateFlow(IntArray(size)))
    constructor(marker: Char, kind: Int) : this(kind, null)
    constructor(e: Node) : this(0, e)
    /**
     * Kind 9 keeps the style config that the three sampling methods read.
     */
    constructor(configBase: StyleConfig, latencyMs: LazyHolder) : this(9, configBase)
    /**
     * Kind 23 holds the owner only weakly, so the holder does not keep it reachable.
     */
    constructor(owner: j74) : this(23, WeakReference(owner))
    constructor(holder: DatabaseHolder) : this(14, holder)
    /**
     * Kind 13 is the fling model the fling methods cast to. At density 2.0 its physical
     * coefficient is 2 × 386.0878 × 160 × 0.84 ≈ 103,780.
     */
    constructor(density: DensityScope2) : this(
        13,
        FlingModel().also {
            it.friction = ScrollDefaults.friction
            it.physicalCoefficient = density.density * 386.0878f * 160.0f * 0.84f
        }
    )
    constructor(owner: CacheOwner) : this(6, ConcurrentHashMap<Any?, Any?>())
    /**
     * Kind 20 builds one spring per vector component, each given that component's value, for get
     * to index.
     */
    constructor(dampingRatio: Float, stiffness: Float, vector: ValueVector) : this(
        20,
        Array(vector.count()) { i -> SpringFloatAnimation(dampingRatio, stiffness, vector.valueAt(i)) }
    )
}
