/*
 * Suspend block that moves an owner by a fixed step: variant 1 calls advance, and any other
 * variant animates the animatable from its current value to value plus step, so 3 with step 0.5
 * targets 3.5.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatStepCoroutine(
    private val variant: Int,
    private val owner: StepOwner,
    private val step: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            1 -> owner.advance(step)
            else -> owner.animatable.animateTo(owner.animatable.value + step)
        }
    }
}
