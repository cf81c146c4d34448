/*
 * Nested-scroll handler that feeds vertical scroll deltas and fling velocities into a sheet's
 * scrollable state. Pre-scroll claims upward drags from source 1. It claims downward drags from
 * source 1 only while the sheet is not fully expanded and skipPartiallyExpanded is off.
 * Post-scroll claims any remainder from source 1. Each claim calls state(true), while declining
 * with skipPartiallyExpanded set calls state(false).
 */
package unnamed

class FlingScrollConnection(
    val state: SheetState2,
    val scrollState: ScaledMeasureResult,
    val onFlingVelocity: (Float) -> Unit,
) : NestedScrollHandler {

    // Packs the value as the vertical component of an offset, with x = 0
    fun toOffset(value: Float): Long {
        // Zero float bits make the high half zero, so -3f (bits 0xC0400000) packs to
        // 0x00000000C0400000.
        val x = 0.0f.toRawBits().toLong()
        return (value.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
    }

    override suspend fun onPreFling(velocity: PackedFloatPair): PackedFloatPair {
        val toFling = velocity.y
        val scrollableState = scrollState.scrollableState
        val currentOffset = scrollableState.anchorOffset()
        // An upward fling is passed on, and fully consumed, only while the anchor offset is above
        // minOffset.
        return if (toFling < 0 && currentOffset > (scrollableState.minOffset.value as Number).toFloat()) {
            onFlingVelocity(toFling)
            // Consume a velocity
            velocity
        } else {
            PackedFloatPair(0L)
        }
    }

    override suspend fun onPostFling(consumed: PackedFloatPair, available: PackedFloatPair): PackedFloatPair {
        // All remaining vertical velocity is forwarded and reported as consumed.
        onFlingVelocity(available.y)
        return available
    }

    override fun onPreScroll(available: Long, source: Int): Long {
        val skipPartiallyExpanded = scrollState.skipPartiallyExpanded
        val scrollableState = scrollState.scrollableState
        // The low 32 bits carry the vertical delta.
        val delta = Float.fromBits((available and 0xffffffffL).toInt())
        return when {
            delta < 0 && source == 1 -> {
                this.state.invoke(true)
                toOffset(scrollableState.consumeDelta(delta))
            }

            // Otherwise downward drags report zero consumption.
            delta > 0 && source == 1 && scrollState.currentValue() != SheetValue.FullyExpanded && !skipPartiallyExpanded -> {
                this.state.invoke(true)
                toOffset(scrollableState.consumeDelta(delta))
            }

            else -> {
                if (skipPartiallyExpanded) {
                    this.state.invoke(false)
                }
                0L
            }
        }
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        return when {
            source == 1 -> {
                this.state.invoke(true)
                val scrollableState = scrollState.scrollableState
                toOffset(scrollableState.consumeDelta(Float.fromBits((available and 0xffffffffL).toInt())))
            }

            else -> {
                if (scrollState.skipPartiallyExpanded) {
                    this.state.invoke(false)
                }
                0L
            }
        }
    }
}
