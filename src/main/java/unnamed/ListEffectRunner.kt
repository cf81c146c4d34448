/*
 * Runs a list of actions as one suspending step, with the owner's target offset set to the owner's
 * current alpha for the duration. Each action gets the start and end states read from the shared
 * holders. The finally block puts the original offset back even when an action throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ListEffectRunner(
    private val ownerRef: ValueHolder,
    private val actions: List<*>,
    private val startRef: ValueHolder,
    private val endRef: ValueHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val owner = ownerRef.value as SheetHolder
        val target = owner.target
        val alpha = owner.currentAlpha()
        val originalValue = target.offset
        // The owner's value is applied only while the actions run, then restored.
        target.offset = alpha
        try {
            for (index in actions.indices) {
                // Every element must be a StateAction; any other element throws here, and the
                // offset is still restored.
                val action = actions[index] as StateAction
                action.execute(startRef.value as StartState, endRef.value as PreferenceStore, target)
            }
        } finally {
            target.offset = originalValue
        }
    }
}
