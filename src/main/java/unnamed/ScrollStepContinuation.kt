package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ScrollStepContinuation(val host: ScrollHost, val packedDelta: Long) {
    suspend fun CoroutineScope.step() {
        host.mutex.withLock {
            // The delta is the float packed into the low 32 bits.
            val delta = Float.intBitsToFloat((packedDelta and 0xffffffffL).toInt())
            val maxValue = ComposeHelpers.getExtent(host.extentSource) * host.scale()
            val current = host.currentValue()
            // Earlier remainder is added, then the target is clamped to [0, maxValue]. For
            // example, with current 90, max 100 and delta 20, 10 is applied.
            val applied = (host.remainder + (delta + current)).coerceIn(0.0, maxValue) - current
            host.scrollTo(current + applied)
            // Keep the part of the delta that could not be applied.
            host.remainder = delta - applied + host.remainder
        }
    }
}
