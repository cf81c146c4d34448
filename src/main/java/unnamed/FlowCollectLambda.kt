/*
 * Suspending block that collects the owner's interaction-source events into a RenderLambda. The
 * three IntRef holders are created fresh on each call and shared across all events of that
 * collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectLambda(private val owner: InteractionHighlightNode) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ref0 = Ref.IntRef()
        val ref1 = Ref.IntRef()
        val ref2 = Ref.IntRef()

        owner.interactionSource.events.collect(
            RenderLambda(ref0, ref1, ref2, owner),
        )
    }
}
