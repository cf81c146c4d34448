package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs the owner's resolved fling behavior from [initialVelocity] and stores
 * the value it returns in [velocityRef].
 */
class FlingSuspendLambda2(
    private val owner: ScrollOwner,
    private val velocityRef: Ref.FloatRef,
    private val initialVelocity: Float,
) : suspend (MotionScope, AnchorSet) -> Unit {

    override suspend fun invoke(scope: MotionScope, anchors: AnchorSet) {
        // The fling runs inside the given motion scope on behalf of owner.
        val fling = FlingScope(owner, scope)
        val behavior = owner.resolvedFlingBehavior
        // velocityRef is written only after performFling returns.
        velocityRef.element = behavior.performFling(fling, initialVelocity)
    }
}
