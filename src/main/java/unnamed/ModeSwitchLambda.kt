package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs an interaction on [target]: [kind] 0 uses the default priority, any other value user-input priority.
 */
internal class ModeSwitchLambda(
    private val target: InteractionTarget,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Casts target to PriorityInteractionTarget, so any other InteractionTarget throws
            // ClassCastException here.
            0 -> (target as PriorityInteractionTarget).interact(InputPriority.Default)
            else -> (target as PriorityInteractionTarget).interact(InputPriority.UserInput)
        }
    }
}
