/*
 * Keeps an observable snapshot of the current draw state, the last differing draw state, a range
 * and a target. update stores the outgoing draw state as previous only when the new one differs
 * from it.
 */
package unnamed

class StateHolder2 : AngleState<StateSnapshot> {
    private val state: MutableState2<StateSnapshot>
    private var previous: DrawState? = null

    init {
        this.state = androidx.compose.runtime.c.i(
            StateSnapshot(
                null,
                null as DrawState?,
                DefaultRenderer.instance,
                NullableTarget.none
            )
        )
    }

    override val value: StateSnapshot
        get() {
            return this.state.value
        }

    fun update(drawState: DrawState?, range: DoubleRange, target: NullableTarget?) {
        val previous: DrawState? = value.current
        // For draw states A, then B, then B again, previous stays A rather than becoming B.
        if (drawState != previous) {
            this.previous = previous
        }
        this.state.value = StateSnapshot(drawState, this.previous, range, target)
    }
}
