/*
 * Holds the locals and counters that TaskRunner.execute keeps across suspensions; on resumption it
 * records the result, sets the top bit of label and calls execute again with a null step and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TaskContinuation(private val owner: TaskRunner, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var module: EvalContext? = null
    var items: List<Any>? = null
    var values: List<*>? = null
    var results: List<Any?>? = null
    var value: Any? = null
    var scopeContext: Step? = null
    var index: Int = 0
    var count: Int = 0
    var offset: Int = 0
    var position: Int = 0

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE

        return owner.execute(null as Step?, this)
    }
}
