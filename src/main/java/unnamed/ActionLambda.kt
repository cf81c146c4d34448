/*
 * Runs one of three actions on the owner, chosen by kind: reload, update with the current boolean
 * state, or deactivate.
 */
package unnamed

class ActionLambda(private val kind: Int, private val owner: ToggleController) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> owner.reload()
            1 -> owner.update((owner.activeState as MutableStateBox).value as Boolean)
            else -> owner.setActive(false)
        }
    }
}
