/*
 * Serializable matcher contract. matches holds when the module's current name differs from getName
 * and every child filter accepts the module; an empty child list passes.
 */
package unnamed

@SerializedWith
interface Matcher2 {
    companion object

    fun matches(module: PreferenceStore): Boolean {
        return getName() != module.currentName.value && getChildren().all {
            it.accepts(module)
        }
    }

    fun getName(): String

    fun getChildren(): List<EventFilter>

    fun animate(
        target: TargetSlot,
        fling: FlingAnimator,
        velocity: Float,
        payload: Payload,
    ): Any?
}
