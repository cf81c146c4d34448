/*
 * Runs one of four coroutine bodies, chosen by the integer kind, after casting its untyped fields
 * to the types that branch needs. Callers must fill the fields in the order the chosen branch
 * reads them, or the casts throw ClassCastException. Kind 1 reconciles boolean state holders, and
 * kind 2 loads a block into a pipeline.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Coroutine body shared by several call sites; [kind] selects which one runs. */
class ScopedTaskLambda2(private val `value`: Any?, private val id: Any?, private val status: Any?, private val onConfirm: Any?, private val kind: Int) : suspend CoroutineScope.() -> Unit {

    /**
     * Leaves value null, so it suits kind 0 and the default branch, which never read value.
     */
    constructor(id: Any?, status: Any?, onConfirm: Any?, kind: Int) : this(null, id, status, onConfirm, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                    val session = id as ChatSession
                    // With UNDISPATCHED, each child runs in the caller's thread up to its first
                    // suspension, so the first child starts before the second launch.
                    scope.launch(start = CoroutineStart.UNDISPATCHED, block = LoadPagesLambda(session, status as PointerListener, 0))
                    scope.launch(start = CoroutineStart.UNDISPATCHED, block = CoroutineBuiltinRegistrar(session, onConfirm as Handle, 22))
            }
            1 -> {
                    val pendingState = onConfirm as MutableState2
                    val previousState = status as MutableState2
                    val settle = id as SettleState
                    val value = (this.`value` as BooleanStateHolder2).state.value as Boolean
                    if (value) {
                        // For example, if value is true, settle is not settled and previousState
                        // is false, only pendingState becomes true and settle's current is left
                        // alone.
                        if (settle.isSettled() || previousState.value as Boolean) {
                            settle.setCurrent(true)
                        } else {
                            pendingState.value = true
                        }
                    } else {
                        pendingState.value = false
                        settle.setCurrent(false)
                    }
                    // Storing the latest value lets the next run tell whether the flag was already
                    // true.
                    previousState.value = value
                }
            2 -> {
                    val provider = `value` as ResourceProvider
                    val pipeline = id as FetchPipeline
                    val primary = status as String
                    val secondary = onConfirm as String
                    try {
                        // use closes the pipeline whether the block finishes normally or throws.
                        pipeline.use {
                            if (!pipeline.isClosed()) {
                                val block = provider.loadBlock(primary, secondary)
                                // Checking again after the load skips delivery if the pipeline
                                // closed while the block was loading.
                                if (block != null && !pipeline.isClosed()) {
                                    pipeline.deliver(block)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // VirtualMachineError is rethrown, and every other throwable is caught
                        // here.
                        if (e is VirtualMachineError) {
                            throw e
                        }
                        // Without a logger, the failure is dropped with no record.
                        if (provider.getLogger() != null) {
                            val message = DeferredSupplier(2, primary)
                            SafeLogger.log(LogConfig.ERROR, e, message, LogContext.DEFAULT, null)
                        }
                    }
                }
            else -> {
                    val secondAnimatable = onConfirm as Animatable2
                    val booleanValue = (id as AngleState).value as Boolean
                    val firstAnimatable = status as Animatable2
                    // Both animatables share one spring spec and animate concurrently. Only the
                    // spec's second argument differs between the two branches.
                    if (booleanValue) {
                        val spring = UiUtils.createSpringSpec(1.0f, 0.3f)
                        scope.launch(block = AnimateCoroutine(firstAnimatable, spring, 0))
                        scope.launch(block = AnimateCoroutine(secondAnimatable, spring, 1))
                    } else {
                        val spring = UiUtils.createSpringSpec(1.0f, 0.15f)
                        scope.launch(block = AnimateCoroutine(firstAnimatable, spring, 2))
                        scope.launch(block = AnimateCoroutine(secondAnimatable, spring, 3))
                    }
                }
        }
    }

}
