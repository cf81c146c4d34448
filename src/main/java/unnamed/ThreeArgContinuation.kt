/*
 * Stores the suspended locals of BatchTask.process: six argument and local slots, an iterator, an
 * index, the last result and the label. Resuming records the result, sets the label's top bit and
 * calls process with null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ThreeArgContinuation(val owner: BatchTask, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var iterator: Iterator<*>? = null

    var fourth: Any? = null

    var fifth: Any? = null

    var sixth: Any? = null

    var index: kotlin.Int = 0

    var result: Any? = null

    var label: kotlin.Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.process(null, null, this)
    }
}
