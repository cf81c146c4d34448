/*
 * Keeps lookup collaborators and an initial selection, which is taken once from the filter's
 * listener when the filter has no keys.
 */
package unnamed

internal class StateHolder4(
    private val store: Key2,
    private val factory: ComposeLambda3,
    private val config: LayerExpressionContext,
    private val options: KeyFilter,
) {
    private val selected = if (options.keys.isEmpty()) {
        val item = options.listener(emptyMap<Any?, Any?>())
        (item as JsonElement).takeIf { it != EmptyState }
    } else null
    var ready = false
}
