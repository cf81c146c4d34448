package unnamed

import kotlinx.coroutines.CoroutineScope

// Variant 0 runs the owner's target; every other variant runs the owner's own action.
class SuspendActionLambda(
    private val owner: ActionOwner,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // The target is read when invoked, not when this lambda is built.
            0 -> owner.target.execute()
            1 -> owner.runAction()
            else -> owner.runAction()
        }
    }
}
