/*
 * Continuation frame for ResourceProvider.loadResource. Its fields keep that call's values across
 * suspension points, including three FetchPipeline references, strings and a session. On
 * resumption, invokeSuspend stores the result, marks the frame resumed and calls loadResource
 * again with null arguments and this frame, so state carried across the suspension lives in these
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallState(
    private val host: ResourceProvider,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var name: String? = null
    var label: String? = null
    var session: ResourceProvider? = null
    var payload: Any? = null
    var tag: String? = null
    var flowA: FetchPipeline? = null
    var flowB: FetchPipeline? = null
    var flowC: FetchPipeline? = null
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags this frame as resumed before re-entering the suspend call.
        resumeState = resumeState or Int.MIN_VALUE
        return host.loadResource(null, null, null, this)
    }
}
