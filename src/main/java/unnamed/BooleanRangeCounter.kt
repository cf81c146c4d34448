package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanRangeCounter(
    @JvmField val downstream: FlowCollector<Int>,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int
) : FlowCollector<List<Boolean>> {
    // Counts the true entries in startIndex..endIndex; emits 0 when either bound lies outside the list.
    override suspend fun emit(value: List<Boolean>) {
        val indices = value.indices
        var count = 0
        // Both bounds are inclusive. A startIndex above endIndex gives an empty range, so 0 is
        // emitted.
        if (startIndex in indices && endIndex in indices) {
            for (i in startIndex..endIndex) {
                if (value[i]) count++
            }
        }
        downstream.emit(count)
    }
}
