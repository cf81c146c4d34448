/*
 * Suspend function object over a CoroutineScope: variant 0 collects block through MathHelper into
 * a ResourceLoader, while any other variant collects it as a SharedDataStream into a
 * SequenceBuilder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendLambda(
    private val block: DataStream,
    private val captures: StreamTarget,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(token: CoroutineScope) {
        when (variant) {
            0 -> MathHelper.collect(this.block, ResourceLoader(token, this.captures, null))
            else -> (this.block as SharedDataStream).collect(SequenceBuilder(token, this.captures, null, 8))
        }
    }
}
