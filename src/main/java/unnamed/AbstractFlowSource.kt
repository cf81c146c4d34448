/*
 * Runs a state-holding source through two caller-supplied callbacks: start and runFirst call the
 * first, runSecond calls the second, and each call receives this source, the result of stateFlow()
 * and the current value. The state is a MutableStateFlow that is built from initial() on first
 * access and returned by lazyState.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

abstract class AbstractFlowSource(
    context: CoroutineContext,
    first: (Any?, Any?, Any?) -> Any?,
    second: (Any?, Any?, Any?) -> Any?,
    initial: () -> Any?,
) : BaseSource(context) {
    val first: (Any?, Any?, Any?) -> Any? = first

    val second: (Any?, Any?, Any?) -> Any? = second

    val initial: () -> Any? = initial

    // The state flow is created on first access, seeded with the initial value.
    val state: Lazy<MutableStateFlow<Any?>> = lazy { MutableStateFlow(initial()) }

    /**
     * The cast requires stateFlow() to return a MutableStateFlow; any other type throws
     * ClassCastException.
     */
    override fun currentValue(): Any? = (stateFlow() as MutableStateFlow<*>).value

    override suspend fun start() {
        runFirst()
    }

    override fun lazyState(): Lazy<*> = state

    override suspend fun runFirst() {
        // The callback's return value is discarded. coroutineScope waits for the step to finish
        // and rethrows anything it throws.
        val step: suspend () -> Unit = { first(this, stateFlow(), currentValue()) }
        coroutineScope { step() }
    }

    override suspend fun runSecond() {
        val step: suspend () -> Unit = { second(this, stateFlow(), currentValue()) }
        coroutineScope { step() }
    }
}
