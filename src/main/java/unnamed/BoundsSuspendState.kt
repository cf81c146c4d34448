/*
 * Continuation object that CameraAnimator.animateFrame receives as its last argument. On
 * resumption, invokeSuspend stores the result, sets the top bit of state, and calls animateFrame
 * again with null and zero arguments and itself. Its public saved fields stay readable and
 * writable between those calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class BoundsSuspendState(
    val owner: CameraAnimator,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var savedObject1: Any? = null
    var savedObject2: Any? = null
    var savedObject3: Any? = null
    var savedObject4: Any? = null
    var savedDoubleX: Double = 0.0
    var savedDoubleY: Double = 0.0
    var savedLong: Long = 0
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return owner.animateFrame(
            null, null, 0.0, 0L, null, this
        )
    }
}
