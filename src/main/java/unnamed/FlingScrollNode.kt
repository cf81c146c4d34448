/*
 * A nested-scroll handler with two behaviours picked by the constructor. Mode 0 routes scroll and
 * fling to a ProgressModel through a ScrollCallbackNode that is created on first use and stored on
 * the model. Mode 1 moves a ScrollConnection's offset state directly. Offsets are longs packing
 * two floats, with x in the high 32 bits and y in the low 32 bits. The owner and density fields
 * hold the constructor arguments and are cast again on each call according to mode.
 */
package unnamed

class FlingScrollNode : NestedScrollHandler {
    val mode: Int
    val owner: Any
    val density: Any

    constructor(progress: ProgressModel, dragging: BooleanStateHolder3) {
        this.mode = 0
        this.owner = progress
        this.density = dragging
    }

    constructor(conn: ScrollConnection, conn2: FlingTarget) {
        this.mode = 1
        this.owner = conn
        this.density = conn2
    }

    override suspend fun onPreFling_QWom1Mo(consumed: Long): PackedFloatPair =
        when (mode) {
            0 -> {
                val ph = owner as ProgressModel
                // While the model is not idle, the whole fling is claimed before children see it;
                // when idle, nothing is claimed.
                if (ph.currentMode() != ProgressMode.Idle) PackedFloatPair(consumed)
                else PackedFloatPair(0L)
            }
            else -> {
                val s = owner as ScrollConnection
                val st = s.offsetState
                val available = PackedFloatPair(consumed).y
                val value = st.offset()
                val max = (st.anchors() as AnchorSet).maxOffset()
                // Only an upward fling (negative y) while the offset is past the largest anchor is
                // handled. For example, available y = -500, offset 300 and max 200 fling the
                // connection and consume everything; any other case consumes nothing.
                val needsCleanup = available < 0.0f && value > max
                if (needsCleanup) s.fling(density as FlingScope, available)
                PackedFloatPair(if (needsCleanup) consumed else 0L)
            }
        }

    override suspend fun onPostFling_RZ2iAVY(consumed: Long, available: Long): PackedFloatPair {
        return when (mode) {
            0 -> {
                val ph = owner as ProgressModel
                if (ph.currentMode() == ProgressMode.Idle) return PackedFloatPair(0L)
                // Auto and pulse modes, a busy or held model, or progress not strictly between 0
                // and maxProgress pass the velocity back untouched. For example, progress 0 fails
                // the "> 0" test and returns available.
                if (ph.currentMode() == ProgressMode.AutoMode || ph.currentMode() == ProgressMode.PulseState || ph.isBusy() ||
                    (ph.heldState as MutableStateHolder).value as Boolean || !(ph.progress() > 0.0f) || !(ph.progress() < ph.maxProgress)) {
                    return PackedFloatPair(available)
                }
                // animate back to 0 while flagged as settling; the flag is always cleared afterwards
                try {
                    ph.setSettling(true)
                    ph.animateTo(0.0f)
                } finally {
                    ph.setSettling(false)
                    if (!ph.isSettled()) ph.settle()
                }
                // The full available velocity is reported even after the model has animated back
                // to 0.
                PackedFloatPair(available)
            }
            else -> {
                val s = owner as ScrollConnection
                // The fling uses the y velocity; the result keeps consumed's x and takes y from
                // the value returned by the fling.
                val v = s.fling(density as FlingScope, PackedFloatPair(available).y)
                PackedFloatPair(FloatPacking.pack(PackedFloatPair(consumed).x, v))
            }
        }
    }

    // packs x = 0f and y = value into a single long
    fun packFloatBits(value: Float): Long {
        // floatToRawIntBits(0f) is 0, so the high half is zero; the mask keeps a negative y's sign
        // bits from spilling into x.
        return (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 4294967295L)
    }

    override fun onPreScroll_OzD1aCk(available: Long, source: Int): Long =
        when (mode) {
            0 -> {
                val dragging = density as BooleanStateHolder3
                val ph = owner as ProgressModel
                val vr = ph.currentMode()
                when {
                    vr == ProgressMode.Idle -> {
                        // In idle mode the whole available offset is offered to the callback, and
                        // whatever it consumes is reported as consumed.
                        val flipped = OffsetMath.minus(available, 0L)
                        val cb = ph.scrollCallback ?: ScrollCallbackNode(ph, dragging).also { ph.scrollCallback = it }
                        OffsetMath.plus(0L, cb.onPreScroll_OzD1aCk(flipped, source))
                    }
                    // Pulse and auto modes consume the whole scroll, so children get none of it.
                    vr == ProgressMode.PulseState || vr == ProgressMode.AutoMode -> available
                    else -> {
                        val cb = ph.scrollCallback ?: ScrollCallbackNode(ph, dragging).also { ph.scrollCallback = it }
                        // The callback is reused from ph.scrollCallback when present; otherwise it
                        // is created and stored for later calls.
                        val consumed = cb.onPreScroll_OzD1aCk(available, source)
                        OffsetMath.minus(available, consumed)
                        OffsetMath.plus(consumed, 0L)
                    }
                }
            }
            else -> {
                // y component of the packed offset, consumed only for upward drags
                val dy = java.lang.Float.intBitsToFloat((available and 4294967295L).toInt())
                // Only upward user scrolls (source 1) are taken before children. If the offset is
                // 400 and newOffsetForDelta(-50) gives 350, the offset is set to 350 and a packed
                // y of -50 is returned.
                if (dy < 0.0f && source == 1) {
                    val st = (owner as ScrollConnection).offsetState
                    val pos = st.newOffsetForDelta(dy)
                    val consumed = pos - st.offset()
                    FloatHolders.set(st.offsetHolder, pos)
                    packFloatBits(consumed)
                } else 0L
            }
        }

    override fun onPostScroll_DzOQY0M(consumed: Long, available: Long, source: Int): Long =
        when (mode) {
            0 -> {
                val ph = owner as ProgressModel
                val vr = ph.currentMode()
                when {
                    // As in pre-scroll, pulse and auto modes report the whole available scroll as
                    // consumed.
                    vr == ProgressMode.PulseState || vr == ProgressMode.AutoMode -> available
                    else -> {
                        val nonConsumed = OffsetMath.minus(available, 0L)
                        val dragging = density as BooleanStateHolder3
                        val cb = ph.scrollCallback ?: ScrollCallbackNode(ph, dragging).also { ph.scrollCallback = it }
                        val result = cb.onPostScroll_DzOQY0M(consumed, nonConsumed, source)
                        OffsetMath.plus(0L, result)
                    }
                }
            }
            else -> {
                val dy = java.lang.Float.intBitsToFloat((available and 4294967295L).toInt())
                // After children, any nonzero y in either direction from source 1 moves the
                // offset, and the actual change is reported.
                if (source == 1 && dy != 0.0f) {
                    val st = (owner as ScrollConnection).offsetState
                    val pos = st.newOffsetForDelta(dy)
                    val consumed = pos - st.offset()
                    FloatHolders.set(st.offsetHolder, pos)
                    packFloatBits(consumed)
                } else 0L
            }
        }
}
