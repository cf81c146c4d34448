package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce

// In-memory key/value store. All reads and writes are guarded by a ReentrantLock;
// every write replaces the Tick in `changeSignal` so that its collectors are notified.
// `collectDebounced` debounces those changes and hands them to a listener.
class PreferenceStore(
    val source: PrefsConfig,
    val storage: FlingAnimator,
) {
    val valueMap = BackingSet()   // mutable key/value storage
    /**
     * A new Tick is installed on every write because a StateFlow skips a value equal to its
     * current one.
     */
    val changeSignal = MutableStateFlow(Tick()) // replaced on any put* call
    /**
     * With no replay, late subscribers miss earlier events. Up to 10 events can wait for slow
     * collectors, so tryEmit never suspends; once 10 are waiting, new events are dropped.
     */
    val events = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )
    val eventFlow: SharedFlow<String> = events.asSharedFlow()

    private val currentKey = MutableStateFlow(source.initialKey)   // selected key
    val currentKeyFlow: StateFlow<String?> = currentKey.asStateFlow()

    val currentValue = androidx.compose.runtime.c.i<String?>(null) // set by setCurrentValue

    val lock = ReentrantLock()

    // Resets the state, runs the source's hooks and signals the change.
    init {
        // Hooks attach while the lock is held and see an empty map and a null current value. The
        // store is signalled only after every hook has run.
        lock.withLock {
            currentValue.value = null
            valueMap.clear()
            source.hooks.forEach { it.attach(this) }
            notifyChanged(this)
        }
    }

    // Clears currentValue.
    fun clearCurrentValue() {
        lock.withLock {
            currentValue.value = null
        }
    }

    // Forwards the change Ticks to the listener after 4 ms of inactivity.
    // The collection is not expected to complete.
    suspend fun collectDebounced(listener: ChangeListener): Any? {
        // A burst of writes less than 4 ms apart reaches the listener as one call with the last
        // Tick. Collecting a StateFlow never returns normally, so the next line runs only if the
        // collection ends abnormally.
        changeSignal.debounce(4L).collect(IndexedCollector(9, listener))
        Errors.illegalState("should never happen")
        return null
    }

    // Convenience setter for the current value.
    fun setCurrentValue(value: String) {
        lock.withLock {
            currentValue.value = value
            notifyChanged(this)
        }
    }

    // Typed getters — return null when absent or wrong type.
    fun getBoolean(key: String): Boolean? = lock.withLock { valueMap[key] as? Boolean }
    fun getFloat(key: String): Float? = lock.withLock { valueMap[key] as? Float }
    fun getString(key: String): String? = lock.withLock { valueMap[key] as? String }

    fun isCurrentValue(key: String): Boolean = lock.withLock { currentValue.value == key }

    // Typed putters — store value then replace the changeSignal Tick.
    fun putBoolean(key: String, value: Boolean) {
        lock.withLock { valueMap[key] = value; notifyChanged(this) }
    }
    fun putFloat(key: String, value: Float) {
        lock.withLock { valueMap[key] = value; notifyChanged(this) }
    }
    fun putString(key: String, value: String) {
        lock.withLock { valueMap[key] = value; notifyChanged(this) }
    }

    fun selectKey(key: String) {
        lock.withLock {
            // A key missing from source.entries is ignored and leaves the selection unchanged.
            if (source.entries.containsKey(key)) currentKey.value = key
        }
    }

    companion object {
        // Replaces the changeSignal Tick, notifying its collectors.
        @JvmStatic
        fun notifyChanged(store: PreferenceStore) {
            // Callers in this class hold the lock here, so writes from several threads install
            // their Ticks one at a time.
            store.changeSignal.apply { value = Tick() }
        }
    }
}
