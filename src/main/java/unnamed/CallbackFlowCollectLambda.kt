/*
 * Runs a two-step coroutine state machine. On first entry it checks the log level, builds a
 * callbackFlow from LaunchBody over owner, and collects it into a FlowCollector2 that shares a
 * fresh IntRef counter with sharedFlow. If collection suspends, the counter and label stay in
 * fields so that a resume continues at label 1. Once collection ends, the counter is passed to
 * ub3.b at Debug level inside a Runnable2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.internal.Ref

class CallbackFlowCollectLambda(
    val owner: CallbackOwner,
    val sharedFlow: MutableSharedFlow<Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    /**
     * Keeps the counter across a suspension; the label-1 branch reads it back from here because
     * the local variable is gone after the return.
     */
    var counter: Ref.IntRef? = null
    var callbackFlow: Any? = null
    /**
     * 0 on first entry and 1 once collection has started; any other value reaches the error
     * branch.
     */
    var label: Int = 0

    /**
     * Ignores value and builds a fresh instance bound to completion, so each call to invoke runs
     * its own state machine from label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CallbackFlowCollectLambda(
            owner,
            sharedFlow,
            completion as Continuation<Any?>
        ) as Continuation<Unit>

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? = (create(
        firstArg as CoroutineScope,
        secondArg as Continuation<*>
    ) as CallbackFlowCollectLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner2 = owner
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        val counter: Ref.IntRef?

        when (label) {
            0 -> {
                result.getOrThrow()
                val level = LogLevel.Debug
                if (yk3.a != LogLevel.None && level.ordinal >= yk3.a.ordinal) {
                    val writers = yk3.b
                    if (!writers.isEmpty()) {
                        val iterator = writers.iterator()
                        if (iterator.hasNext()) {
                            throw ut4.g(iterator)
                        }
                    }
                }
                counter = Ref.IntRef()
                val flow = kotlinx.coroutines.flow.callbackFlow<Any?>(
                    LaunchBody(owner2, null, 9) as suspend ProducerScope<Any?>.() -> Unit
                )
                val share2 = FlowCollector2(counter, owner2, sharedFlow)
                // These fields are written before collect starts because a suspended collect
                // returns from here, and a later resume re-enters invokeSuspend with label 1.
                this.counter = counter
                this.callbackFlow = nullOutSpilledVariable(flow)
                this.label = 1
                val collect: suspend () -> Any? = { flow.collect(share2) }
                if (collect.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                counter = this.counter
                // Rethrows any failure that ended the collection, so the logging below runs only
                // on success.
                result.getOrThrow()
            }

            else -> {
                CoroutineErrors.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val logger = ub3.b
        logger.A(
            LogLevel.Debug,
            Runnable2(14, counter)
        )
        return Unit
    }
}
