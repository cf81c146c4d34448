/*
 * Holds a CoroutineOwner result or an Exception in two state holders and mirrors the outcome into
 * a CompletableDeferred. The value exposed through State comes from valueState. A non-null initial
 * owner completes the deferred at construction. setResult and setError both take the lock, and
 * each writes only when isCompleted reads false. Which call wins therefore depends on how
 * isCompleted reacts to those writes.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.c
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableDeferred

class ResultState3(initial: CoroutineOwner?) : State<CoroutineOwner?> {
    val valueState = c.i(initial)
    val errorState = c.i<Exception?>(null)

    // Derived states whose results are not kept
    init {
        or7.a(CompletionPredicate(this, 0))
    }

    /**
     * Only the predicate with index 1 is kept; the others are built in the init blocks and
     * discarded.
     */
    val isCompleted = or7.a(CompletionPredicate(this, 1))

    init {
        or7.a(CompletionPredicate(this, 2))
        or7.a(CompletionPredicate(this, 3))
    }

    val deferred = CompletableDeferred<CoroutineOwner>().also {
        if (initial != null) {
            it.complete(initial)
        }
    }
    val lock = ReentrantLock()

    override val value: CoroutineOwner?
        get() = valueState.value

    fun setResult(owner: CoroutineOwner) {
        lock.withLock {
            // isCompleted.value is cast to Boolean, so it must hold a Boolean here.
            if (!(isCompleted.value as Boolean)) {
                valueState.value = owner
                deferred.complete(owner)
            }
        }
    }

    fun setError(error: Exception) {
        lock.withLock {
            if (!(isCompleted.value as Boolean)) {
                errorState.value = error
                deferred.completeExceptionally(error)
            }
        }
    }
}
