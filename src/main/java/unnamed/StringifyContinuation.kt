/*
 * Keeps the suspended state of JsStringifier.stringify across resumptions: the receiver,
 * evaluation context and separator, a StringBuilder, seven saved values, and an index and count
 * for its loop. Unlike the other state holders it has no owner and accepts any Continuation as
 * completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StringifyContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var receiver: JsReceiver? = null
    @JvmField var evalContext: EvalContext? = null
    @JvmField var separator: String? = null
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    @JvmField var savedFifth: Any? = null
    @JvmField var savedSixth: Any? = null
    @JvmField var savedSeventh: Any? = null
    @JvmField var builder: StringBuilder? = null
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // Each resumption stores the result, sets the label's sign bit, and passes nulls, a zero
        // and this object.
        return JsStringifier.stringify(null, null, null, 0, this)
    }
}
