package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Pairs a ContentHolder2 built with 8 with an initially unlocked coroutine mutex.
 */
class LockedCache {
    val cache = ContentHolder2<Any, Int>(8)
    val mutex = Mutex(locked = false)
}
