/*
 * Wraps a snapshot state as a scope factory; resolveValue ignores the value map and returns the
 * state's current value.
 */
package unnamed

data class DynamicValueHolder(
    private val state: SnapshotState2<out Any?>,
) : ScopeFactory {
	override fun createScope(local: androidx.compose.runtime.b): ModifierNode2 =
		ModifierNode2(local, null, false, null, state, null, true)

	override fun resolveValue(values: LocalValueMap): Any? =
		state.value
}
