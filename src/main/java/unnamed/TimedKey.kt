package unnamed

import kotlin.time.Duration

/**
 * Equality still compares all four properties; only hashCode is overridden.
 */
data class TimedKey(val name: String, val value: Any, val mode: Priority, val timeout: Duration) {
    // Two further components are always null and hash as 0, hence the factors of 961 (31 * 31)
    override fun hashCode(): Int {
        return ((value.hashCode() * 961 + name.hashCode()) * 961 + mode.hashCode()) * 31 + timeout.hashCode()
    }
}
