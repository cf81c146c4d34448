/*
 * Keeps the state of a suspended AudioPlaybackEngine.openSource call. Three saved object slots and
 * the unlockAudio int survive the suspension. On resume it stores the result, flags the label, and
 * calls openSource again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProcessContinuation4(
    @JvmField val owner: AudioPlaybackEngine,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var unlockAudio: Int = 0
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspending function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return owner.openSource(null, this)
    }
}
