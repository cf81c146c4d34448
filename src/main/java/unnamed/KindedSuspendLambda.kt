/*
 * Runs one of two suspend actions chosen by the kind fixed at construction. Kind 0 calls
 * owner.process with NullFrameListener.instance and an empty list; every other kind runs a
 * SuspendTaskLambda3 inside a new coroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class KindedSuspendLambda {
    private val owner: AnimationSpec2
    private val kind: Int

    constructor(owner: AnimationSpec2, kind: Int) {
        this.owner = owner
        this.kind = kind
    }

    suspend operator fun invoke(receiver: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                return owner.process(NullFrameListener.instance, emptyList<Any?>())
            }
        }
        return coroutineScope(SuspendTaskLambda3(owner, AndroidHelper.TYPE_11, null, 4))
    }
}
