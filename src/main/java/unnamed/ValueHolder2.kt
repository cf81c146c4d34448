/*
 * Holds an Int kind tag and a value whose runtime type is fixed by whichever constructor ran, so
 * one class serves as fling decay, pointer tracking, menu callback, spring spec list, sampler and
 * more. Each method casts value to the type it needs, so it only works on a holder built by the
 * matching constructor: FlingPhysics from the density constructor (kind 19), PointerIdMap (kind
 * 9), SamplingSettings (kind 14), Region (kind 15), AtomicLong (kind 12) and so on. Only get()
 * reads kind. computePopupPosition and the FNV hash use no stored state.
 */
package unnamed

import android.graphics.Region
import android.os.Build
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.AndroidComposeView

import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.collections.minus
import kotlin.math.abs
import kotlin.math.exp

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

import org.w3c.dom.Node

open class ValueHolder2 : FloatDecay, AnimationsProvider, SourceFactory, KeyValueMapper, MenuCallback, FlingApproach {
    /**
     * Tag set by the constructor. Only get() reads it, treating 26 as an array of spring specs and
     * anything else as a single spec.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so its type matches kind only as long as no outside code replaces it.
     */
    @JvmField
    var value: Any? = null

    /**
     * The byte argument only selects this overload. Kind picks a fresh default payload, and any
     * kind not listed gets an EdgeValues.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            3 -> value = CompletableDeferred<Any?>()
            9 -> value = PointerIdMap()
            // In SYNCHRONIZED mode only one thread runs the initializer, and the others wait for
            // its result.
            11 -> value = lazy(LazyThreadSafetyMode.SYNCHRONIZED, Initializers.lazyDefault)
            12 -> value = AtomicLong(0L)
            13 -> value = LinkedHashSet<Any?>()
            15 -> value = Region()
            16 -> {
                // The guard keeps a back-reference to this holder next to its own Mutex.
                val guard = MutexGuard()
                guard.owner = this
                guard.mutex = Mutex()
                value = guard
            }
            else -> value = EdgeValues(0.0f, 8.0f, 0.0f, 8.0f)
        }
    }

    /**
     * Stores the value unchecked; most other constructors delegate here with a fixed kind.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Ignores all four arguments and builds kind 1 holding an AtomicBoolean that starts false.
     */
    constructor(combiner: Combiner, styleState: MapStyleState, clock: TimestampClock, settings: SamplingSettings) : this(1, AtomicBoolean(false))
    /**
     * The Char only selects this overload; the value starts null.
     */
    constructor(marker: Char, kind: Int) : this(kind, null)
    /**
     * Kind 20: createSource later acquires from this OpenHelper.
     */
    constructor(e: OpenHelper) : this(20, e)

    companion object {
        // FNV-1a hash of the string, mapped onto [0, 1)
        @JvmStatic
        fun hashToFraction(s: String): Float {
            var hash = -3750763034362895579L
            for (i in 0 until s.length) {
                // Long multiplication wraps on overflow, which this hash relies on.
                hash = (hash xor s[i].code.toLong()) * 1099511628211L
            }
            // ushr 1 clears the sign bit, so the quotient is never negative.
            return ((hash ushr 1) / 9.223372036854776E18).toFloat()
        }

        // A null array gives an empty list. Otherwise the array is copied and the copy is appended
        // to a new list sized to it, so later writes to the caller's array don't reach the list;
        // for example, [3, 4] gives a list with size 2.
        private fun copyOfLongs(ls: LongArray?): GrowableLongList {
            if (ls == null) return GrowableLongList()
            val elements = Arrays.copyOf(ls, ls.size)
            val list = GrowableLongList(elements.size)
            // For a new list this is its current size, so the elements go in at the end.
            val start = list.size
            if (start < 0) {
                Checks.throwIndexError("")
            }
            if (elements.size != 0) {
                list.ensureCapacity(elements.size + start)
                val content = list.content
                val size = list.size
                // Shifts any tail right to open a gap at start before the new elements are copied
                // in.
                if (start != size) {
                    content.copyInto(content, elements.size + start, start, size)
                }
                elements.copyInto(content, start)
                list.size += elements.size
            }
            return list
        }
    }

    constructor(e: Node) : this(6, e)

    /**
     * Kind 14: the sampling methods read this SamplingSettings, and the other holder is not
     * stored.
     */
    constructor(e: SamplingSettings, other: ValueHolder2) : this(14, e)

    /**
     * Kind 22: a pool with no core threads and no real size limit. SynchronousQueue hands each
     * task straight to a thread, starting one if none is idle, and idle threads end after 60
     * seconds.
     */
    constructor(factory: WorkerThreadFactory) : this(22, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), factory))

    /**
     * Kind 7: a MutableStateFlow starting with a zero-filled array of that size, which
     * collectState collects.
     */
    constructor(size: Int) : this(7, MutableStateFlow(IntArray(size)))

    constructor(ls: LongArray?) : this(17, copyOfLongs(ls))

    /**
     * Kind 18: API 30 and above get a WindowControllerImpl30 bound to the view, older versions get
     * a LockHolder.
     */
    constructor(e: View) {
        kind = 18
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = WindowControllerImpl30(e)
            controller.view = e
            value = controller
        } else {
            value = LockHolder(e)
        }
    }

    /**
     * Kind 19: the fling decay methods cast value to this FlingPhysics. The coefficient grows
     * linearly with density; density 2 gives about 103780.
     */
    constructor(densityProvider: DensityProvider) {
        kind = 19
        val friction = ScrollDefaults.friction
        val physics = FlingPhysics()
        physics.friction = friction
        val density = densityProvider.density
        physics.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
        value = physics
    }

    /**
     * Needs a PointerIdMap value, which stores each pointer's last down state between events. A
     * pointer with no history uses its own current time and position as its previous values, with
     * previous down false.
     */
    fun buildChangedPointers(event: Subscription2, view: AndroidComposeView): Limiter {
        val previousPointers = this.value as PointerIdMap
        val changes = PointerIdMap((event.pointers as ArrayList<*>).size)
        val pointers = event.pointers as ArrayList<*>
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i] as RawPointer
            val id = pointer.id
            val previous = previousPointers.get(id) as PreviousPointer?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousTime = previous.uptime
                previousDown = previous.down
                // History stores positionOnScreen, so it is passed through the view, while a new
                // pointer takes its position directly.
                previousPosition = view.F(previous.positionOnScreen)
            }
            val pointerId = pointer.id
            changes.put(
                pointerId,
                ChangedPointer(
                    pointerId, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousTime, previousPosition, previousDown, pointer.type, pointer.issuesEnterExit,
                    pointer.historical, pointer.scrollDelta, pointer.originalEventPosition, pointer.classification
                )
            )
            // Only pointers that are down are kept. A released pointer is removed, so its next
            // event looks like a new pointer.
            val down = pointer.down
            if (down) {
                previousPointers.put(id, PreviousPointer(pointer.uptime, pointer.positionOnScreen, down))
            } else {
                previousPointers.remove(id)
            }
        }
        return Limiter(changes, event)
    }

    override fun getZero(): Float {
        return 0.0f
    }

    /**
     * Kind 26: one SpringFloatSpec per vector element, all with the same damping and stiffness,
     * each built with that element.
     */
    constructor(vector: ValueVector, dampingRatio: Float, stiffness: Float) : this(26, Array(vector.size()) { n -> SpringFloatSpec(dampingRatio, stiffness, vector.get(n)) })

    /**
     * Always reports the item as not handled.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Needs a FieldDescriptor value. The name's index plus the offset goes to the mapping
     * function, and the result minus the offset indexes back into names. With names [a, b, c],
     * offset 1 and name b, the function gets 2; if it returns 3, the method returns c. A null
     * result gives null.
     */
    override fun mapKeyToValue(source: Any?, name: Any?): Any? {
        val s: String = name as String
        val descriptor = value as FieldDescriptor
        val mapping = descriptor.mapping
        val function = mapping.function
        val names: List<*> = descriptor.names
        val mapped = function.map(source, names.indexOf(s) + mapping.offset) as Int?
        if (mapped != null) {
            return names[mapped - mapping.offset] as String
        }
        return null
    }

    /**
     * Needs a ValueHolder3 value. The event goes as the first argument only when it is a LogEvent,
     * but it is always wrapped in the lambda.
     */
    fun dispatchEvent(event: StateValue) {
        val slot = (this.value as ValueHolder3).slot
        (slot.target as GestureDispatcher).send(if (event is LogEvent) event else null, ComposeSwitchLambda(20, event))
    }

    /**
     * popupSize packs the width in the high 32 bits and the height in the low 32, and the result
     * packs x and y the same way. With window 0..1000, anchor 900..950, height 200 and margins 10,
     * there is no room below (50), so the popup goes above at y 690, inside the clamp range
     * 10..790.
     */
    fun computePopupPosition(
        anchor: RectBox,
        window: RectBox,
        layoutDirection: LayoutDirectionKind,
        popupSize: Long,
        margins: RectBox,
        edge: PopupEdge
    ): Long {
        val marginTop = margins.top
        val marginBottom = margins.bottom
        val marginRight = margins.right
        // End aligns the popup's right edge with the anchor's right edge, inset by the right
        // margin; otherwise the popup starts at the anchor's left edge plus the left margin.
        val x = if (LayoutMath.resolveEdge(edge, layoutDirection) === PopupEdge.End) {
            anchor.right - (popupSize shr 32).toInt() - marginRight
        } else {
            anchor.left + margins.left
        }
        val windowBottom = window.bottom
        val windowTop = window.top
        val anchorBottom = anchor.bottom
        val popupHeight = (popupSize and 0xFFFFFFFFL).toInt()
        // below the anchor if it fits, else above it, else centered on it
        val y = if (windowBottom - anchorBottom > popupHeight) {
            anchorBottom + marginBottom
        } else if (anchor.top - windowTop > popupHeight) {
            anchor.top - popupHeight - marginTop
        } else {
            anchor.height() / 2 + anchor.top - popupHeight / 2
        }
        val windowLeft = window.left
        // The upper bound is raised to at least windowLeft so coerceIn never gets min above max
        // when the popup is wider than the window; the y bounds below do the same with
        // coerceAtMost.
        val clampedX = x.coerceIn(windowLeft, (window.right - (popupSize shr 32).toInt() - marginRight).coerceAtLeast(windowLeft))
        val maxY = windowBottom - popupHeight - marginBottom
        // y is masked to 32 bits so a negative y cannot sign-extend over the x bits.
        return (y.coerceIn((windowTop + marginTop).coerceAtMost(maxY), maxY).toLong() and 0xFFFFFFFFL) or (clampedX.toLong() shl 32)
    }

    /**
     * Needs a Toolbar value. While the presenter reports its overflow showing, nothing is
     * invalidated; otherwise every registered provider's host is invalidated.
     */
    override fun onMenuChanged(menu: MenuModel) {
        val toolbar = this.value as Toolbar
        val presenter: OverflowPresenter? = toolbar.c.A
        if (presenter != null && presenter.isOverflowShowing()) {
            return
        }
        for (provider in toolbar.N.b as CopyOnWriteArrayList<MenuItemProvider>) {
            (provider as MenuProviderImpl).host.invalidateMenu()
        }
    }

    override fun computeDeltaValue(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        // Integer division truncates to whole milliseconds.
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.value as FlingPhysics).computeInfo(initialVelocity)
        val duration = info.duration
        // A zero duration counts as finished, which avoids dividing by zero; 250 ms into a 500 ms
        // fling gives progress 0.5.
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = info.distance
        return Math.signum(info.initialVelocity) * distance * FlingSpline.position(progress).distanceCoefficient + initialValue
    }

    override fun computeVelocity(playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.value as FlingPhysics).computeInfo(initialVelocity)
        val duration = info.duration
        val velocityCoefficient = FlingSpline.position(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
        // The distance is per millisecond of duration, so multiplying by 1000 gives a velocity per
        // second.
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0f
    }

    override suspend fun animateFling(scope: ScrollTarget, initialValue: Float, initialVelocity: Float, onStep: Function1<Any?, Unit>): ApproachResult {
        val state: AnimState = AnimationStates.create(0.0f, initialVelocity, 28)
        // The target distance is the size of initialValue, with the direction of the velocity.
        return DecayRunner.run(scope, abs(initialValue) * Math.signum(initialVelocity), initialValue, state, this.value as DecayModel, onStep) as ApproachResult
    }

    override fun computeDecay(initialValue: Float, initialVelocity: Float): Float {
        val physics = this.value as FlingPhysics
        val deceleration = physics.splineDeceleration(initialVelocity)
        val rate = DecayConstants.decelerationRate
        val coefficient = physics.friction * physics.physicalCoefficient
        // The distance is the friction-scaled coefficient times exp(rate / (rate - 1) *
        // deceleration), signed by the velocity; zero velocity returns initialValue unchanged.
        val distance: Float = (exp((rate / (rate - 1.0)) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * Collecting a StateFlow never completes normally, so this returns only by cancellation or an
     * exception.
     */
    suspend fun collectState(collector: ChangedKeysCollector): Nothing {
        (value as MutableStateFlow<Any?>).collect(collector)
    }

    // Clears the stored id and removes it from the shared registry.
    fun release() {
        // getAndSet lets only one caller see the nonzero id, so a second release, or a release
        // with id 0, does nothing.
        val id = (value as AtomicLong).getAndSet(0L)
        if (id != 0L) {
            while (true) {
                val registry = IdRegistry.current as AtomicReference<Map<Long, Any?>>
                val current = registry.get()
                // Compare-and-set loop: the new map is built from a snapshot and published only if
                // the registry still holds that snapshot.
                val updated = current - id
                if (updated === current) {
                    return
                }
                // Retries the swap while the snapshot is still current; once another thread
                // changes it, the outer loop rebuilds from a fresh snapshot.
                do {
                    if (registry.compareAndSet(current, updated)) {
                        return
                    }
                } while (registry.get() === current)
            }
        }
    }

    /**
     * An OwnedCancellation owned by this holder ends the scope quietly; any other owner's
     * cancellation is rethrown.
     */
    suspend fun runCoroutineScope(e: ScopedTask) {
        try {
            coroutineScope(JobScopedSuspendLambda(this, e, null))
        } catch (cancellation: OwnedCancellation) {
            if (cancellation.owner !== this) {
                throw cancellation
            }
        }
    }

    /**
     * Kind 26 indexes the spring array; any other kind returns the single stored spec whatever the
     * index is.
     */
    override fun get(index: Int): FloatSpec {
        return when (this.kind) {
            26 -> (this.value as Array<SpringFloatSpec>)[index]
            else -> this.value as FloatSpec
        }
    }

    /**
     * The string is ignored; each call acquires from the stored OpenHelper.
     */
    override fun createSource(s: String): SourceHandle {
        return OpenHelperSource((value as OpenHelper).acquire())
    }

    fun setRect(rect: RectBox) {
        (this.value as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * randomRate is a percentage: 0 never samples, 100 always does, and 25 returns true on about a
     * quarter of calls.
     */
    fun shouldSample(): Boolean {
        return (value as SamplingSettings).rates.randomRate != 0.0f &&
                ((value as SamplingSettings).rates.randomRate == 100.0f ||
                        Math.random() < ((value as SamplingSettings).rates.randomRate / 100.0f).toDouble())
    }

    /**
     * A deterministic percentage check on traceRate, so the same id always gets the same answer.
     * It needs at least 32 characters, hex in positions 16 to 31.
     */
    fun shouldSampleId(s: String): Boolean {
        if ((value as SamplingSettings).rates.traceRate != 0.0f) {
            if ((value as SamplingSettings).rates.traceRate != 100.0f) {
                val fraction = (value as SamplingSettings).rates.traceRate / 100.0f
                // low 64 bits of the hex id, read from characters 16..31
                val idBits = ((HexDigits.parseByte(s[16], s[17]).toLong() and 0xffL) shl 56) or
                        ((HexDigits.parseByte(s[18], s[19]).toLong() and 0xffL) shl 48) or
                        ((HexDigits.parseByte(s[20], s[21]).toLong() and 0xffL) shl 40) or
                        ((HexDigits.parseByte(s[22], s[23]).toLong() and 0xffL) shl 32) or
                        ((HexDigits.parseByte(s[24], s[25]).toLong() and 0xffL) shl 24) or
                        ((HexDigits.parseByte(s[26], s[27]).toLong() and 0xffL) shl 16) or
                        ((HexDigits.parseByte(s[28], s[29]).toLong() and 0xffL) shl 8) or
                        (HexDigits.parseByte(s[30], s[31]).toLong() and 0xffL)
                // With the sign bit cleared the bits fall in [0, 2^63), and they pass only if they
                // are below fraction times 2^63; traceRate 50 keeps roughly the lower half.
                if ((idBits and 0x7fffffffffffffffL) >= (9.223372E18f * fraction).toLong()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * keyRate as a fraction, compared to the string's hash, so the answer is stable per string.
     */
    fun isSampledIn(s: String): Boolean {
        val fraction: Float = (value as SamplingSettings).rates.keyRate / 100.0f
        return fraction != 0.0f && (fraction == 1.0f || hashToFraction(s) < fraction)
    }

    /**
     * The same as isSampledIn but with hashRate; hashRate 10 gives true for strings whose hash is
     * below 0.1.
     */
    fun isSampledOut(s: String): Boolean {
        val rate = (value as SamplingSettings).rates.hashRate
        return rate != 0.0f && (rate == 100.0f || hashToFraction(s) < rate / 100.0f)
    }

    /**
     * The exponent gives seconds, truncated to whole milliseconds, then converted to nanoseconds,
     * so the result is always a multiple of 1,000,000.
     */
    override fun computeDuration(initialVelocity: Float): Long {
        return (exp(((value as FlingPhysics).splineDeceleration(initialVelocity) / (DecayConstants.decelerationRate - 1.0))) * 1000.0).toLong() * 1000000L
    }
}
