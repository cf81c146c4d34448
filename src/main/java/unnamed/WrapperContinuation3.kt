/*
 * When resumed, records the resumed value in input, sets the top bit of resumeState, then calls
 * owner.combine with null and itself and returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class WrapperContinuation3(val owner: CombiningStep, completion: ContinuationImpl?): ContinuationImpl(completion) {
    var value: Any? = null;
    var source: JsObject? = null;
    var input: Any? = null;
    var resumeState: Int = 0;

    override fun invokeSuspend(input: Result<Any?>): Any? {
        this.input = input.value;
        resumeState = resumeState or Int.MIN_VALUE
        return owner.combine(null, this)
    }
}
