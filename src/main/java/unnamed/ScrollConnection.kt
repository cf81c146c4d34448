package unnamed

// Nested-scroll connection that turns vertical overscroll into progress on the model.
class ScrollConnection(
    val model: ProgressModel,
    val stateHolder: BooleanStateHolder3
) : ScrollInterceptor {
    fun applyOverscroll(amount: Float) {
        val m = model
        val k = m.rawOffset
        val f = amount

        // A zero delta leaves the offset and the state untouched.
        if (f == 0f) return

        // Accumulate the overscroll delta, clamped to the maximum distance.
        m.setRawOffset(k.floatValue + f)
        // The second call clamps the raw offset to plus or minus maxDistance, so the fraction
        // below stays within 0..1.
        m.setRawOffset(k.floatValue.coerceIn(-m.maxDistance, m.maxDistance))

        // Ease the fraction of the maximum distance (d - d^2 + d^3 / 3) and scale it back.
        val rawFraction = Math.min(Math.abs(k.floatValue) / m.maxDistance, 1f)
        val maxDistance = m.maxDistance
        val fraction = Math.max(0f, Math.min(rawFraction, 1f)).toDouble()
        val eased = fraction - Math.pow(fraction, 2.0)
        // The eased curve is d - d^2 + d^3/3, which never decreases. For d = 0.5 it gives 0.2917,
        // and at d = 1 it reaches 1/3, so progress never exceeds maxDistance / 3.
        val newProgress = ((Math.pow(fraction, 3.0) / 3.0 + eased) * maxDistance).toFloat()
        // Push the signed progress (preserving sign of overscroll direction).
        m.setOffset(Math.signum(k.floatValue) * newProgress)

        // Only a positive offset can reach the threshold. Zero or negative offsets always map to
        // ConnectedState.
        val newMode = when {
            m.offset() > 0f && m.offset() >= m.threshold -> FinishedState
            m.offset() > 0f -> DeterminateState
            else -> ConnectedState
        }
        // The state is written only when it changes.
        if (m.state() != newMode) {
            m.setState(newMode)
        }
    }

    // Called by Compose's nested-scroll system AFTER child has consumed scroll.
    // Intercepts remaining overscroll and feeds it into applyOverscroll().
    override fun onPostScroll(consumed: Long, available: Long, src: Int): Long {
        val m = model
        // Returning the full available delta reports all of it as consumed, so the child keeps
        // nothing while these states are active.
        if (m.state() == AutoMode || m.state() == PulseState) return available
        if (src == 1 && m.enabled) {
            // The packed Offset holds x in the high 32 bits and y in the low 32 bits. Only y is
            // read here.
            val yAvail = java.lang.Float.intBitsToFloat((available and 0xFFFFFFFFL).toInt())
            // Only a positive leftover y feeds the overscroll, and any running animation is
            // cancelled first.
            if (yAvail > 0f) {
                m.userScrolling.value = true
                m.animationJob?.cancel()
                applyOverscroll(yAvail)
                // Consume the vertical delta: (0f, y).
                return (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(yAvail).toLong() and 0xFFFFFFFFL)
            }
        }
        return 0L
    }

    // Called by Compose's nested-scroll system BEFORE child scrolls.
    // Intercepts upward scroll while there is overscroll to take back.
    override fun onPreScroll(available: Long, src: Int): Long {
        // While the holder is enabled in ConnectedState, nothing is taken before the child
        // scrolls.
        if (stateHolder.isEnabled() && model.state() == ConnectedState) return 0L
        if (model.state() == AutoMode || model.state() == PulseState) return available

        if (src == 1 && model.enabled) {
            val yAvail = java.lang.Float.intBitsToFloat((available and 0xFFFFFFFFL).toInt())
            // A negative delta is taken back only while the offset or the raw offset is still
            // positive.
            if (yAvail < 0f && (model.offset() > 0f || model.rawOffset.floatValue > 0f)) {
                model.userScrolling.value = true
                model.animationJob?.cancel()
                applyOverscroll(yAvail)
                // Consume the vertical delta: (0f, y).
                return (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(yAvail).toLong() and 0xFFFFFFFFL)
            }
        }
        // Returning zero leaves the whole delta to the child.
        return 0L
    }
}
