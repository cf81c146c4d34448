/*
 * Resolves a typeface state by loading each FontSource in order and keeping the first non-null
 * result, starting from the owner value that value exposes. collect yields between failed loads so
 * cancellation can take effect. In its finally block it clears pending and passes the current
 * value, plus whether the coroutine is still active, to callback, so an exception or cancellation
 * is reported too.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

internal class StateCollector(
    private val values: List<FontSource>,
    owner: Any?,
    private val owner2: TypefaceSpec,
    cache: TypefaceCache,
    private val callback: (NonEmptyState) -> Unit,
    logger: LogSink,
) : StateFlow<Any?> {

    private val state = mutableStateOf(owner)

    override val value: Any?
        get() = state.value

    private var pending = true

    /** Takes the first entry that loads to a non-null value and always reports the outcome to [callback]. */
    suspend fun collect() {
        try {
            for (sourceRoot in values) {
                val face = sourceRoot.load()
                if (face != null) {
                    val flags = owner2.synthesisFlags
                    if (face is Typeface) {
                        if ((flags and 1) != 0) throw NullPointerException()
                        if ((flags and 2) != 0) throw NullPointerException()
                    }
                    // If no source loads, the state keeps the initial owner value.
                    state.value = face
                    return
                }
                yield()
            }
        } finally {
            val active = coroutineContext.isActive
            pending = false
            callback(NonEmptyState(state.value, active))
        }
    }
}
