/*
 * Keeps at most one pending mutation per Mutator and swaps it in with a compare-and-set loop. A
 * new mutation replaces the current one only when its priority is not lower, and the replaced
 * mutation's job is then cancelled. mutate runs a block at Default priority inside a coroutine
 * scope.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class Mutator {
    val pendingMutation: AtomicReference<Mutation?> = AtomicReference(null)
    val mutex = Mutex()

    fun setMutation(mutation: Mutation) {
        var exit = false
        while (!exit) {
            val previousMutation = pendingMutation.get()

            // Equal priority counts as high enough, so the newest of two equal mutations wins.
            if (previousMutation != null && !(mutation.priority >= previousMutation.priority)) {
                throw CancellationException("Current mutation had a higher priority")
            }

            // Fails when another thread changed the slot since the read, which sends the loop
            // round again with the fresh value.
            exit = pendingMutation.compareAndSet(previousMutation, mutation)

            if (exit) {
                // The old job is cancelled only after the swap has succeeded.
                previousMutation?.job?.cancel(EnumEntryImpl("Mutation interrupted", 0))
            }
        }
    }

    suspend fun mutate(block: Function1<*, *>): Any? {
        val priority = MutationPriority.Default
        return coroutineScope { runMutation(priority, this@Mutator, block) }
    }
}
